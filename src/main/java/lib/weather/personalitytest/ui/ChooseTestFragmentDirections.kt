/*
 * Builds the navigation requests that leave the choose-test screen. Each nested data class pairs a
 * fixed action id with a Bundle of its arguments. The companion factories return them typed only
 * as NavDirections for the navigation controller.
 */
package lib.weather.personalitytest.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import lib.weather.R

class ChooseTestFragmentDirections private constructor() {
  data class ActionChooseTestFragmentToOpenEndedFragment(
    public val testId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chooseTestFragment_to_openEndedFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on every read of arguments, and the destination must read the
        // value back under the same key, testId.
        result.putInt("testId", this.testId)
        return result
      }
  }

  data class ActionChooseTestFragmentToMultipleChoiceFragment(
    public val testId: Int,
    public val currentIndex: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chooseTestFragment_to_multipleChoiceFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("testId", this.testId)
        // currentIndex is always written, so a call that leaves it out sends 0.
        result.putInt("currentIndex", this.currentIndex)
        return result
      }
  }

  companion object {
    fun actionChooseTestFragmentToOpenEndedFragment(testId: Int): NavDirections =
        ActionChooseTestFragmentToOpenEndedFragment(testId)

    fun actionChooseTestFragmentToMultipleChoiceFragment(testId: Int, currentIndex: Int = 0): NavDirections =
        ActionChooseTestFragmentToMultipleChoiceFragment(testId, currentIndex)
  }}
