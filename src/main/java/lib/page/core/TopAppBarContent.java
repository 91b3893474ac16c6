/*
 * Holds every argument of one AppBarKt.q call so Compose can rerun it as a Function2 of Composer
 * and Integer. The arguments are a height, a horizontal arrangement, a modifier, two packed
 * colors, an elevation, padding, insets, a BottomAppBarScrollBehavior and a Function3 content
 * slot. It has no index and always takes the same path.
 */
package lib.page.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarContent implements Function2 {
    public final float height;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Modifier modifier;
    /**
     * containerColor and contentColor are stored as raw longs, the packed form of Compose colors,
     * and are passed through without boxing.
     */
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final PaddingValues contentPadding;
    public final WindowInsets windowInsets;
    public final BottomAppBarScrollBehavior scrollBehavior;
    public final Function3 content;
    /**
     * changed and changed1 are passed back unchanged, ahead of the Composer.
     */
    public final int changed;
    public final int changed1;

    public TopAppBarContent(float f, Arrangement.Horizontal horizontal, Modifier modifier, long j, long j2, float f2, PaddingValues paddingValues, WindowInsets windowInsets, BottomAppBarScrollBehavior bottomAppBarScrollBehavior, Function3 function3, int i, int i2) {
        this.height = f;
        this.horizontalArrangement = horizontal;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.tonalElevation = f2;
        this.contentPadding = paddingValues;
        this.windowInsets = windowInsets;
        this.scrollBehavior = bottomAppBarScrollBehavior;
        this.content = function3;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if the flag is null. The value goes last, after the
        // Composer.
        int intValue = ((Integer) obj2).intValue();
        return AppBarKt.q(this.height, this.horizontalArrangement, this.modifier, this.containerColor, this.contentColor, this.tonalElevation, this.contentPadding, this.windowInsets, this.scrollBehavior, this.content, this.changed, this.changed1, composer, intValue);
    }
}
