/*
 * Carries the one boolean navigation argument for the answer screen and converts it to and from a
 * Bundle or a SavedStateHandle under one key. Both readers fall back to false when the key is
 * missing, which matches the constructor default. Both writers always put the key, so a write
 * followed by a read keeps the value.
 */
package lib.weather.aichat.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AnswerFragmentArgs(
    val isPopularQuestionFromQuestionFragment: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AnswerFragmentArgs {
            bundle.classLoader = AnswerFragmentArgs::class.java.classLoader
            val __isPopularQuestionFromQuestionFragment : Boolean
            if (bundle.containsKey("isPopularQuestionFromQuestionFragment")) {
                __isPopularQuestionFromQuestionFragment = bundle.getBoolean("isPopularQuestionFromQuestionFragment")
            } else {
                __isPopularQuestionFromQuestionFragment = false
            }
            return AnswerFragmentArgs(__isPopularQuestionFromQuestionFragment)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AnswerFragmentArgs {
            val __isPopularQuestionFromQuestionFragment : Boolean?
            if (savedStateHandle.contains("isPopularQuestionFromQuestionFragment")) {
                // Unlike a missing key, a key that is present but holds null is rejected with an
                // exception instead of being defaulted to false.
                __isPopularQuestionFromQuestionFragment = savedStateHandle["isPopularQuestionFromQuestionFragment"]
                if (__isPopularQuestionFromQuestionFragment == null) {
                    throw IllegalArgumentException("Argument \"isPopularQuestionFromQuestionFragment\" of type boolean does not support null values")
                }
            } else {
                __isPopularQuestionFromQuestionFragment = false
            }
            return AnswerFragmentArgs(__isPopularQuestionFromQuestionFragment)
        }
    }
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even for false, so fromBundle reads it back through its containsKey
        // branch.
        result.putBoolean("isPopularQuestionFromQuestionFragment", this.isPopularQuestionFromQuestionFragment)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isPopularQuestionFromQuestionFragment"] = this.isPopularQuestionFromQuestionFragment
        return result
    }
}
