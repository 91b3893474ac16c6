/*
 * BoundsTransform whose animation spec comes from one of two library factories, chosen by the type
 * fixed at construction. Type 0 uses AnimateBoundsModifierKt.a, and any other value uses
 * SharedTransitionScopeKt.a.
 */
package lib.page.core;

import androidx.compose.animation.AnimateBoundsModifierKt;
import androidx.compose.animation.BoundsTransform;
import androidx.compose.animation.SharedTransitionScopeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.geometry.Rect;

public final class BoundsTransformAdapter implements BoundsTransform {
    public final int type;

    public BoundsTransformAdapter(int type) {
        this.type = type;
    }

    @Override
    public final FiniteAnimationSpec transform(Rect initialBounds, Rect targetBounds) {
        // Both branches receive the initial and target bounds unchanged, and the spec they produce
        // is returned as is.
        switch(this.type) {
            case 0:
                return AnimateBoundsModifierKt.a(initialBounds, targetBounds);
            default:
                return SharedTransitionScopeKt.a(initialBounds, targetBounds);
        }
    }
}
