/*
 * Carries the test id for the per-test history screen as a navigation argument, converting it to
 * and from a Bundle and a SavedStateHandle under "testId". When the key is absent, both readers
 * use -1, which matches the constructor default.
 */
package lib.weather.personalitytest.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AiHistoryPerTestFragmentArgs(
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
    fun fromBundle(bundle: Bundle): AiHistoryPerTestFragmentArgs {
      // The class loader is set on the bundle before it is read, as is done before any typed read
      // from a Bundle.
      bundle.setClassLoader(AiHistoryPerTestFragmentArgs::class.java.classLoader)
      val __testId : Int
      if (bundle.containsKey("testId")) {
        __testId = bundle.getInt("testId")
      } else {
        __testId = -1
      }
      return AiHistoryPerTestFragmentArgs(__testId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AiHistoryPerTestFragmentArgs {
      val __testId : Int?
      if (savedStateHandle.contains("testId")) {
        __testId = savedStateHandle["testId"]
        // A present key holding null raises IllegalArgumentException instead of falling back to
        // -1, so only a truly missing key takes the default.
        if (__testId == null) {
          throw IllegalArgumentException("Argument \"testId\" of type integer does not support null values")
        }
      } else {
        __testId = -1
      }
      return AiHistoryPerTestFragmentArgs(__testId)
    }
  }
}
