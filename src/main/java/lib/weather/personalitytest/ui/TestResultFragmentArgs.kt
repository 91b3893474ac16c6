/*
 * Holds the two nullable JSON strings that the test-result screen receives, and converts them to
 * and from Bundle and SavedStateHandle under fixed keys. Either value may be null, but both
 * readers still require each key to be present and throw IllegalArgumentException otherwise. The
 * writers always put both keys, so a round trip through toBundle and then fromBundle gives an
 * equal object. The keys match those that RequestAnotherCounselTestFragmentDirections writes into
 * its arguments.
 */
package lib.weather.personalitytest.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TestResultFragmentArgs(
    val typedTestSubmitJson: String?,
    val counselJson: String?
) : NavArgs {
    /**
     * Null values are still written as keys, which is what lets fromBundle accept them.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("typedTestSubmitJson", this.typedTestSubmitJson)
        result.putString("counselJson", this.counselJson)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("typedTestSubmitJson", this.typedTestSubmitJson)
        result.set("counselJson", this.counselJson)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TestResultFragmentArgs {
            // Sets the class loader before reading, as the counsel-request arguments do.
            bundle.classLoader = TestResultFragmentArgs::class.java.classLoader
            val __typedTestSubmitJson : String?
            if (bundle.containsKey("typedTestSubmitJson")) {
                // A key holding null is accepted; only an absent key fails.
                __typedTestSubmitJson = bundle.getString("typedTestSubmitJson")
            } else {
                throw IllegalArgumentException("Required argument \"typedTestSubmitJson\" is missing and does not have an android:defaultValue")
            }
            val __counselJson : String?
            if (bundle.containsKey("counselJson")) {
                __counselJson = bundle.getString("counselJson")
            } else {
                throw IllegalArgumentException("Required argument \"counselJson\" is missing and does not have an android:defaultValue")
            }
            return TestResultFragmentArgs(__typedTestSubmitJson, __counselJson)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TestResultFragmentArgs {
            val __typedTestSubmitJson : String?
            if (savedStateHandle.contains("typedTestSubmitJson")) {
                // The same rule applies to the handle: null values pass and only missing keys
                // throw.
                __typedTestSubmitJson = savedStateHandle["typedTestSubmitJson"]
            } else {
                throw IllegalArgumentException("Required argument \"typedTestSubmitJson\" is missing and does not have an android:defaultValue")
            }
            val __counselJson : String?
            if (savedStateHandle.contains("counselJson")) {
                __counselJson = savedStateHandle["counselJson"]
            } else {
                throw IllegalArgumentException("Required argument \"counselJson\" is missing and does not have an android:defaultValue")
            }
            return TestResultFragmentArgs(__typedTestSubmitJson, __counselJson)
        }
    }
}
