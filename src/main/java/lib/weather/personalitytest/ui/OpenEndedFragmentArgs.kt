/*
 * Holds the single integer navigation argument testId and converts it to and from a Bundle or a
 * SavedStateHandle under the key "testId". Both readers fall back to -1 when the key is absent,
 * which matches the constructor default.
 */
package lib.weather.personalitytest.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OpenEndedFragmentArgs(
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
        fun fromBundle(bundle: Bundle): OpenEndedFragmentArgs {
            bundle.setClassLoader(OpenEndedFragmentArgs::class.java.getClassLoader())
            val __testId : Int
            // A missing key gives -1, so fromBundle(Bundle()) yields testId -1.
            if (bundle.containsKey("testId")) {
                __testId = bundle.getInt("testId")
            } else {
                __testId = -1
            }
            return OpenEndedFragmentArgs(__testId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OpenEndedFragmentArgs {
            val __testId : Int?
            if (savedStateHandle.contains("testId")) {
                // A key that is present but mapped to null is rejected instead of defaulted,
                // because testId is a non-null Int.
                __testId = savedStateHandle["testId"]
                if (__testId == null) {
                    throw IllegalArgumentException("Argument \"testId\" of type integer does " +
                            "not support null values")
                }
            } else {
                __testId = -1
            }
            return OpenEndedFragmentArgs(__testId)
        }
    }
}
