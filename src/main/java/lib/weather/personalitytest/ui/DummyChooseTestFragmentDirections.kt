/*
 * Defines navigation directions for two actions out of the dummy choose-test screen. Each action
 * is a data class holding test arguments and builds them into a Bundle.
 */
package lib.weather.personalitytest.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections

class DummyChooseTestFragmentDirections private constructor() {
  public data class ActionDummyChooseTestFragmentToMultipleChoiceFragment(
    public val testId: Int = 0,
    public val currentIndex: Int = 0,
  ) : NavDirections {
    /**
     * The action id is fixed and is the same for both actions.
     */
    public override val actionId: Int = 0

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A new Bundle is built on each read, keyed by the argument names given as strings.
        val result = Bundle()
        result.putInt("testId", this.testId)
        result.putInt("currentIndex", this.currentIndex)
        return result
      }
  }

  public data class ActionDummyChooseTestFragmentToOpenEndedFragment(
    public val testId: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = 0

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // Only the test id is passed; this action has no currentIndex.
        val result = Bundle()
        result.putInt("testId", this.testId)
        return result
      }
  }

  public companion object
}
