/*
 * Stores the arguments of a Compose context-menu area call so the call can be made later as a
 * Function2 taking a Composer and a boxed int. invoke adds those two values to the stored state,
 * action, modifier, builder, changed and defaults. It then calls ContextMenuArea_androidKt.b or
 * ContextMenuArea_androidKt.c, depending on kind. The stored values are final and passed on
 * unchanged, so calling with different arguments takes a new instance.
 */
package lib.page.core;

import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextMenuAreaLambda implements Function2 {
    public final int kind;
    public final ContextMenuState state;
    public final Function0 action;
    public final Modifier modifier;
    public final Function1 builder;
    /**
     * Passed through untouched as the fifth argument of either target, after the builder.
     */
    public final int changed;
    /**
     * Passed through untouched as the sixth argument, just before the composer.
     */
    public final int defaults;

    public ContextMenuAreaLambda(ContextMenuState state, Function0 action, Modifier modifier, Function1 builder, int changed, int defaults, int kind) {
        this.kind = kind;
        this.state = state;
        this.action = action;
        this.modifier = modifier;
        this.builder = builder;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Kind 0 calls b and every other value calls c. Both branches pass the same values in the
        // same order; the default branch only reads the fields in a different sequence.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                // The second argument must be a non-null Integer; anything else fails here with
                // NullPointerException or ClassCastException before the target is called.
                int flags = ((Integer) flagsObject).intValue();
                ContextMenuState contextMenuState = this.state;
                Function0 action = this.action;
                Modifier modifier = this.modifier;
                Function1 builder = this.builder;
                int changed = this.changed;
                int defaults = this.defaults;
                return ContextMenuArea_androidKt.b(contextMenuState, action, modifier, builder, changed, defaults, composer, flags);
            default:
                Composer areaComposer = (Composer) composerObject;
                int areaFlags = ((Integer) flagsObject).intValue();
                int areaChanged = this.changed;
                int areaDefaults = this.defaults;
                ContextMenuState areaState = this.state;
                Function0 areaAction = this.action;
                Modifier areaModifier = this.modifier;
                Function1 areaBuilder = this.builder;
                return ContextMenuArea_androidKt.c(areaState, areaAction, areaModifier, areaBuilder, areaChanged, areaDefaults, areaComposer, areaFlags);
        }
    }
}
