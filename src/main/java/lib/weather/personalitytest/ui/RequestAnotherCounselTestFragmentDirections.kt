/*
 * Describes the single navigation from the counsel-request screen to the test-result screen: an
 * action id plus the two nullable JSON strings that are passed along. arguments builds a Bundle
 * under the keys that TestResultFragmentArgs.fromBundle expects, so the result screen can rebuild
 * its arguments. equals and hashCode compare both strings, so two instances with equal strings
 * count as the same direction. The outer class cannot be instantiated and only offers the
 * companion factory.
 */
package lib.weather.personalitytest.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import lib.weather.R

class RequestAnotherCounselTestFragmentDirections private constructor() {
    class ActionRequestAnotherCounselTestFragmentToTestResultFragment(
        public val typedTestSubmitJson: String?,
        public val counselJson: String?
    ) : NavDirections {
        public override val actionId: Int = R.id.action_requestAnotherCounselTestFragment_to_testResultFragment

        public override val arguments: Bundle
            get() {
                // A new Bundle is built on each read. Both keys are written even when null,
                // because TestResultFragmentArgs rejects a missing key.
                val result = Bundle()
                result.putString("typedTestSubmitJson", this.typedTestSubmitJson)
                result.putString("counselJson", this.counselJson)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || this::class != other::class) {
                return false
            }
            other as ActionRequestAnotherCounselTestFragmentToTestResultFragment
            if (this.typedTestSubmitJson != other.typedTestSubmitJson) {
                return false
            }
            if (this.counselJson != other.counselJson) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            // A null string contributes 0; with both strings null the result is 0 * 31 + 0 = 0.
            var result = typedTestSubmitJson?.hashCode() ?: 0
            result = result * 31 + (counselJson?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String =
                "ActionRequestAnotherCounselTestFragmentToTestResultFragment(typedTestSubmitJson=${typedTestSubmitJson}, counselJson=${counselJson})"
    }

    companion object {
        /**
         * Returns the action typed as NavDirections, so callers see only actionId and arguments.
         */
        fun actionRequestAnotherCounselTestFragmentToTestResultFragment(
            typedTestSubmitJson: String?,
            counselJson: String?,
        ): NavDirections =
            ActionRequestAnotherCounselTestFragmentToTestResultFragment(typedTestSubmitJson, counselJson)
    }
}
