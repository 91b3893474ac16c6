/*
 * Two-argument function object whose kind selects its job. Kinds 0 to 4 pass the stored
 * SliderColors, the enabled flag, a DrawScope and an Offset to one SliderDefaults function each.
 * Any other kind treats the arguments as an accumulated CoroutineContext and one element, which
 * fits a fold over a parent context.
 */
package lib.page.core

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CopyableThreadContextElement

class SliderDrawFunction(
    val target: Any,
    val enabled: Boolean,
    val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(draw: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> return SliderDefaults.t(target as SliderColors, enabled, draw as DrawScope, p1 as Offset)
            1 -> return SliderDefaults.x(target as SliderColors, enabled, draw as DrawScope, p1 as Offset)
            2 -> return SliderDefaults.v(target as SliderColors, enabled, draw as DrawScope, p1 as Offset)
            3 -> return SliderDefaults.g(target as SliderColors, enabled, draw as DrawScope, p1 as Offset)
            4 -> return SliderDefaults.s(target as SliderColors, enabled, draw as DrawScope, p1 as Offset)
            else -> {
                // Folds one element into the child context, copying or merging copyable thread-context elements.
                var newContext = draw as CoroutineContext
                val element = p1 as CoroutineContext.Element
                // Elements that are not copyable are added unchanged.
                if (element !is CopyableThreadContextElement<*>) {
                    newContext = newContext.plus(element)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val leftover = target as Ref.ObjectRef<CoroutineContext>
                    // A match in the leftover context is merged into the element and then removed
                    // from the leftover, so once the fold finishes the leftover holds only
                    // unmatched keys.
                    val fold = leftover.element[element.key]
                    if (fold == null) {
                        // Without a match, the enabled flag decides whether copyForChild is used
                        // or the same element is reused.
                        val element2 = if (enabled) element.copyForChild() else element
                        newContext = newContext.plus(element2)
                    } else {
                        leftover.element = leftover.element.minusKey(element.key)
                        newContext = newContext.plus(element.mergeForChild(fold))
                    }
                }
                return newContext
            }
        }
    }
}
