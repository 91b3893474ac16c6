/*
 * Each instance acts as one two-argument function. invoke casts the three values captured at
 * construction and the two call arguments to the types the chosen case needs. It then passes all
 * five to one target, captures first and call arguments last, and returns the result. Any kind
 * other than 0 to 3 takes the last branch.
 */
package lib.page.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import com.callalin.delivery.databinding.LayoutSelectDeliveryItemBinding
import java.util.Hashtable
import kotlin.jvm.internal.Ref
import lib.weather.delivery.delivery.dialog.DialogSelectDelivery

// Several two-argument lambdas share this class; [kind] selects the body and the three captured values are passed along.
class ScopedLambdaFunction2(
    val firstCapture: Any?,
    val kind: Int,
    val secondCapture: Any?,
    val thirdCapture: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            // Kind 0 needs a two-argument, a one-argument and a four-argument function as
            // captures. The call supplies a SubcomposeMeasureScope and Constraints.
            0 ->
                BackdropScaffoldKt.i(
                    firstCapture as Function2<Any?, Any?, Any?>,
                    secondCapture as Function1<Any?, Any?>,
                    thirdCapture as Function4<Any?, Any?, Any?, Any?, Any?>,
                    p1 as SubcomposeMeasureScope,
                    p2 as Constraints,
                )
            // Kind 1 casts p1 and p2 to non-null Int, so a null argument throws before
            // onTimeSelected runs. The Hashtable is keyed by Long.
            1 ->
                DialogSelectDelivery.onTimeSelected(
                    firstCapture as LayoutSelectDeliveryItemBinding,
                    secondCapture as String,
                    thirdCapture as Hashtable<Long, String>,
                    p1 as Int,
                    p2 as Int,
                )
            // Kinds 2 and 3 take the same padding and cell captures. Kind 2 needs an
            // Arrangement.Horizontal and calls c, while kind 3 needs an Arrangement.Vertical and
            // calls b. Swapping the arrangement type for a kind throws at the cast.
            2 -> LazyStaggeredGridDslKt.c(
                firstCapture as PaddingValues,
                secondCapture as StaggeredGridCells,
                thirdCapture as Arrangement.Horizontal,
                p1 as Density,
                p2 as Constraints,
            )
            // The Density and Constraints come from the caller on each call, while padding, cells
            // and arrangement stay fixed for the life of the instance.
            3 -> LazyStaggeredGridDslKt.b(
                firstCapture as PaddingValues,
                secondCapture as StaggeredGridCells,
                thirdCapture as Arrangement.Vertical,
                p1 as Density,
                p2 as Constraints,
            )
            else ->
                TextFieldSelectionState.g(
                    firstCapture as Ref.LongRef,
                    secondCapture as TextFieldSelectionState,
                    thirdCapture as Ref.LongRef,
                    p1 as PointerInputChange,
                    p2 as Offset,
                )
        }
}
