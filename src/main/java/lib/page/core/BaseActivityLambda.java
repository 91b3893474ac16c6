/*
 * Wraps a BaseActivity2 as a no-argument Kotlin function. Each invoke returns the result of one of
 * three static factory calls on that activity, chosen by kind.
 */
package lib.page.core;

import kotlin.jvm.functions.Function0;

public final class BaseActivityLambda implements Function0 {
    /** Selects which call invoke makes. */
    public final int kind;
    public final BaseActivity2 state;

    public BaseActivityLambda(BaseActivity2 baseActivity2, int kind) {
        this.kind = kind;
        this.state = baseActivity2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BaseActivity2.createFirstValue(this.state);
            case 1:
                return BaseActivity2.createSecondValue(this.state);
            // Kind 2 and every other value outside 0 and 1 select createThirdValue.
            default:
                return BaseActivity2.createThirdValue(this.state);
        }
    }
}
