/*
 * Wraps one of two single-argument layout callbacks whose captured values share four untyped
 * fields. Each public constructor fixes the selector: the MeasureScope one sets 1 and the IntRef
 * one sets 0. Because the primary constructor is private, only those two values ever occur. invoke
 * casts its argument to the scope that the branch's target needs and forwards it together with the
 * captured values.
 */
package lib.page.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.`LazyGridState$prefetchScope$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.material3.`WideNavigationRailKt$WideNavigationRailLayout$1$2`
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

/** SAM / selector-dispatched function wrapper. [selector] picks which body to run. */
class LazyGridLayoutAction private constructor(
    val selector: Int,
    val count: Int,
    val items: ArrayList<*>,
    val scope: Any?,
    val ref: Any?,
    val arrangement: Any?,
    val state: Any?,
) : (Any?) -> Any? {

    constructor(
        count: Int,
        scope: MeasureScope,
        ref: Ref.ObjectRef<*>,
        items: ArrayList<*>,
        arrangement: Arrangement.Vertical,
        state: State<*>,
    ) : this(1, count, items, scope, ref, arrangement, state)

    /**
     * In this form the field names do not match the stored types: scope holds an IntRef, ref holds
     * a List, arrangement holds a Function1 and state holds the grid measure result.
     */
    constructor(
        items: ArrayList<*>,
        scope: Ref.IntRef,
        ref: List<*>,
        arrangement: Function1<*, *>,
        count: Int,
        state: LazyGridMeasureResult,
    ) : this(0, count, items, scope, ref, arrangement, state)

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val measureResult = state as LazyGridMeasureResult
                // The argument must be a prefetch result scope; anything else throws
                // ClassCastException before the target is called.
                val prefetchScope = p1 as LazyLayoutPrefetchState.PrefetchResultScope
                return `LazyGridState$prefetchScope$1`.a(
                    items,
                    scope as Ref.IntRef,
                    ref as List<*>,
                    arrangement as Function1<*, *>,
                    count,
                    measureResult,
                    prefetchScope,
                )
            }
            else -> {
                val placeables = p1 as Placeable.PlacementScope
                return `WideNavigationRailKt$WideNavigationRailLayout$1$2`.a(
                    count,
                    scope as MeasureScope,
                    ref as Ref.ObjectRef<*>,
                    items as ArrayList<*>,
                    arrangement as Arrangement.Vertical,
                    state as State<*>,
                    placeables,
                )
            }
        }
    }
}
