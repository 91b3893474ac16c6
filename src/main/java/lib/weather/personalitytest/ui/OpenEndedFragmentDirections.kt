/*
 * Describes the one navigation action from the open-ended screen to the test result screen,
 * packing the submitted test JSON into the argument Bundle. The companion factory builds it from
 * typedTestSubmitJson alone.
 */
package lib.weather.personalitytest.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import lib.weather.R

class OpenEndedFragmentDirections private constructor() {
  public data class ActionOpenEndedFragmentToTestResultFragment(
    public val typedTestSubmitJson: String?,
    public val counselJson: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_openEndedFragment_to_testResultFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null typedTestSubmitJson is stored as a null string under its key.
        result.putString("typedTestSubmitJson", this.typedTestSubmitJson)
        result.putString("counselJson", null)
        return result
      }
  }

  public companion object {
    public fun actionOpenEndedFragmentToTestResultFragment(typedTestSubmitJson: String?):
        NavDirections = ActionOpenEndedFragmentToTestResultFragment(typedTestSubmitJson)
  }
}
