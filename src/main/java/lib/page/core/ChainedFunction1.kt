/*
 * Function object that carries two functions and an integer kind, and passes one argument to a
 * handler chosen by that kind. Kinds 1 to 3 hand both stored functions and the argument to Compose
 * snapshot helpers. Every other kind except 0, negatives included, casts the argument to
 * TraversableNode for the text context-menu helper.
 */
package lib.page.core

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt
import androidx.compose.ui.node.TraversableNode

/** Dispatches on [kind]; kind 0 invokes [first] (if set) and then [second]. */
class ChainedFunction1(@JvmField val kind: Int, @JvmField val first: Function1<Any?, Any?>?, @JvmField val second: Function1<Any?, Any?>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // This branch always returns Unit and discards what either function returns.
            0 -> { first?.invoke(p1); second.invoke(p1); Unit }
            1 -> SnapshotKt.c(first, second, p1)
            2 -> SnapshotKt.a(first, second, p1)
            3 -> SnapshotObserverKt.a(first, second, p1)
            else -> TextContextMenuModifierKt.a(first, second, p1 as TraversableNode)
        }
    }
}
