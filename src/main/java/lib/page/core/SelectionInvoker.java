/*
 * Function0 that binds a SelectionRegistrar and, when invoked, returns BasicTextKt.q of it for
 * variant 0 or BasicTextKt.k for any other variant. The registrar is captured at construction, so
 * every call uses that same instance.
 */
package lib.page.core;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.selection.SelectionRegistrar;

import kotlin.jvm.functions.Function0;

public final class SelectionInvoker implements Function0 {
    public final int variant;
    public final SelectionRegistrar registrar;

    public SelectionInvoker(SelectionRegistrar registrar, int variant) {
        this.variant = variant;
        this.registrar = registrar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BasicTextKt.q(this.registrar);
            default:
                return BasicTextKt.k(this.registrar);
        }
    }
}
