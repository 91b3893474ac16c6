/*
 * A comparator whose ordering is picked by type and configured by target, which each branch casts
 * to the object its helper needs. Type 2 compares through an array of selector functions; every
 * other type delegates to a library helper. Some branches also cast the compared values: type 1
 * needs ByteArrays, type 5 OutputConfigs and type 6 Sizes, and a mismatch throws
 * ClassCastException during sorting.
 */
package lib.page.core

import android.graphics.Rect
import android.util.Size

import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.internal.compat.workaround.SurfaceSorter
import androidx.camera.video.VideoCapture
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.ui.semantics.SemanticsSortKt
import androidx.credentials.webauthn.Cbor

import com.chartboost.sdk.impl.z3
import com.fyber.fairbid.sdk.mediation.data.AdapterStatusRepository

import kotlin.jvm.internal.Ref

import yads.gj1
import yads.hj1

class SortComparator2(val target: Any?, val type: Int) : Comparator<Any?> {
	override fun compare(a: Any?, b: Any?): Int {
		return when (type) {
			0 -> {
				AdapterStatusRepository.a(target as com.moloco.sdk.publisher.b, a, b)
			}
			1 -> {
				Cbor.a(target as Ref.ObjectRef<*>, a as ByteArray, b as ByteArray)
			}
			2 -> {
				// first selector that tells the two values apart decides the order
				val selectors = target as Array<Function1<Any?, Comparable<*>?>>
				// Example with selectors (length, last char) on "ab" versus "ac": lengths tie at
				// 2, so the second selector decides and the result is negative. If every selector
				// ties, or the array is empty, the result stays 0. compareValues orders a null key
				// before any non-null one.
				var result = 0
				for (selector in selectors) {
					val diff = compareValues(selector.invoke(a), selector.invoke(b))
					if (diff != 0) {
						result = diff
						break
					}
				}
				result
			}
			3 -> {
				SelectionRegistrarImpl.b(
					target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.q, a, b)
			}
			4 -> {
				SemanticsSortKt.a(target as Function2<*, *, *>, a, b)
			}
			5 -> {
				SurfaceSorter.a(target as SurfaceSorter, a as SessionConfig.OutputConfig,
					b as SessionConfig.OutputConfig)
			}
			6 -> {
				VideoCapture.b(target as Rect, a as Size, b as Size)
			}
			7 -> {
				hj1.a(target as gj1, a, b)
			}
			8 -> {
				com.zmaticoo.sdk.video.guava.vg.a(target as com.zmaticoo.sdk.video.guava.ug, a, b)
			}
			else -> {
				z3.a.a(target as z3.a.a, a, b)
			}
		}
	}
	
}
