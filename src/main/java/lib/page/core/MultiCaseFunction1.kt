/*
 * Each instance acts as one single-argument function. invoke casts the argument to the type its
 * case expects, calls one target and returns the result. Two cases ignore the argument altogether,
 * and one never throws on the type. A mismatched argument elsewhere throws ClassCastException
 * before any target runs.
 */
package lib.page.core

import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.foundation.gestures.Draggable2DElement
import androidx.compose.foundation.gestures.Draggable2DKt
import androidx.compose.foundation.gestures.DraggableElement
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.DrawerKt
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.FloatingActionButtonKt
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.material3.DrawerState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Velocity
import androidx.datastore.core.CorruptionException
import com.google.firebase.sessions.FirebaseSessionsComponent
import io.ktor.client.plugins.DoubleReceivePluginKt
import io.ktor.http.ContentType
import io.ktor.util.internal.LockFreeLinkedListHead
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import lib.page.core.gallery.GalleryData
import lib.weather.setting.background.edit.EditBGActivity

// Several single-argument lambdas share this class; [kind] selects which body runs.
class MultiCaseFunction1(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // The Int? casts in kinds 0 and 1 accept null as well as a number.
            0 -> DatePickerKt.a(p1 as Int?)
            1 -> DatePickerKt.k(p1 as Int?)
            2 -> DatePickerKt.y(p1 as SemanticsPropertyReceiver)
            3 -> DatePickerKt.d(p1 as SemanticsPropertyReceiver)
            4 -> DateRangePickerKt.g(p1 as SemanticsPropertyReceiver)
            5 -> DefaultSingleRowTopAppBarOverride.d(p1 as SemanticsPropertyReceiver)
            6 -> DefaultTwoRowsTopAppBarOverride.d(p1 as SemanticsPropertyReceiver)
            7 -> DismissState.e(p1 as DismissValue)
            // Kind 8 ignores p1. It passes the fixed message to o on the object returned by
            // DoubleReceivePluginKt.a() and yields Unit.
            8 -> {
                DoubleReceivePluginKt.a()
                    .o("The SaveBodyPlugin plugin is deprecated and can be safely removed. Request bodies are now saved in memory by default for all non-streaming responses.")
                Unit
            }
            // Kinds 9 to 12 and 15 all require an Offset. Kinds 13, 14 and 17 require a
            // PointerInputChange.
            9 -> DragGestureDetectorKt.h(p1 as Offset)
            10 -> DragGestureDetectorKt.g(p1 as Offset)
            11 -> DragGestureDetectorKt.e(p1 as Offset)
            12 -> DragGestureDetectorKt.q(p1 as Offset)
            13 -> DragGestureDetectorKt.n(p1 as PointerInputChange)
            14 -> Draggable2DElement.a(p1 as PointerInputChange)
            15 -> Draggable2DKt.a(p1 as Offset)
            16 -> Draggable2DKt.c(p1 as Velocity)
            17 -> DraggableElement.a(p1 as PointerInputChange)
            18 -> DrawerKt.g(p1 as BottomDrawerValue)
            19 -> DrawerKt.i(p1 as DrawerValue)
            // Kind 20 uses the material3 DrawerState with the fully qualified material3
            // DrawerValue. The imported DrawerValue in kinds 19 and 21 is the material one, so the
            // two types are not interchangeable.
            20 -> DrawerState.b(p1 as androidx.compose.material3.DrawerValue)
            21 -> androidx.compose.material.DrawerState.b(p1 as DrawerValue)
            // Kind 22 casts to Float?, so null is passed through instead of failing.
            22 -> DrawerState.a(p1 as Float?)
            23 -> EditBGActivity.getItemLayoutId(p1 as GalleryData)
            // Kind 24 ignores its argument and returns a new LockFreeLinkedListHead on every call.
            24 -> LockFreeLinkedListHead()
            // Kind 25 uses a safe cast. It returns the argument when it is an
            // ExecutorCoroutineDispatcher and null for anything else, including null, and it never
            // throws.
            25 -> p1 as? ExecutorCoroutineDispatcher
            26 -> ExposedDropdownMenuDefaults.b(p1 as SemanticsPropertyReceiver)
            27 -> {
                // Swaps (extension, content type) into (content type, extension).
                val (extension, contentType) = p1 as Pair<String, ContentType>
                contentType to extension
            }
            // Kind 28 requires a DataStore CorruptionException and returns whatever the
            // companion's function gives back.
            28 -> FirebaseSessionsComponent.MainModule.Companion.c(p1 as CorruptionException)
            else -> FloatingActionButtonKt.c(p1 as SemanticsPropertyReceiver)
        }
}
