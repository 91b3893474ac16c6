/*
 * Packs many single-argument lambdas into one function type. The index is fixed when the object is
 * built, and each invoke call casts its untyped argument to the type the chosen branch needs and
 * returns that branch's result. Most branches forward to a static helper in a Compose, Ktor or
 * serialization class. A few do their work inline, such as switching a graphics layer to offscreen
 * compositing or setting ignoreUnknownKeys on a JSON builder. Callers must pass an argument of the
 * matching type, since a wrong type fails at the cast with ClassCastException.
 */
package lib.page.core

import android.content.Context
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt
import androidx.compose.foundation.text.BasicSecureTextFieldKt
import androidx.compose.foundation.text.BasicSecureTextField_androidKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.BottomSheetScaffoldKt
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ButtonKt
import androidx.compose.material3.BadgeKt
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.carousel.CarouselKt
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import io.ktor.http.HttpMethod
import io.ktor.util.CaseInsensitiveString
import io.ktor.util.TextKt
import kotlinx.serialization.json.JsonBuilder

/** Shared function object; [index] selects which lambda body runs. */
class MappingFunction(@JvmField val index: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // The index is read on every call, so one instance always runs the same branch. Any index
        // not listed, including negatives and values above 28, falls to the final HttpMethod
        // branch, which returns the length of the method name.
        return when (index) {
            0 -> BackdropScaffoldState.a(obj as BackdropValue)
            1 -> BadgeKt.e(obj as RulerScope)
            2 -> BasicSecureTextFieldKt.c(obj as SemanticsPropertyReceiver)
            3 -> BasicSecureTextField_androidKt.a(obj as Context)
            4 -> BasicTextFieldKt.h(obj as TextLayoutResult)
            5 -> BasicTextFieldKt.q(obj as TextLayoutResult)
            6 -> BasicTextFieldKt.p(obj as TextLayoutResult)
            7 -> BasicTextFieldKt.e(obj as TextLayoutResult)
            // Casting to the non-null Long unboxes the argument, so a null argument fails here
            // rather than inside the helper.
            8 -> BasicTextKt.l(obj as Long)
            9 -> BorderKt.b(obj as ContentDrawScope)
            // The star-projected cast checks only that the argument is a List; element types are
            // not checked at runtime because of erasure.
            10 -> BottomAppBarState.Companion.b(obj as List<*>)
            11 -> BottomDrawerState.a(obj as BottomDrawerValue)
            12 -> BottomSheetScaffoldKt.a(obj as BottomSheetValue)
            // The fully qualified name selects the material3 BottomSheetScaffoldKt, as opposed to
            // the material one imported above that branch 12 uses.
            13 -> androidx.compose.material3.BottomSheetScaffoldKt.g(obj as SheetValue)
            14 -> BottomSheetState.c(obj as BottomSheetValue)
            // With Offscreen, the layer's content is drawn into a separate buffer before it is
            // composited onto the destination.
            15 -> {
                (obj as GraphicsLayerScope).compositingStrategy = CompositingStrategy.Offscreen
                // Unit is returned explicitly so that this assignment-only branch still yields a
                // value for the Any? return type.
                Unit
            }
            16 -> {
                (obj as JsonBuilder).ignoreUnknownKeys = true
                // With ignoreUnknownKeys on, decoding skips JSON properties the target class does
                // not declare instead of throwing.
                Unit
            }
            17 -> BringIntoViewSpec_androidKt.a(obj as CompositionLocalAccessorScope)
            18 -> ButtonKt.a(obj as SemanticsPropertyReceiver)
            // This is the material3 ButtonKt, unlike the material one used by branch 18.
            19 -> androidx.compose.material3.ButtonKt.f(obj as SemanticsPropertyReceiver)
            // Copies any CharSequence into a String. For a String input, toString returns the same
            // object.
            20 -> (obj as CharSequence).toString()
            21 -> CacheDrawScopeDragShadowCallback.a(obj as ContentDrawScope)
            22 -> CarouselKt.h(obj as SemanticsPropertyReceiver)
            23 -> CarouselKt.k(obj as SemanticsPropertyReceiver)
            24 -> CarouselKt.f(obj as Placeable.PlacementScope)
            25 -> CarouselPagerState.g(obj as List<*>)
            26 -> CarouselState.a(obj as List<*>)
            // Returns the wrapped text as it was stored, without case folding.
            27 -> (obj as CaseInsensitiveString).content
            28 -> TextKt.a(obj as String)
            else -> (obj as HttpMethod).value.length
        }
    }
}
