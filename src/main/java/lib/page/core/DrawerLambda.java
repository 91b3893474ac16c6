/*
 * Holds every argument of one navigation-drawer call so the call can be replayed later. invoke
 * receives a Composer and an Integer, appends them to the stored arguments and forwards everything
 * to a static function of NavigationDrawerKt. The variant picks the function: 0 calls t, 1 calls
 * l, and any other value calls k. Because the fields are final, each replay passes the same
 * captured values.
 */
package lib.page.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Kind: Function2


public final class DrawerLambda implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final WindowInsets windowInsets;
    public final Function3 content;
    /**
     * changedFirst and changedSecond are forwarded untouched in the same position for every
     * variant; only the Integer given to invoke differs between calls.
     */
    public final int changedFirst;
    public final int changedSecond;
    public final int variant;

    public DrawerLambda(Modifier modifier, Shape shape, long containerColor, long contentColor, float tonalElevation, WindowInsets windowInsets, Function3 content, int changedFirst, int changedSecond, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.windowInsets = windowInsets;
        this.content = content;
        this.changedFirst = changedFirst;
        this.changedSecond = changedSecond;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                // Both invoke arguments are cast before the call, so a composer that is not a
                // Composer, or a second argument that is not an Integer, throws
                // ClassCastException.
                return NavigationDrawerKt.t(this.modifier, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.windowInsets, this.content, this.changedFirst, this.changedSecond, (Composer) composer, (Integer) changed);
            }
            case 1: {
                return NavigationDrawerKt.l(this.modifier, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.windowInsets, this.content, this.changedFirst, this.changedSecond, (Composer) composer, (Integer) changed);
            }
        }
        return NavigationDrawerKt.k(this.modifier, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.windowInsets, this.content, this.changedFirst, this.changedSecond, (Composer) composer, (Integer) changed);
    }
}
