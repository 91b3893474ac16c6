/*
 * Helpers that report DivKit field flags before building exceptions, turn a null-check failure
 * into an exception object, write one JSON property with a parsing context, and send a message
 * through a measurement logger chain. Being object members, they are reached from Java through
 * PathUtils2Sdk.INSTANCE.
 */
package lib.page.core

import android.content.Context
import android.util.TypedValue
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import com.google.android.gms.measurement.internal.zzic
import com.yandex.div.internal.parser.JsonPropertyParser
import com.yandex.div.internal.template.Field
import com.yandex.div.serialization.ParsingContext
import java.util.Date
import kotlin.KotlinNothingValueException
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject

// Members of PathUtils2 that call internals of Compose, Kotlin, Play services measurement or Yandex DivKit that no served version exposes; kept out of the build.
object PathUtils2Sdk {
    /**
     * Returns the exception instead of throwing it, so the caller must write throw
     * unsupportedNullField(...). nullField runs first either way.
     */
    inline fun unsupportedNullField(companion: Field.Companion, value: Boolean, message: String): UnsupportedOperationException {
        companion.nullField(value)
        return UnsupportedOperationException(message)
    }

    /**
     * Reports b1 and then b2 before building the exception that the caller throws.
     */
    inline fun unsupportedNullFields(companion: Field.Companion, b1: Boolean, b2: Boolean, message: String): UnsupportedOperationException {
        companion.nullField(b1)
        companion.nullField(b2)
        return UnsupportedOperationException(message)
    }

    /**
     * The exception object is built only if throwIllegalStateExceptionForNullCheck returns
     * normally; whether to throw it is up to the caller.
     */
    fun throwNullCheckFailure(funcName: String): KotlinNothingValueException {
        throwIllegalStateExceptionForNullCheck(funcName)
        return KotlinNothingValueException()
    }

    inline fun createJsonWithProperty(context: ParsingContext, name: String, value: String): JSONObject {
        // A fresh object is made per call, so the result holds only what JsonPropertyParser.write
        // puts under name.
        val json = JSONObject()
        JsonPropertyParser.write(context, json, name, value)
        return json
    }

    inline fun logMessage(logger: zzic, msg: String) {
        // logMessage and logError walk the same chain from zzaV() and differ only in the middle
        // call, zzb versus zze. msg is passed unchanged to zza.
        logger.zzaV().zzb().zza(msg)
    }

    inline fun logError(logger: zzic, msg: String) {
        logger.zzaV().zze().zza(msg)
    }
}
