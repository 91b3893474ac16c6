/*
 * Builds the navigation actions that leave the AI history per test screen for three destinations.
 * Each companion factory returns a NavDirections object: its actionId selects the navigation
 * action, and its arguments getter packs the caller's value together with any fixed defaults.
 * Equality and hashing depend only on the caller's value, so two directions built with the same
 * argument compare equal.
 */
package lib.weather.personalitytest.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import lib.weather.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
public class AiHistoryPerTestFragmentDirections private constructor() {
  public companion object {
    public fun actionAiHistoryPerTestFragmentToTestResultFragment(typedTestSubmitJson: String?): NavDirections =
        ActionAiHistoryPerTestFragmentToTestResultFragment(typedTestSubmitJson)

    public fun actionAiHistoryPerTestFragmentToMultipleChoiceFragment(testId: Int): NavDirections =
        ActionAiHistoryPerTestFragmentToMultipleChoiceFragment(testId)

    public fun actionAiHistoryPerTestFragmentToOpenEndedFragment(testId: Int): NavDirections =
        ActionAiHistoryPerTestFragmentToOpenEndedFragment(testId)
  }
  public class ActionAiHistoryPerTestFragmentToTestResultFragment(
    public val typedTestSubmitJson: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_aiHistoryPerTestFragment_to_testResultFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing one returned Bundle does not affect
        // later reads.
        val result = Bundle()
        result.putString("typedTestSubmitJson", this.typedTestSubmitJson)
        // The key is always written with a null value, so the destination receives counselJson as
        // present but null.
        result.putString("counselJson", null)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionAiHistoryPerTestFragmentToTestResultFragment) return false
      if (this.typedTestSubmitJson != other.typedTestSubmitJson) return false
      if (null != null) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (this.typedTestSubmitJson?.hashCode() ?: 0)
      // The fixed null argument adds 0. With a null typedTestSubmitJson the hash is 31*0+0 = 0.
      result = 31 * result + 0
      return result
    }

    public override fun toString(): String {
      return "ActionAiHistoryPerTestFragmentToTestResultFragment(typedTestSubmitJson=${this.typedTestSubmitJson}, counselJson=null)"
    }
  }

  public class ActionAiHistoryPerTestFragmentToMultipleChoiceFragment(
    public val testId: Int
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_aiHistoryPerTestFragment_to_multipleChoiceFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("testId", this.testId)
        // currentIndex is always -1 for this action.
        result.putInt("currentIndex", -1)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionAiHistoryPerTestFragmentToMultipleChoiceFragment) return false
      // currentIndex is never compared because it is fixed for every instance.
      if (this.testId != other.testId) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.testId
      // For testId 5 the hash is 31*(31*0+5) + -1 = 154.
      result = 31 * result + -1
      return result
    }

    public override fun toString(): String {
      return "ActionAiHistoryPerTestFragmentToMultipleChoiceFragment(testId=${this.testId}, currentIndex=-1)"
    }
  }

  public class ActionAiHistoryPerTestFragmentToOpenEndedFragment(
    public val testId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_aiHistoryPerTestFragment_to_openEndedFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("testId", this.testId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionAiHistoryPerTestFragmentToOpenEndedFragment) return false
      if (this.testId != other.testId) return false
      return true
    }

    /**
     * Int.hashCode returns the value itself, so testId 5 hashes to 5. The two-step formula above
     * is not used because this action carries no fixed argument.
     */
    public override fun hashCode(): Int = this.testId.hashCode()

    public override fun toString(): String {
      return "ActionAiHistoryPerTestFragmentToOpenEndedFragment(testId=${this.testId})"
    }
  }
}
