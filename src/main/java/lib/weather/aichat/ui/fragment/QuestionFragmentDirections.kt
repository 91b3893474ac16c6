/*
 * Navigation action from the question screen to the answer screen that carries one Boolean flag in
 * its argument Bundle.
 */
package lib.weather.aichat.ui.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import lib.weather.R

class QuestionFragmentDirections private constructor() {
  public data class ActionQuestionFragmentToAnswerFragment(
    val isPopularQuestionFromQuestionFragment: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_questionFragment_to_answerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Whoever reads this Bundle must use this exact key; when the caller sets nothing, the
        // data class sends false.
        result.putBoolean("isPopularQuestionFromQuestionFragment",
            this.isPopularQuestionFromQuestionFragment)
        return result
      }
  }

  public companion object
}
