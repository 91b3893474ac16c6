/*
 * Handles an evaluation click: the chosen mode is always posted to the view first, then Best and
 * Good also trigger the model's high-score handling, while SoSo does nothing more.
 */
package lib.weather.personalitytest.ui

import lib.weather.personalitytest.ui.TestResultViewModel.SideEffect
import lib.weather.personalitytest.ui.TestResultViewModel.State
import lib.weather.talk.data.model.EvaluateMode
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<State, SideEffect>.onClickEvaluate(
    mode: EvaluateMode,
    model: TestResultViewModel
) {
    postSideEffect(SideEffect.ClickEvaluate(mode))
    when (mode) {
        EvaluateMode.Best,
        EvaluateMode.Good-> {
            model.onEvaluateHighScore()
        }
        EvaluateMode.SoSo -> Unit
    }
}
