/*
 * Compose Function2 that holds a top app bar's full argument list and replays it into one of three
 * AppBarKt functions when called with a Composer and an Integer of change flags. The first
 * constructor takes Function2 leading and trailing slots and lets the caller choose type 0
 * (AppBarKt.J) or 1 (AppBarKt.l). The second constructor takes Function3 leading and trailing
 * slots and always sets type 2 (AppBarKt.K). invoke casts the stored slots back to the kind that
 * matches the type.
 */
package lib.page.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarFunction implements Function2 {
    public final int type;
    public final Function2 titleContent;
    public final Modifier modifier;
    /**
     * Declared as kotlin.Function so that one field can hold either a Function2 from the first
     * constructor or a Function3 from the second.
     */
    public final Function leadingContent;
    public final Function trailingContent;
    public final Function3 actionsContent;
    public final Alignment.Horizontal titleAlignment;
    public final float expandedHeight;
    public final float collapsedHeight;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * type must be 0 or 1 here for the casts in invoke to hold. With any other value, the default
     * branch would cast these Function2 slots to Function3 and throw ClassCastException.
     */
    public TopAppBarFunction(Function2 titleContent, Modifier modifier, Function2 leadingContent, Function2 trailingContent, Function3 actionsContent, Alignment.Horizontal titleAlignment, float expandedHeight, float collapsedHeight, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int changed, int changed1, int defaults, int type) {
        this.type = type;
        this.titleContent = titleContent;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.actionsContent = actionsContent;
        this.titleAlignment = titleAlignment;
        this.expandedHeight = expandedHeight;
        this.collapsedHeight = collapsedHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The first parameter is the actions slot rather than the title. type is fixed at 2 so that
     * invoke takes the default branch and its Function3 casts.
     */
    public TopAppBarFunction(Function3 actionsContent, Modifier modifier, Function3 leadingContent, Function2 titleContent, Function3 trailingContent, Alignment.Horizontal titleAlignment, float expandedHeight, float collapsedHeight, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int changed, int changed1, int defaults) {
        this.type = 2;
        this.actionsContent = actionsContent;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.titleContent = titleContent;
        this.trailingContent = trailingContent;
        this.titleAlignment = titleAlignment;
        this.expandedHeight = expandedHeight;
        this.collapsedHeight = collapsedHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        switch (this.type) {
            case 0: {
                // changedArg is unboxed in each branch, so a null second argument throws
                // NullPointerException. The captured masks changed, changed1 and defaults are
                // passed unchanged next to it.
                int changedFlags = (Integer)changedArg;
                return AppBarKt.J(this.titleContent, this.modifier, (Function2)this.leadingContent, (Function2)this.trailingContent, this.actionsContent, this.titleAlignment, this.expandedHeight, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.changed1, this.defaults, composer, changedFlags);
            }
            case 1: {
                int changedFlags = (Integer)changedArg;
                return AppBarKt.l(this.titleContent, this.modifier, (Function2)this.leadingContent, (Function2)this.trailingContent, this.actionsContent, this.titleAlignment, this.expandedHeight, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.changed1, this.defaults, composer, changedFlags);
            }
            default: {
                int changedFlags = (Integer)changedArg;
                // The argument order differs from the other two branches: actions comes first and
                // the title fourth, matching the AppBarKt.K signature, with leading and trailing
                // cast to Function3.
                return AppBarKt.K(this.actionsContent, this.modifier, (Function3)this.leadingContent, this.titleContent, (Function3)this.trailingContent, this.titleAlignment, this.expandedHeight, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.changed1, this.defaults, composer, changedFlags);
            }
        }
    }
}
