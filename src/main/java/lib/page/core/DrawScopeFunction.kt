/*
 * One function object that forwards a single draw or layout callback to one of four static helpers
 * chosen by mode. Each helper receives the three stored values plus the packed Long. Each mode
 * casts source, state and path to the types its helper expects, so a wrong combination fails with
 * ClassCastException when invoke runs, not at construction.
 */
package lib.page.core

import androidx.compose.foundation.BorderModifierNode
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.b
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.f
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo

import kotlin.jvm.internal.Ref

class DrawScopeFunction(private val source: Any, private val state: Any, private val color: Long,
    private val path: Any, private val mode: Int) : Function1<Any, Any> {
    /**
     * The secondary constructor reorders its arguments into the primary slots and fixes mode 1.
     * The array goes in source, the index ref in state, the range in color and the height ref in
     * path.
     */
    constructor(range: Long, array: FloatArray, arrayStart: Ref.IntRef, height: Ref.FloatRef)
            :this(array, arrayStart, range, height, 1)

    override fun invoke(input: Any): Any {
        return when (mode) {
            // input arrives as Any and is cast to ContentDrawScope here, but to DrawScope in mode
            // 2 and the else branch.
            0 -> BorderModifierNode.e(source as Rect, state as Ref.ObjectRef<*>, color,
                path as ColorFilter, (input as ContentDrawScope))
            // In this mode color holds the range Long from the secondary constructor, which is why
            // it is passed first.
            1 -> MultiParagraph.a(color, source as FloatArray, state as Ref.IntRef,
                path as Ref.FloatRef, (input as ParagraphInfo))
            2 -> b(source as PullRefreshState, state as State<*>, color,
                path as Path, (input as DrawScope))
            else -> f(source as FloatProducer, state as State<*>, color,
                    path as Path, (input as DrawScope))
        }
    }
}
