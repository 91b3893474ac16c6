/*
 * Wraps a BasicTooltipState and a CoroutineScope as a no-argument Function0 whose invoke forwards
 * both to one of two static BasicTooltipKt helpers and returns that helper's result.
 */
package lib.page.core;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class BasicTooltipAction implements Function0 {
    public final int index;
    public final BasicTooltipState state;
    public final CoroutineScope scope;

    /**
     * Argument order alone selects the branch: putting the state first sets index 1, which invoke
     * routes to e.
     */
    public BasicTooltipAction(BasicTooltipState basicTooltipState, CoroutineScope coroutineScope) {
        this.index = 1;
        this.state = basicTooltipState;
        this.scope = coroutineScope;
    }

    /**
     * Putting the scope first sets index 0, which invoke routes to g. Both constructors fill the
     * same two fields, so only the argument order at the call site differs.
     */
    public BasicTooltipAction(CoroutineScope coroutineScope, BasicTooltipState basicTooltipState) {
        this.index = 0;
        this.scope = coroutineScope;
        this.state = basicTooltipState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                BasicTooltipState basicTooltipState = this.state;
                CoroutineScope coroutineScope = this.scope;
                return BasicTooltipKt.g(basicTooltipState, coroutineScope);
            default:
                return BasicTooltipKt.e(this.state, this.scope);
        }
    }
}
