/*
 * A two-float function that forwards its captured FloatRef, scroll scope and both arguments to the
 * carousel helper when type is 0, and to the pager helper for every other type.
 */
package lib.page.core

import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.pager.PagerStateKt
import androidx.compose.material3.carousel.CarouselStateKt

import kotlin.jvm.internal.Ref

class ScrollPositionFunction(val ref: Ref.FloatRef, val scope: LazyLayoutScrollScope, val type: Int) : (Float, Float) -> Any? {
	override fun invoke(p1: Float, p2: Float): Any? {
		return when (type) {
			0 -> {
				CarouselStateKt.a(ref, scope, p1, p2)
			}
			else -> {
				PagerStateKt.a(ref, scope, p1, p2)
			}
		}

	}

}
