/*
 * Acts as a one-argument callback that casts its shared ObjectRef and its argument to the types a
 * chosen library function expects, then returns that function's result. Kinds 0 to 3 are matched
 * exactly, and any other kind reaches the JSON tree encoder call. An argument of the wrong type
 * throws ClassCastException.
 */
package lib.page.core

import androidx.room.AmbiguousColumnResolver

import kotlin.jvm.internal.Ref

import kotlinx.serialization.json.JsonElement

@Suppress("UNCHECKED_CAST")
class DelegatingFunction(private val ref: Ref.ObjectRef<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> AmbiguousColumnResolver.c(ref as Ref.ObjectRef<Any?>, p1 as List<*>)
        1 -> androidx.compose.foundation.layout.FlowLayoutKt.e(ref as Ref.ObjectRef<Any?>, p1 as androidx.compose.ui.layout.Placeable)
        2 -> androidx.compose.foundation.layout.FlowLayoutKt.d(ref as Ref.ObjectRef<Any?>, p1 as androidx.compose.ui.layout.Placeable)
        3 -> androidx.navigation.NavGraphNavigator.c(ref as Ref.ObjectRef<Any?>, p1 as String)
        else -> kotlinx.serialization.json.internal.TreeJsonEncoderKt.a(ref as Ref.ObjectRef<Any?>, p1 as JsonElement)
    }
}
