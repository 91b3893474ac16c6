/*
 * Replays one of four composables that share the signature modifier, content, changed, defaults,
 * Composer and int. Mode 0 targets AndroidTextContextMenuToolbarProvider_androidKt.d, 1 targets
 * PlatformDefaultTextContextMenuProviders_androidKt.c, 2 targets SelectionContainerKt.f, and any
 * other value targets SimpleLayoutKt.a. Stored values pass through unchanged; only the Composer
 * and int come from the caller.
 */
package lib.page.core;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    public final int changed;
    public final Function2 content;
    public final int defaults;
    public final Modifier modifier;
    public final int mode;

    /**
     * mode is the last constructor argument, after changed and defaults, and all three are ints.
     * Passing them out of order still compiles but selects a different target or passes different
     * values.
     */
    public ComposeInvoker(Modifier modifier, Function2 content, int changed, int defaults, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                return AndroidTextContextMenuToolbarProvider_androidKt.d(modifier, content, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return PlatformDefaultTextContextMenuProviders_androidKt.c(modifier, content, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return SelectionContainerKt.f(modifier, content, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SimpleLayoutKt.a(modifier, content, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
