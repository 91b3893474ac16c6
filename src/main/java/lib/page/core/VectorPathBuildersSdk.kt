/*
 * Two helpers that each return an exception for the caller to throw, after a check or a runtime
 * call has had its chance to fail first.
 */
package lib.page.core

import androidx.compose.runtime.snapshots.SnapshotStateMapKt
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.fragment.app.Fragment
import androidx.room.util.TableInfo
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.FunctionImpl

// Members of VectorPathBuilders that call Compose runtime internals not exposed by the served version; kept out of the build.
object VectorPathBuildersSdk {
    @JvmStatic
    fun checkArity(impl: FunctionImpl, arity: Int): UnsupportedOperationException {
        // A mismatch throws at once, with both arities in the message, e.g. expected 2 while
        // getArity() is 3.
        if (impl.getArity() != arity) {
            throw IllegalStateException(StringOutlines.builderWithInt(arity, "Wrong function arity, expected: ", ", actual: ")
                .append(impl.getArity()).toString())
        }
        // Reached only when the arity matches; the exception is returned, not thrown.
        return UnsupportedOperationException()
    }

    @JvmStatic
    fun unsupportedSnapshotMapOperation(): KotlinNothingValueException {
        SnapshotStateMapKt.unsupported()
        // Returned only if unsupported() comes back normally.
        return KotlinNothingValueException()
    }
}
