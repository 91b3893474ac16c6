/*
 * Builds the navigation action from the multiple-choice screen to the test result screen, packing
 * two nullable JSON strings into its argument Bundle. The public factory passes only
 * typedTestSubmitJson, so counselJson stays null through this path.
 */
package lib.weather.personalitytest.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import lib.weather.R

class MultipleChoiceFragmentDirections private constructor() {
  private data class ActionMultipleChoiceFragmentToTestResultFragment(
    public val typedTestSubmitJson: String?,
    public val counselJson: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_multipleChoiceFragment_to_testResultFragment

    /**
     * A new Bundle is built on every read, and both keys are written even when their values are
     * null.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("typedTestSubmitJson", this.typedTestSubmitJson)
        result.putString("counselJson", this.counselJson)
        return result
      }
  }

  public companion object {
    public
        fun actionMultipleChoiceFragmentToTestResultFragment(typedTestSubmitJson: String? = null):
        NavDirections = ActionMultipleChoiceFragmentToTestResultFragment(typedTestSubmitJson)
  }
}
