/*
 * Holds the single nullable typedTestJson navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "typedTestJson". Both read paths require the key to be
 * present but accept a null value.
 */
package lib.weather.personalitytest.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PrepareNewTestDialogFragmentArgs(
    val typedTestJson: String?
) : NavArgs {
    /**
     * The key is written even when the value is null, so fromBundle on this result never throws.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("typedTestJson", this.typedTestJson)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["typedTestJson"] = this.typedTestJson
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrepareNewTestDialogFragmentArgs {
            // Setting the class loader lets the bundle's contents unparcel with this app's
            // classes.
            bundle.classLoader = PrepareNewTestDialogFragmentArgs::class.java.classLoader
            val __typedTestJson : String?
            if (bundle.containsKey("typedTestJson")) {
                __typedTestJson = bundle.getString("typedTestJson")
            } else {
                throw IllegalArgumentException("Required argument \"typedTestJson\" is missing and does not have an android:defaultValue")
            }
            return PrepareNewTestDialogFragmentArgs(__typedTestJson)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrepareNewTestDialogFragmentArgs {
            val __typedTestJson : String?
            if (savedStateHandle.contains("typedTestJson")) {
                // Follows the same rule as fromBundle: a stored null is accepted, and only a
                // missing key throws.
                __typedTestJson = savedStateHandle["typedTestJson"]
            } else {
                throw IllegalArgumentException("Required argument \"typedTestJson\" is missing and does not have an android:defaultValue")
            }
            return PrepareNewTestDialogFragmentArgs(__typedTestJson)
        }
    }
}
