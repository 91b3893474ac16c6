/*
 * Adapts calls on an AndroidTextContextMenuToolbarProvider to a Kotlin Function1. The kind number,
 * fixed at construction, chooses which of four static entry points receives the provider and the
 * argument.
 */
package lib.page.core;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextMenuToolbarAction implements Function1 {
    public final AndroidTextContextMenuToolbarProvider provider;
    public final int kind;

    public ContextMenuToolbarAction(AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider, int i) {
        this.kind = i;
        this.provider = androidTextContextMenuToolbarProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 needs a Function0 argument and the default branch needs a DisposableEffectScope,
        // so a mismatched argument throws ClassCastException. Kinds 1 and 2 pass the argument
        // without a cast. Any kind above 2, or any negative kind, reaches the default branch.
        switch (this.kind) {
            case 0:
                return AndroidTextContextMenuToolbarProvider.g(this.provider, (Function0) obj);
            case 1:
                return AndroidTextContextMenuToolbarProvider.h(this.provider, obj);
            case 2:
                return AndroidTextContextMenuToolbarProvider.i(this.provider, obj);
            default:
                return AndroidTextContextMenuToolbarProvider_androidKt.a(this.provider, (DisposableEffectScope) obj);
        }
    }
}
