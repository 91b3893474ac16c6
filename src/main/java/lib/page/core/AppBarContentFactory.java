/*
 * Holds every argument of an app bar call so it can be replayed later as a (Composer, Int)
 * function that forwards to AppBarKt.b or AppBarKt.c. The two constructors take the same values in
 * different orders and differ only in the type they set: the first sets 0 and the second 1. invoke
 * receives the Composer and an int at call time and passes the stored fields in one fixed order in
 * both branches.
 */
package lib.page.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarContentFactory implements Function2 {
    public final int type;
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    public final PaddingValues contentPadding;
    public final Shape shape;
    public final WindowInsets windowInsets;
    public final Modifier modifier;
    public final Function3 content;
    public final int changed;
    public final int defaultFlags;

    public AppBarContentFactory(long j, long j2, float f, PaddingValues paddingValues, Shape shape, WindowInsets windowInsets, Modifier modifier, Function3 function3, int i, int i2) {
        this.type = 0;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.contentPadding = paddingValues;
        this.shape = shape;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.content = function3;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Parameters arrive in a different order, but each is stored in the same field as in the first
     * constructor, so both branches of invoke see identical data.
     */
    public AppBarContentFactory(WindowInsets windowInsets, Modifier modifier, long j, long j2, Shape shape, float f, PaddingValues paddingValues, Function3 function3, int i, int i2) {
        this.type = 1;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.shape = shape;
        this.elevation = f;
        this.contentPadding = paddingValues;
        this.content = function3;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxed before the switch, so a null or non-Integer second argument throws before either
        // branch runs.
        int intValue = ((Integer) obj2).intValue();
        switch (this.type) {
            case 0:
                return AppBarKt.b(this.backgroundColor, this.contentColor, this.elevation, this.contentPadding, this.shape, this.windowInsets, this.modifier, this.content, this.changed, this.defaultFlags, (Composer) obj, intValue);
            default:
                return AppBarKt.c(this.backgroundColor, this.contentColor, this.elevation, this.contentPadding, this.shape, this.windowInsets, this.modifier, this.content, this.changed, this.defaultFlags, (Composer) obj, intValue);
        }
    }
}
