/*
 * Gathers several unrelated one-argument functions behind one class and chooses the body by an
 * integer fixed at construction. Ids 1, 2, 3 and 5 read a MultipleChoiceViewModel.State from an
 * IntentContext and return a modified copy. Id 4 formats an Integer with a suffix. Every other id,
 * including 0, delegates to NavHostKt.A.
 */
package lib.page.core;


import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.compose.NavHostKt;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import lib.weather.personalitytest.ui.MultipleChoiceViewModel;

import org.orbitmvi.orbit.syntax.IntentContext;

// Single-argument function whose body is selected by dispatchId.
public final class SingleArgDispatcher implements Function1 {

    public final int dispatchId;

    public SingleArgDispatcher(int dispatchId) {
        this.dispatchId = dispatchId;
    }

    @Override
    public final Object invoke(Object obj) {

        int dispatchId = this.dispatchId;
        switch (dispatchId) {
            case 1: {
                // Decrements currentIndex by one, so an index of 2 becomes 1. The remaining
                // arguments go to copyDefault together with the trailing int 123.
                MultipleChoiceViewModel.State state = (MultipleChoiceViewModel.State) ((IntentContext) obj).getState();
                return MultipleChoiceViewModel.State.copyDefault(state, 0, null, state.currentIndex - 1, null, null,
                        false, null, 123);
            }
            case 2:
                // Builds the copy with index 0 and the trailing int 95, the same as id 5.
                return MultipleChoiceViewModel.State.copyDefault(
                        (MultipleChoiceViewModel.State) ((IntentContext) obj).getState(), 0, null, 0, null, null, false, null,
                        95);
            case 3: {
                // Advances currentIndex by one, so 2 becomes 3. It passes an empty list in the
                // fifth position, where ids 1 and 2 pass null.
                MultipleChoiceViewModel.State state = (MultipleChoiceViewModel.State) ((IntentContext) obj).getState();
                return MultipleChoiceViewModel.State.copyDefault(state, 0, null, state.currentIndex + 1, null,
                        EmptyList.INSTANCE, false, null, 107);
            }
            case 4:
                // Appends a fixed suffix string through NumberLabelFormatter.withSuffix. The
                // argument must be an Integer.
                return NumberLabelFormatter.withSuffix((Integer) obj, "\ubc88");
            case 5: {
                // Inverts isDialogShown on the current state, so two successive calls bring the
                // flag back to where it started.
                MultipleChoiceViewModel.State state = (MultipleChoiceViewModel.State) ((IntentContext) obj).getState();
                return MultipleChoiceViewModel.State.copyDefault(state, 0, null, 0, null, null,
                        !state.isDialogShown, null, 95);
            }
            default:
                // Id 0 and any id above 5 land here, so the argument must then be an
                // AnimatedContentTransitionScope.
                return NavHostKt.A((AnimatedContentTransitionScope) obj);
        }
    }
}
