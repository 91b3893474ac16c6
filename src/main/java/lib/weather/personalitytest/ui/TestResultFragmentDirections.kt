/*
 * Builds the navigation requests that leave the test result screen, each pairing an action id from
 * R.id with a Bundle of arguments for androidx.navigation. Callers use the companion factories,
 * which return the plain NavDirections type, and pass the result to a NavController, which reads
 * actionId and arguments. The outer class has a private constructor and serves only as a
 * namespace, so nothing creates it. Each arguments getter builds a new Bundle on every read, so
 * changing one returned Bundle never affects the object or later reads.
 */
package lib.weather.personalitytest.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import lib.weather.R

class TestResultFragmentDirections private constructor() {
    data class ActionTestResultFragmentToAiHistoryFragment(val testId: Int) : NavDirections {
        override val actionId: Int = R.id.action_testResultFragment_to_aiHistoryFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The receiving destination must read the exact key string "testId", since Bundle
                // lookups match keys by string.
                result.putInt("testId", this.testId)
                return result
            }
    }

    data class ActionTestResultFragmentSelf(
        val typedTestSubmitJson: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_testResultFragment_self
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("typedTestSubmitJson", this.typedTestSubmitJson)
                // counselJson is written as an explicit null, so the key is present in the Bundle
                // even though this action never carries a counsel; reading it as a String yields
                // null.
                result.putString("counselJson", null)
                return result
            }

        // counselJson is always null here but still shows in the string and the hash
        override fun toString(): String =
            "ActionTestResultFragmentSelf(typedTestSubmitJson=$typedTestSubmitJson, counselJson=null)"

        /**
         * Agrees with the generated equals, which compares only typedTestSubmitJson; when that
         * value is null the hash is 0 * 31 = 0.
         */
        override fun hashCode(): Int = (typedTestSubmitJson?.hashCode() ?: 0) * 31
    }

    data class ActionTestResultFragmentToMultipleChoiceFragment(
        val testId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_testResultFragment_to_multipleChoiceFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("testId", this.testId)
                // currentIndex is fixed for this route, so every navigation created here passes
                // the same index of 0.
                result.putInt("currentIndex", 0)
                return result
            }

        // currentIndex is always 0 but still shows in the string and the hash
        override fun toString(): String =
            "ActionTestResultFragmentToMultipleChoiceFragment(testId=$testId, currentIndex=0)"

        /**
         * Int.hashCode() returns the value itself, so testId 5 gives 5 * 31 + 0 = 155; equals
         * still compares only testId, and the two stay consistent because the second term is
         * constant.
         */
        override fun hashCode(): Int = testId.hashCode() * 31 + 0.hashCode()
    }

    data class ActionTestResultFragmentToPrepareNewTestDialogFragment(
        val typedTestJson: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_testResultFragment_to_prepareNewTestDialogFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null typedTestJson is still stored under its key as null rather than left out.
                result.putString("typedTestJson", this.typedTestJson)
                return result
            }
    }

    /**
     * Each factory passes its parameters unchanged, in the same order, to the matching data class
     * constructor.
     */
    companion object {
        fun actionTestResultFragmentToAiHistoryFragment(testId: Int): NavDirections =
            ActionTestResultFragmentToAiHistoryFragment(testId)

        fun actionTestResultFragmentSelf(typedTestSubmitJson: String?): NavDirections =
            ActionTestResultFragmentSelf(typedTestSubmitJson)

        fun actionTestResultFragmentToMultipleChoiceFragment(testId: Int): NavDirections =
            ActionTestResultFragmentToMultipleChoiceFragment(testId)

        fun actionTestResultFragmentToPrepareNewTestDialogFragment(typedTestJson: String?): NavDirections =
            ActionTestResultFragmentToPrepareNewTestDialogFragment(typedTestJson)

        fun actionTestResultFragmentToOpenEndedFragment(testId: Int): NavDirections =
            ActionTestResultFragmentToOpenEndedFragment(testId)

        fun actionTestResultFragmentToAiHistoryPerTestFragment(testId: Int): NavDirections =
            ActionTestResultFragmentToAiHistoryPerTestFragment(testId)

        fun actionTestResultFragmentToRequestAnotherCounselTestFragment(
            counselJson: String,
            typedTestSubmitJson: String?,
            lastId: Int,
        ): NavDirections =
            ActionTestResultFragmentToRequestAnotherCounselTestFragment(counselJson, typedTestSubmitJson, lastId)
    }

    data class ActionTestResultFragmentToOpenEndedFragment(
        val testId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_testResultFragment_to_openEndedFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("testId", this.testId)
                return result
            }
    }

    /**
     * Carries the same single argument as the open-ended route, so only actionId separates them;
     * equal testIds never make the two objects equal, because they are different classes.
     */
    data class ActionTestResultFragmentToAiHistoryPerTestFragment(
        val testId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_testResultFragment_to_aiHistoryPerTestFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("testId", this.testId)
                return result
            }
    }

    /**
     * The only route with three arguments: counselJson must be non-null, typedTestSubmitJson may
     * be null, and lastId is stored as an Int.
     */
    data class ActionTestResultFragmentToRequestAnotherCounselTestFragment(
        val counselJson: String,
        val typedTestSubmitJson: String?,
        val lastId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_testResultFragment_to_requestAnotherCounselTestFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("counselJson", this.counselJson)
                result.putString("typedTestSubmitJson", this.typedTestSubmitJson)
                result.putInt("lastId", this.lastId)
                return result
            }
    }
}
