/*
 * Turns a captured CharSequence into an Orbit reducer. invoke reads the state from the
 * IntentContext and returns a copy with the text placed as copyDefault's second argument. Opcode 0
 * targets PrepareNewTestViewModel.State and any other value targets
 * RequestAnotherCounselTestViewModel.State.
 */
package lib.page.core;

import kotlin.jvm.functions.Function1;

import lib.weather.personalitytest.ui.PrepareNewTestViewModel;
import lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel;

import org.orbitmvi.orbit.syntax.IntentContext;

// Copies the current view-model state with the given text applied.
public final class StateTextReducer implements Function1 {
    public final int opcode;
    public final CharSequence text;

    public StateTextReducer(CharSequence charSequence, int opcode) {
        this.opcode = opcode;
        this.text = charSequence;
    }

    @Override
    public final Object invoke(Object obj) {
        // toString is called on every invocation, so a mutable CharSequence such as a
        // StringBuilder contributes its contents at call time, not at construction.
        IntentContext context = (IntentContext) obj;
        switch (this.opcode) {
            case 0:
                return PrepareNewTestViewModel.State.copyDefault((PrepareNewTestViewModel.State) context.getState(), null,
                        this.text.toString(), null, 11);
            default:
                // Besides the text, this branch passes 0 and false and the trailing int 61. The
                // first branch passes only nulls and 11.
                return RequestAnotherCounselTestViewModel.State.copyDefault(
                        (RequestAnotherCounselTestViewModel.State) context.getState(), null, this.text.toString(), 0, false,
                        61);
        }
    }
}
