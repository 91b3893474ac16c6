/*
 * Two-argument composition callback that reruns one of two BasicTextContextMenuProvider static
 * calls with a captured provider, Function0 and int flags. invoke casts its first argument to
 * Composer and unboxes the second as an int, then forwards both after the captured values.
 */
package lib.page.core;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextMenuFunction2 implements Function2 {
    // Selects which provider call invoke() forwards to
    public final int kind;
    public final BasicTextContextMenuProvider provider;
    public final Function0 callback;
    public final int flags;

    /**
     * Parameter order differs from field order: the third parameter becomes flags and the fourth
     * becomes kind.
     */
    public ContextMenuFunction2(BasicTextContextMenuProvider basicTextContextMenuProvider, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.provider = basicTextContextMenuProvider;
        this.callback = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Kind 0 forwards to b; any other value forwards to a.
        switch (i) {
            case 0:
                return BasicTextContextMenuProvider.b(this.provider, this.callback, this.flags, composer, intValue);
            default:
                return BasicTextContextMenuProvider.a(this.provider, this.callback, this.flags, composer, intValue);
        }
    }
}
