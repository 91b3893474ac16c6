/*
 * Carries the two integer navigation arguments for the multiple-choice screen. It writes them to,
 * and reads them from, either a Bundle or a SavedStateHandle under the keys "testId" and
 * "currentIndex". Both readers return -1 for a missing key, matching the constructor defaults, so
 * writing and then reading keeps the values.
 */
package lib.weather.personalitytest.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both default to -1, which fromBundle and fromSavedStateHandle also return when a key is absent.
 */
data class MultipleChoiceFragmentArgs(
  val testId: Int = -1,
  val currentIndex: Int = -1,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("testId", this.testId)
    result.putInt("currentIndex", this.currentIndex)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["testId"] = this.testId
    result["currentIndex"] = this.currentIndex
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MultipleChoiceFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.setClassLoader(MultipleChoiceFragmentArgs::class.java.classLoader)
      val __testId : Int
      // The containsKey check matters: without it, a bundle lacking "testId" would yield getInt's
      // 0 instead of -1.
      if (bundle.containsKey("testId")) {
        __testId = bundle.getInt("testId")
      } else {
        __testId = -1
      }
      val __currentIndex : Int
      if (bundle.containsKey("currentIndex")) {
        __currentIndex = bundle.getInt("currentIndex")
      } else {
        __currentIndex = -1
      }
      return MultipleChoiceFragmentArgs(__testId, __currentIndex)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MultipleChoiceFragmentArgs {
      val __testId : Int?
      if (savedStateHandle.contains("testId")) {
        __testId = savedStateHandle["testId"]
        // A key that is present but holds null throws instead of defaulting, so only a missing key
        // falls back to -1.
        if (__testId == null) {
          throw IllegalArgumentException("Argument \"testId\" of type integer does not support null values")
        }
      } else {
        __testId = -1
      }
      val __currentIndex : Int?
      if (savedStateHandle.contains("currentIndex")) {
        __currentIndex = savedStateHandle["currentIndex"]
        if (__currentIndex == null) {
          throw IllegalArgumentException("Argument \"currentIndex\" of type integer does not support null values")
        }
      } else {
        __currentIndex = -1
      }
      return MultipleChoiceFragmentArgs(__testId, __currentIndex)
    }
  }
}
