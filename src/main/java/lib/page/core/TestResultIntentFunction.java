/*
 * A Function1 over an orbit IntentContext that applies a stored Result through a stored Syntax.
 * Variant 0 calls TestResultViewModel.setCurrentResultAndReset, any other value calls
 * setCurrentResult, and the view model method's return value is passed back.
 */
package lib.page.core;

import kotlin.jvm.functions.Function1;

import lib.weather.personalitytest.data.Result;
import lib.weather.personalitytest.ui.TestResultViewModel;

import org.orbitmvi.orbit.syntax.IntentContext;
import org.orbitmvi.orbit.syntax.Syntax;

public final class TestResultIntentFunction implements Function1 {
    public final Syntax syntax;
    public final Result result;
    public final int variant;

    /**
     * object must be an IntentContext, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object object) {
        switch (variant) {
            case 0: {
                return TestResultViewModel.setCurrentResultAndReset(syntax, result, (IntentContext) object);
            }
            default: {
                return TestResultViewModel.setCurrentResult(syntax, result, (IntentContext) object);
            }
        }
    }

    public TestResultIntentFunction(Syntax syntax, Result result, int variant) {
        this.variant = variant;
        this.syntax = syntax;
        this.result = result;
    }

}
