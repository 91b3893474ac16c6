/*
 * Carries one integer test id as a navigation argument and converts it to and from a Bundle and a
 * SavedStateHandle under the key "testId". When the key is absent, both readers fall back to -1,
 * the same value as the constructor default, so a missing argument and a default-built instance
 * compare equal.
 */
package lib.weather.personalitytest.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AiHistoryFragmentArgs(
  val testId: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("testId", this.testId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("testId", this.testId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AiHistoryFragmentArgs {
      bundle.setClassLoader(AiHistoryFragmentArgs::class.java.classLoader)
      val __testId : Int
      if (bundle.containsKey("testId")) {
        __testId = bundle.getInt("testId")
      } else {
        __testId = -1
      }
      return AiHistoryFragmentArgs(__testId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AiHistoryFragmentArgs {
      val __testId : Int?
      if (savedStateHandle.contains("testId")) {
        __testId = savedStateHandle["testId"]
        // A key that is present but mapped to null is rejected rather than defaulted, so an
        // explicit null is treated differently from a missing key.
        if (__testId == null) {
          throw IllegalArgumentException("Argument \"testId\" of type integer does not support null values")
        }
      } else {
        __testId = -1
      }
      return AiHistoryFragmentArgs(__testId)
    }
  }
}
