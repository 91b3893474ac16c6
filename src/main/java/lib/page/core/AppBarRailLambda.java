/*
 * Holds the arguments for one of two Compose component calls and replays them when Compose invokes
 * it with a Composer and an Integer. Each constructor fixes kind and stores its arguments. invoke
 * then passes the stored values, plus the Composer and Integer it receives, to AppBarKt.g for kind
 * 0 or to NavigationRailKt.f otherwise. The padding field changes meaning with kind, so it must be
 * read back only in the branch that matches the constructor that filled it.
 */
package lib.page.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarRailLambda implements Function2 {
    /**
     * 0 from the PaddingValues constructor and 1 from the two-content constructor. invoke uses it
     * to pick the target and to decide how padding is cast.
     */
    public final int kind;

    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    /**
     * Holds a PaddingValues for kind 0 and the second Function3 for kind 1, so it is typed Object
     * and cast in invoke.
     */
    public final Object padding;
    public final Function3 content;
    public final int changed;
    public final int changedFlags;

    public AppBarRailLambda(Modifier modifier, long containerColor, long contentColor,
                            float elevation, PaddingValues padding, Function3 content,
                            int changed, int changedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * The second content lambda goes into padding, and invoke casts it back to Function3 in its
     * default branch.
     */
    public AppBarRailLambda(Modifier modifier, long containerColor, long contentColor,
                            float elevation, Function3 content, Function3 secondContent,
                            int changed, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
        this.padding = secondContent;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        // Only 0 goes to the app bar call. Kind 1, and any other value, goes to the navigation
        // rail call. The stored changed and changedFlags are passed through unchanged next to the
        // Integer supplied at call time.
        switch (this.kind) {
            default: {

                int changed = this.changed;
                int changedFlags = this.changedFlags;

                return NavigationRailKt.f(modifier, containerColor, contentColor, elevation,
                        content, ((Function3) this.padding), changed, changedFlags,
                        ((Composer) composer),
                        ((Integer) changedValue));
            }
            case 0: {
                int changed = this.changed;
                int changedFlags = this.changedFlags;

                return AppBarKt.g(modifier, containerColor,
                        contentColor, elevation,
                        ((PaddingValues) this.padding), content, changed, changedFlags,
                        ((Composer) composer),
                        ((Integer) changedValue));
            }
        }
    }
}
