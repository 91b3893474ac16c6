/*
 * Packages a captured list into a one-argument function. Most types act as Orbit MVI reducers for
 * personality-test view models, and one type is a Compose pager placement step. A reducer call
 * reads the current state from the IntentContext and returns what that state class's copy helper
 * builds from the state, the list and fixed literals. The type chosen at construction picks the
 * state class and the literals.
 */
package lib.page.core;

import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import lib.weather.personalitytest.data.QuestionWithChoices;
import lib.weather.personalitytest.ui.AiHistoryPerTestViewModel;
import lib.weather.personalitytest.ui.AiHistoryViewModel;
import lib.weather.personalitytest.ui.MultipleChoiceViewModel;
import lib.weather.personalitytest.ui.OpenEndedViewModel;
import lib.weather.personalitytest.ui.PrepareNewTestViewModel;
import lib.weather.personalitytest.ui.TestResultViewModel;

import org.orbitmvi.orbit.syntax.IntentContext;

public final class ViewModelStateReducer implements Function1 {
    public final int type;
    /**
     * Cases 6 and 8 use only the element obtained through CollectionsKt.F, and the reducer cases
     * that pass the list itself hand it over whole.
     */
    public final List items;

    public ViewModelStateReducer(List list, int i) {
        this.type = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Types 1, 2 and 3 make identical calls, and so do type 9 and the default branch, so types
        // within each group are interchangeable.
        switch (this.type) {
            case 0:
                IntentContext intentContext = (IntentContext) obj;
                // Type 0 differs from the AiHistoryViewModel calls in its state class and in
                // taking two extra int literals before the final 121.
                return AiHistoryPerTestViewModel.State.copy$default((AiHistoryPerTestViewModel.State) intentContext.getState(), this.items, true, false, false, 0, 0, 121);
            case 1:
                IntentContext intentContext2 = (IntentContext) obj;
                return AiHistoryViewModel.State.copy$default((AiHistoryViewModel.State) intentContext2.getState(), this.items, false, false, false, 125);
            case 2:
                IntentContext intentContext3 = (IntentContext) obj;
                return AiHistoryViewModel.State.copy$default((AiHistoryViewModel.State) intentContext3.getState(), this.items, false, false, false, 125);
            case 3:
                IntentContext intentContext4 = (IntentContext) obj;
                return AiHistoryViewModel.State.copy$default((AiHistoryViewModel.State) intentContext4.getState(), this.items, false, false, false, 125);
            case 4:
                IntentContext intentContext5 = (IntentContext) obj;
                // Matches types 1 to 3 except that the second argument is true and the final int
                // is 121 instead of 125.
                return AiHistoryViewModel.State.copy$default((AiHistoryViewModel.State) intentContext5.getState(), this.items, true, false, false, 121);
            case 5:
                IntentContext intentContext6 = (IntentContext) obj;
                return MultipleChoiceViewModel.State.copy$default((MultipleChoiceViewModel.State) intentContext6.getState(), 0, null, 0, null, this.items, false, null, 111);
            case 6:
                IntentContext intentContext7 = (IntentContext) obj;
                // The element from CollectionsKt.F is cast to QuestionWithChoices, so the list
                // must hold that type or ClassCastException is thrown.
                return OpenEndedViewModel.State.copy$default((OpenEndedViewModel.State) intentContext7.getState(), null, (QuestionWithChoices) CollectionsKt.F(this.items), false, null, 13);
            case 7:
                // Type 7 is not a state reducer. Its argument is a Placeable.PlacementScope, and
                // its result is whatever PagerMeasureKt.a returns for the list and that scope.
                return PagerMeasureKt.a(this.items, (Placeable.PlacementScope) obj);
            case 8:
                IntentContext intentContext8 = (IntentContext) obj;
                PrepareNewTestViewModel.State state = (PrepareNewTestViewModel.State) intentContext8.getState();
                // Reads question on the element from F, so a null element throws
                // NullPointerException here.
                String placeholder = ((QuestionWithChoices) CollectionsKt.F(this.items)).question.getPlaceholder();
                if (placeholder == null) {
                    // A question with no placeholder yields an empty string, so the copy helper
                    // never receives null for this argument.
                    placeholder = "";
                }
                return PrepareNewTestViewModel.State.copy$default(state, null, null, placeholder, 7);
            case 9:
                IntentContext intentContext9 = (IntentContext) obj;
                // The list is the last argument before 16777215, and every literal ahead of it is
                // null, false or 0.
                return TestResultViewModel.State.copyWith$default((TestResultViewModel.State) intentContext9.getState(), null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, false, null, null, null, null, this.items, 16777215);
            default:
                IntentContext intentContext10 = (IntentContext) obj;
                return TestResultViewModel.State.copyWith$default((TestResultViewModel.State) intentContext10.getState(), null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, false, null, null, null, null, this.items, 16777215);
        }
    }
}
