/*
 * Turns a stored no-argument function into a one-argument function. On each call, the stored
 * action and the cast input go to a helper picked by the case index. Cases 5 and 14 ignore the
 * input and just invoke the action, returning its result. Cases 0 and 1 need a String input, and
 * the rest need the Compose, View or database type that their branch casts to. An index outside
 * 0–16 uses the drag-and-drop branch.
 */
package lib.page.core

import android.view.View

import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.foundation.text.input.internal.TextFieldDragAndDropNode_androidKt
import androidx.compose.material.SwitchKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.NavigationItemKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.SheetState
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import lib.page.core.util.BaseIconViewHolder
import lib.page.core.util.GalleryItemPagingDataAdapter
import lib.weather.aichat.AiChatActivity
import lib.weather.talk.AiCounselActivity

/**
 * The action is handed to the helper uninvoked, so whether and when it runs depends on that
 * helper, except in cases 5 and 14.
 */
class Function0Adapter(
    val action: Function0<*>,
    val caseIndex: Int
) : Function1<Any, Any?> {

    /**
     * The input is cast before anything else, so a mismatched input throws before the action or
     * helper runs.
     */
    override fun invoke(input: Any): Any? {
        return when (caseIndex) {
            0 -> AiChatActivity.handleText(input as String, action)
            1 -> AiCounselActivity.handleText(input as String, action)
            2 -> AppBarKt.g(action, input as GraphicsLayerScope)
            3 -> AppBarKt.d(action, input as GraphicsLayerScope)
            4 -> BaseIconViewHolder.VHCameraTile.runOnItemClick(action, input as View)
            // The input is never read here, so any non-null value is accepted.
            5 -> action.invoke()
            6 -> DefaultTwoRowsTopAppBarOverride.g(action, input as DrawScope)
            7 -> DragGestureDetectorKt.r(action, input as PointerInputChange)
            8 -> GalleryItemPagingDataAdapter.CameraViewHolder.runOnItemClick(action, input as View)
            9 -> ModalBottomSheetKt.o(action, input as Throwable)
            10 -> NavigationItemKt.d(action, input as GraphicsLayerScope)
            11 -> ProgressIndicatorKt.l(action, input as SemanticsPropertyReceiver)
            12 -> ProgressIndicatorKt.z(action, input as SemanticsPropertyReceiver)
            13 -> RoomDatabase.a(action, input as SQLiteConnection)
            // Behaves exactly like case 5.
            14 -> action.invoke()
            // The cast needs a boxed Float; a boxed Int or Double passed here throws
            // ClassCastException.
            15 -> SheetState.c(action, input as Float)
            16 -> SwitchKt.h(action, input as Density)
            else -> TextFieldDragAndDropNode_androidKt.a(action, input as DragAndDropEvent)
        }
    }
}
