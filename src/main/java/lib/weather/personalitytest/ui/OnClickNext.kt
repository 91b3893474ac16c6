/*
 * Handles the next button: while any question is unselected it shows a snackbar, otherwise it
 * either advances the page or submits once the selection count matches the question count.
 */
package lib.weather.personalitytest.ui

import lib.page.core.SingleArgDispatcher
import lib.page.core.util.EventLogger
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MultipleChoiceViewModel.State, MultipleChoiceViewModel.SideEffect>.onClickNext(
    viewModel: MultipleChoiceViewModel
) {
    if (state.notSelectedQuestionNumbers.isEmpty()) {
        // With no loaded test, or with a selection count above or below the question count, the
        // page step runs instead of submitData.
        if (state.testWithQuestions == null || state.selections.size != state.testWithQuestions?.questions?.size) {
            EventLogger.sendEventLog("ai_multi_next")
            reduce(
                SingleArgDispatcher(3)
            )
        } else {
            EventLogger.sendEventLog("ai_multi_submit_${state.testId}")
            viewModel.submitData()
        }
    } else {
        postSideEffect(
            MultipleChoiceViewModel.SideEffect.ShowSnackbar(
                "${state.notSelectedQuestionNumbers.joinToString(
                    transform = SingleArgDispatcher(4)
                )}이 선택되지 않았습니다."
            )
        )
    }
}
