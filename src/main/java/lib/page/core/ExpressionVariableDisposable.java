/*
 * Bundles two objects and a callback so that closing the Disposable runs one of three static
 * calls, picked by mode. Mode 0 passes an ExpressionResolverImpl, a String and a Function0. Mode 1
 * passes a VariableControllerImpl, a String and a Function1. Any other mode passes a List, a
 * VariableControllerImpl and a Function1. Because the meaning of first and second changes with
 * mode, the constructor arguments must be given in the types and order the chosen call expects.
 */
package lib.page.core;

import com.yandex.div.core.Disposable;
import com.yandex.div.core.expression.ExpressionResolverImpl;
import com.yandex.div.core.expression.variables.VariableControllerImpl;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExpressionVariableDisposable implements Disposable {
    public final int mode;
    public final Function function;
    public final Object first;
    public final Object second;

    public ExpressionVariableDisposable(Object obj, Object obj2, Function function, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.function = function;
    }

    @Override // com.yandex.div.core.Disposable
    public final void close() {
        switch (this.mode) {
            case 0:
                ExpressionResolverImpl.a((ExpressionResolverImpl) this.first, (String) this.second, (Function0) this.function);
                return;
            case 1:
                VariableControllerImpl.b((VariableControllerImpl) this.first, (String) this.second, (Function1) this.function);
                return;
            default:
                VariableControllerImpl.a((List) this.first, (VariableControllerImpl) this.second, (Function1) this.function);
                return;
        }
    }
}
