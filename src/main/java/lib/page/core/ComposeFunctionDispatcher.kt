/*
 * Implements a two-argument function whose behaviour is picked by the integer variant fixed at
 * construction, so one class can stand in for many different lambdas. Each call casts both
 * arguments to the types its branch expects and then forwards them to a Compose library helper,
 * compares them, or returns a constant. The instance holds no other state, so calls are
 * independent and a given variant always takes the same branch. A caller that pairs a variant with
 * arguments of the wrong types fails at runtime with a cast error. Any variant outside 0 to 28,
 * negatives included, falls to the last branch.
 */
package lib.page.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExposedDropdownMenuPositionProvider
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.internal.DropdownMenuPositionProvider
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.IntRect

import lib.page.core.gallery.`GalleryPickerActivity$observeAlbums$2$invokeSuspend$lambda$2$$inlined$sortedBy$1`
import lib.page.core.gallery.`GalleryPickerActivity$observeAlbums$2$invokeSuspend$lambda$2$$inlined$sortedBy$2`

/** Two-argument function whose behaviour is selected by [variant]. */
class ComposeFunctionDispatcher(private val variant: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Casts to generic List types can't be checked at runtime, which is why the unchecked warning
     * is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (variant) {
            // Variants that take a SaverScope need the first argument to be that scope and the
            // second to be the matching state object; a null second argument fails the cast.
            0 -> DrawerState.Companion.b(first as SaverScope, second as DrawerState)
            1 -> androidx.compose.material.DrawerState.Companion
                .b(first as SaverScope, second as androidx.compose.material.DrawerState)
            // Variants 2 to 4 take two IntRect values and pass them straight through.
            2 -> DropdownMenuPositionProvider.a(first as IntRect, second as IntRect)
            3 -> androidx.compose.material.DropdownMenuPositionProvider.a(first as IntRect, second as IntRect)
            4 -> ExposedDropdownMenuPositionProvider.a(first as IntRect, second as IntRect)
            // Uses equals, so two nulls are equal, while a null first argument with a non-null
            // second is not.
            5 -> first == second
            // Album lists are equal when their sorted contents match.
            6 -> (first as List<Any?>).sortedWith(
                `GalleryPickerActivity$observeAlbums$2$invokeSuspend$lambda$2$$inlined$sortedBy$1`<Any?>()
            ) == (second as List<Any?>).sortedWith(
                `GalleryPickerActivity$observeAlbums$2$invokeSuspend$lambda$2$$inlined$sortedBy$2`<Any?>()
            )
            // Variants 7 and 8 behave the same: true only when the first argument is a space, with
            // the second ignored; a null first argument fails the cast and throws.
            7 -> (first as Char) == ' '
            8 -> (first as Char) == ' '
            // Returns Unit whatever the arguments are.
            9 -> Unit
            // The second argument must be a non-null Int here, or the cast throws.
            10 -> LazyGridIntervalContent.e(first as LazyGridItemSpanScope, second as Int)
            11 -> LazyGridState.b(first as SaverScope, second as LazyGridState)
            12 -> LazyGridState.Companion.b(first as SaverScope, second as LazyGridState)
            13 -> LazyGridState.Companion.a(first as SaverScope, second as LazyGridState)
            14 -> LazyListState.c(first as SaverScope, second as LazyListState)
            15 -> LazyListState.Companion.c(first as SaverScope, second as LazyListState)
            16 -> LazyListState.Companion.a(first as SaverScope, second as LazyListState)
            17 -> LazyStaggeredGridState.a(first as SaverScope, second as LazyStaggeredGridState)
            18 -> ModalBottomSheetState.Companion.b(first as SaverScope, second as ModalBottomSheetState)
            // Returns true for any pair of arguments.
            19 -> true
            20 -> PullToRefreshStateImpl.a(first as SaverScope, second as PullToRefreshStateImpl)
            21 -> RangeSliderState.Companion.b(first as SaverScope, second as RangeSliderState)
            // Counts coroutine context elements.
            22 -> (first as Int) + 1
            // Only the first argument is cast; the second is forwarded as it is, whatever its
            // type.
            23 -> androidx.compose.runtime.saveable.a(first as SaverScope, second)
            24 -> androidx.compose.ui.text.l(first as SaverScope, second as AnnotatedString)
            25 -> androidx.compose.ui.text.p(first as SaverScope, second as TextDecoration)
            26 -> androidx.compose.ui.text.Q(first as SaverScope, second as TextGeometricTransform)
            27 -> androidx.compose.ui.text.J(first as SaverScope, second as TextIndent)
            28 -> androidx.compose.ui.text.g(first as SaverScope, second as FontWeight)
            else -> androidx.compose.ui.text.A(first as SaverScope, second as LinkAnnotation.Url)
        }
    }
}
