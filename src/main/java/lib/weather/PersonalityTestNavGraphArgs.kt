/*
 * Converts the single boolean navigation argument showAnim between this typed value and a Bundle
 * or SavedStateHandle, both under the key "showAnim". Reading either container falls back to false
 * when the key is absent, matching the constructor default, so writing then reading returns the
 * original value.
 */
package lib.weather

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PersonalityTestNavGraphArgs(
    val showAnim: Boolean = false
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putBoolean("showAnim", this@PersonalityTestNavGraphArgs.showAnim)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("showAnim", this@PersonalityTestNavGraphArgs.showAnim)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonalityTestNavGraphArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = PersonalityTestNavGraphArgs::class.java.classLoader
            val __showAnim: Boolean
            if (bundle.containsKey("showAnim")) {
                __showAnim = bundle.getBoolean("showAnim")
            } else {
                __showAnim = false
            }
            return PersonalityTestNavGraphArgs(__showAnim)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            PersonalityTestNavGraphArgs {
                val __showAnim : Boolean?
                if (savedStateHandle.contains("showAnim")) {
                    __showAnim = savedStateHandle["showAnim"]
                    // A key that is present but holds null throws, whereas an absent key falls
                    // back to false.
                    if (__showAnim == null) {
                        throw IllegalArgumentException("""Argument "showAnim" of type boolean does not support null values""")
                    }
                } else {
                    __showAnim = false
                }
                return PersonalityTestNavGraphArgs(__showAnim)
            }
    }
}
