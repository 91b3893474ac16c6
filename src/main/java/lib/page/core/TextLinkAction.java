/*
 * Wraps one of three no-argument calls on a TextLinkScope as a Kotlin Function0 and returns that
 * call's result. Kind 0 calls BasicTextKt.m, kind 1 calls BasicTextKt.n and any other value calls
 * TextLinkScope.m, each with the scope fixed at construction.
 */
package lib.page.core;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;

import kotlin.jvm.functions.Function0;

public final class TextLinkAction implements Function0 {
    public final int kind;
    public final TextLinkScope scope;

    public TextLinkAction(TextLinkScope textLinkScope, int i) {
        this.kind = i;
        this.scope = textLinkScope;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BasicTextKt.m(this.scope);
            case 1:
                return BasicTextKt.n(this.scope);
            default:
                return TextLinkScope.m(this.scope);
        }
    }
}
