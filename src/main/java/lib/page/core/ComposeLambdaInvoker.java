/*
 * Adapts a Function1 to a no-argument Function0. Each invoke passes the stored function to a
 * static helper from either the Material3 exposed dropdown menu or the search bar code, and the
 * mode chooses which; any mode other than 0 takes the search bar path.
 */
package lib.page.core;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.SearchBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeLambdaInvoker implements Function0 {
    public final int mode;
    public final Function1 function;

    public ComposeLambdaInvoker(Function1 function1, int i) {
        this.mode = i;
        this.function = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ExposedDropdownMenuKt.f(this.function);
            default:
                return SearchBarKt.A(this.function);
        }
    }
}
