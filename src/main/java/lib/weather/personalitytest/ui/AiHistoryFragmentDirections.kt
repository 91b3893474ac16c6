/*
 * Describes the navigation action from the AI history screen to the test result screen, packing
 * both JSON strings into the argument Bundle under their parameter names. The companion factory is
 * the entry point and returns the action typed as NavDirections.
 */
package lib.weather.personalitytest.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import lib.weather.R

class AiHistoryFragmentDirections private constructor() {
  public data class ActionAiHistoryFragmentToTestResultFragment(
    public val typedTestSubmitJson: String?,
    public val counselJson: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_aiHistoryFragment_to_testResultFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("typedTestSubmitJson", this.typedTestSubmitJson)
        // counselJson is written even when it is null, so both keys are always present in the
        // resulting Bundle.
        result.putString("counselJson", this.counselJson)
        return result
      }
  }

  public companion object {
    public fun actionAiHistoryFragmentToTestResultFragment(typedTestSubmitJson: String?, counselJson: String? = null): NavDirections =
        ActionAiHistoryFragmentToTestResultFragment(typedTestSubmitJson, counselJson)
  }}
