/*
 * Moves the three arguments of the counsel-request screen between a navigation Bundle or
 * SavedStateHandle and a typed value: a counsel JSON string that must not be null, a
 * typed-test-submission JSON string that may be null, and an integer lastId. toBundle and
 * toSavedStateHandle store each field under its own name as the key. fromBundle and
 * fromSavedStateHandle read back those same keys, so the key strings must match across all four
 * methods. The readers throw IllegalArgumentException whenever a key is absent, even the nullable
 * one, and whenever counselJson is present but null.
 */
package lib.weather.personalitytest.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RequestAnotherCounselTestFragmentArgs(
    val counselJson: String,
    val typedTestSubmitJson: String?,
    val lastId: Int
) : NavArgs {
    /**
     * Writes all three keys, including typedTestSubmitJson when it is null, so fromBundle always
     * finds every key it requires.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("counselJson", this.counselJson)
        result.putString("typedTestSubmitJson", this.typedTestSubmitJson)
        result.putInt("lastId", this.lastId)
        return result
    }

    /**
     * Uses the same keys as toBundle and stores lastId boxed, which fromSavedStateHandle reads
     * back as Int?.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("counselJson", this.counselJson)
        result.set("typedTestSubmitJson", this.typedTestSubmitJson)
        result.set("lastId", this.lastId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestAnotherCounselTestFragmentArgs {
            // Sets the bundle's class loader before any value is read, so unparcelling its
            // contents uses the class loader of this app's classes.
            bundle.classLoader = RequestAnotherCounselTestFragmentArgs::class.java.classLoader
            val __counselJson : String?
            if (bundle.containsKey("counselJson")) {
                __counselJson = bundle.getString("counselJson")
                // containsKey is true even when the stored value is null, so a present-but-null
                // counselJson needs this separate check.
                if (__counselJson == null) {
                    throw IllegalArgumentException("Argument \"counselJson\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"counselJson\" is missing and does not have an android:defaultValue")
            }
            val __typedTestSubmitJson : String?
            if (bundle.containsKey("typedTestSubmitJson")) {
                // Null is accepted here; only a missing key fails.
                __typedTestSubmitJson = bundle.getString("typedTestSubmitJson")
            } else {
                throw IllegalArgumentException("Required argument \"typedTestSubmitJson\" is missing and does not have an android:defaultValue")
            }
            val __lastId : Int
            if (bundle.containsKey("lastId")) {
                // If the key holds a value of another type, getInt yields 0 rather than throwing.
                __lastId = bundle.getInt("lastId")
            } else {
                throw IllegalArgumentException("Required argument \"lastId\" is missing and does not have an android:defaultValue")
            }
            return RequestAnotherCounselTestFragmentArgs(__counselJson, __typedTestSubmitJson, __lastId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RequestAnotherCounselTestFragmentArgs {
            val __counselJson : String?
            if (savedStateHandle.contains("counselJson")) {
                __counselJson = savedStateHandle["counselJson"]
                if (__counselJson == null) {
                    throw IllegalArgumentException("Argument \"counselJson\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"counselJson\" is missing and does not have an android:defaultValue")
            }
            val __typedTestSubmitJson : String?
            if (savedStateHandle.contains("typedTestSubmitJson")) {
                __typedTestSubmitJson = savedStateHandle["typedTestSubmitJson"]
            } else {
                throw IllegalArgumentException("Required argument \"typedTestSubmitJson\" is missing and does not have an android:defaultValue")
            }
            // Unlike a Bundle int, a handle entry can hold null, so lastId is read as Int? and
            // rejected when null.
            val __lastId : Int?
            if (savedStateHandle.contains("lastId")) {
                __lastId = savedStateHandle["lastId"]
                if (__lastId == null) {
                    throw IllegalArgumentException("Argument \"lastId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lastId\" is missing and does not have an android:defaultValue")
            }
            return RequestAnotherCounselTestFragmentArgs(__counselJson, __typedTestSubmitJson,
                    __lastId)
        }
    }
}
