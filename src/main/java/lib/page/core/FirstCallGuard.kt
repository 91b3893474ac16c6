package lib.page.core

import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.ui.node.TraversableNode

import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class FirstCallGuard(private val flag: Ref.BooleanRef, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> androidx.compose.foundation.ClickableKt.a(flag, p1 as TraversableNode)
        1 -> androidx.compose.foundation.text.selection.SelectionLayoutKt.a(flag, p1 as SelectableInfo)
        else -> {
            // The first null value sets the flag and yields false; everything else yields true.
            if (flag.element || p1 != null) true else { flag.element = true; false }
        }
    }
}
