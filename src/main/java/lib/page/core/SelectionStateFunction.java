/*
 * Defers a text field selection call. It keeps a coroutine scope and a one-argument function, and
 * when invoked with no arguments passes both to one of two selection helpers.
 */
package lib.page.core;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class SelectionStateFunction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Function1 function;

    public SelectionStateFunction(CoroutineScope coroutineScope, Function1 function1, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 uses the TextFieldSelectionManager helper, and every other value uses the
        // TextFieldSelectionState helper.
        switch (this.kind) {
            case 0:
                return TextFieldSelectionManager_androidKt.a(this.scope, this.function);
            default:
                return TextFieldSelectionState_androidKt.c(this.scope, this.function);
        }
    }
}
