/*
 * Drag callback that casts its arguments to a pointer change and a Float delta, then passes them
 * with a shared FloatRef offset to the material3 SliderKt.p in mode 0 or the material SliderKt.l
 * otherwise.
 */
package lib.page.core

import androidx.compose.material3.SliderKt
import androidx.compose.ui.input.pointer.PointerInputChange

import kotlin.jvm.internal.Ref

class SliderDragFunction(
    val rawOffset: Ref.FloatRef,
    val mode: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val change = p1 as PointerInputChange
        val delta = p2 as Float
        return when (mode) {
            0 -> SliderKt.p(rawOffset, change, delta)
            else -> androidx.compose.material.SliderKt.l(rawOffset, change, delta)
        }
    }
}
