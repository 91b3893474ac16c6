/*
 * Builds the navigation action from this dialog to the test result screen. The outer constructor
 * and the action type are both private, so the companion factory is the only entry point. The
 * factory wraps the submitted JSON in NavDirections that carry the action id and an argument
 * Bundle.
 */
package lib.weather.personalitytest.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import lib.weather.R

class PrepareNewTestDialogFragmentDirections private constructor() {
    private data class ActionPrepareNewTestDialogFragmentToTestResultFragment(
        val typedTestSubmitJson: String?,
        val counselJson: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_prepareNewTestDialogFragment_to_testResultFragment

        /**
         * A new Bundle is built on each access. "typedTestSubmitJson" holds the given string,
         * which may be null, and "counselJson" is always written as null.
         */
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putString("typedTestSubmitJson", this.typedTestSubmitJson)
                __result.putString("counselJson", null)
                return __result
            }
    }

    companion object {
        fun actionPrepareNewTestDialogFragmentToTestResultFragment(typedTestSubmitJson: String?):
                NavDirections = ActionPrepareNewTestDialogFragmentToTestResultFragment(typedTestSubmitJson)
    }
}
