/*
 * Stores the arguments of a progress indicator composable so the call can be replayed later as a
 * Compose Function2. invoke() sends them, followed by the composer and changed value it receives,
 * to the material ProgressIndicatorKt.g for kind 0 or to material3's ProgressIndicatorKt.k for any
 * other kind.
 */
package lib.page.core;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda2 implements Function2 {
    // 0 recomposes the material indicator, anything else the material3 one
    public final int kind;
    public final float strokeWidth;
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * The parameter order differs from the call order. The flags and kind come before the colors,
     * and the modifier comes last, while invoke() passes the modifier second and the flags after
     * the colors.
     */
    public ProgressIndicatorLambda2(float strokeWidth, int changedFlags, int changedFlags2, int kind, long color, long trackColor, Modifier modifier) {
        this.kind = kind;
        this.strokeWidth = strokeWidth;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object k;
        switch (this.kind) {
            case 0:
                // composer must be a Composer and changed an Integer, or the casts throw
                // ClassCastException.
                k = ProgressIndicatorKt.g(this.strokeWidth, this.modifier, this.color, this.trackColor, this.changedFlags, this.changedFlags2, (Composer) composer, (Integer) changed);
                break;
            default:
                k = androidx.compose.material3.ProgressIndicatorKt.k(this.strokeWidth, this.modifier, this.color, this.trackColor, this.changedFlags, this.changedFlags2, (Composer) composer, (Integer) changed);
                break;
        }
        return k;
    }
}
