/*
 * Turns a Test into an Orbit state reducer. Given an IntentContext, it copies the current screen
 * state with data from the test filled in. Kind 0 updates an OpenEndedViewModel state, and any
 * other kind updates a TestResultViewModel state.
 */
package lib.page.core;

import kotlin.jvm.functions.Function1;

import lib.weather.personalitytest.data.Test;
import lib.weather.personalitytest.ui.OpenEndedViewModel;
import lib.weather.personalitytest.ui.TestResultViewModel;

import org.orbitmvi.orbit.syntax.IntentContext;

public final class TestStateReducer implements Function1 {
    public final int kind;
    public final Test test;

    public TestStateReducer(Test test, int i) {
        this.kind = i;
        this.test = test;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be an IntentContext whose state is the matching State type, or
                // the casts throw ClassCastException.
                IntentContext intentContext = (IntentContext) obj;
                // The test goes into the first slot of the copied open-ended state.
                return OpenEndedViewModel.State.copy2((OpenEndedViewModel.State) intentContext.getState(), this.test, null, false, null, 14);
            default:
                IntentContext intentContext2 = (IntentContext) obj;
                TestResultViewModel.State state = (TestResultViewModel.State) intentContext2.getState();
                Test test = this.test;
                // A null test, or a test whose name is null, gives the empty string, so the copied
                // result state never gets a null name.
                String name = test != null ? test.name : null;
                if (name == null) {
                    name = "";
                }
                return TestResultViewModel.State.copy2(state, null, null, name, null, null, null, null, null, null, null, null,
                        null, null, false, false, 0, false, null, null, null, null, null, 33554427);
        }
    }
}
