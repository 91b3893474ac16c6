/*
 * Defers one of two SearchBarKt reads of a Compose Animatable behind a Kotlin Function0, chosen by
 * kind each time invoke() runs.
 */
package lib.page.core;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SearchBarKt;

import kotlin.jvm.functions.Function0;

public final class AnimatableSupplier implements Function0 {
    public final int kind;
    public final Animatable animatable;

    public AnimatableSupplier(Animatable animatable, int kind) {
        this.kind = kind;
        this.animatable = animatable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SearchBarKt.t(this.animatable);
            // Every kind other than 0, not only 1, takes this branch.
            default:
                return SearchBarKt.d(this.animatable);
        }
    }
}
