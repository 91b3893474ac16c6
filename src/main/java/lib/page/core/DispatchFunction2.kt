/*
 * Dispatches a single-argument callback to one of several handlers chosen by opcode, casting the
 * call argument and the two captured values to the types that handler expects. Opcodes 0 and 7 do
 * their work inline and return Unit, opcode 27 builds a new MultipleChoiceViewModel.State, and the
 * rest forward to a static helper on the owning class and return its result. A value of the wrong
 * type for the chosen opcode throws ClassCastException, and an opcode without a branch throws
 * IllegalArgumentException.
 */
package lib.page.core

import android.view.View
import android.widget.Toast
import androidx.compose.runtime.State
import androidx.sqlite.SQLiteConnection
import lib.page.core.gallery.GalleryDao_Impl
import lib.page.core.permissions.CommonPermissionBottomSheetDialog
import lib.page.core.util.GalleryItem
import lib.page.core.util.GalleryItemPagingDataAdapter
import lib.weather.aichat.data.HistoryUserContent
import lib.weather.aichat.ui.adapter.HistoryViewHolder
import lib.weather.main.MainActivity
import lib.weather.main.data.SavedLocation
import lib.weather.main.dialog.CustomPopup
import lib.weather.main.dialog.LocationRecyclerAdapter
import lib.weather.personalitytest.data.Choice
import lib.weather.personalitytest.data.Question
import lib.weather.personalitytest.ui.MultipleChoiceViewModel
import lib.weather.talk.data.model.WeatherTalk
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Runs one of several captured callbacks, selected by [opcode], with the two captured values.
 */
public class DispatchFunction2(public val opcode: Int, public val firstArg: Any?, public val secondArg: Any?) : Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(p1: Any?): Any? = when (opcode) {
    0 -> {
      val view = p1 as View
      val overflowMask = CustomPopup.DEFAULT_FLAGS
      val items = firstArg as List<*>
      val popup = secondArg as CustomPopup
      // At ten or more items only a toast is shown and the popup stays open; with nine items it is
      // dismissed first and then secondaryAction runs.
      if (items.size >= 10) {
        val context = popup.activity
        Toast.makeText(context, context.getString(lib.weather.R.string.txt_popup_max_count), Toast.LENGTH_SHORT).show()
      } else {
        popup.dismiss()
        popup.secondaryAction.invoke()
      }
      Unit
    }
    7 -> {
      val it = p1 as SQLiteConnection
      val dao = firstArg as GalleryDao_Impl
      val dbEntity = secondArg as ArrayList<Nothing>
      // The captured entities are written through the DAO's insert adapter on the connection
      // passed in as the argument.
      dao.insertAdapter.insert(it, dbEntity)
      Unit
    }
    8 -> {
      val it = p1 as View
      val onClick = firstArg as Function1<*, *>
      val image = secondArg as GalleryItem.Image
      GalleryItemPagingDataAdapter.ImageViewHolder.runOnImageClick(onClick, image, it)
    }
    10 -> {
      val lastClick = p1 as View
      val item = firstArg as HistoryUserContent
      val onLocationClick = secondArg as Function1<*, *>
      HistoryViewHolder.onItemClick(item, onLocationClick, lastClick)
    }
    20 -> {
      val it = p1 as View
      val adapter = firstArg as LocationRecyclerAdapter
      val location = secondArg as SavedLocation
      LocationRecyclerAdapter.dispatchDeleteClick(adapter, location, it)
    }
    21 -> {
      val it = p1 as String
      val activity = firstArg as MainActivity
      val bottomSheet = secondArg as CommonPermissionBottomSheetDialog
      MainActivity.onPermissionDialogResult(activity, bottomSheet, it)
    }
    22 -> {
      val it = p1 as String
      val activity = firstArg as MainActivity
      val loadMessageCnt = secondArg as Int?
      MainActivity.onMessageCountResult(activity, loadMessageCnt, it)
    }
    23 -> {
      val it = p1 as String
      val activity = firstArg as MainActivity
      val weatherTalk = secondArg as WeatherTalk
      MainActivity.onWeatherTalkResult(activity, weatherTalk, it)
    }
    27 -> {
      val it = p1 as IntentContext<*>
      // Copying the selections into a new map keeps the current state's map untouched, so the old
      // state stays as it was after this intent.
      val selectionsMutable = LinkedHashMap((it.a as MultipleChoiceViewModel.State).selections)
      val item = firstArg as Question
      // Entries are keyed by Question, so a missing key gives null and the else branch then stores
      // the choice.
      val currentSelection = selectionsMutable[item] as Choice?
      val option = secondArg as Choice
      // Tapping the already selected choice clears it; any other choice replaces the selection
      if (currentSelection != null && currentSelection.id == option.id) {
        selectionsMutable.remove(item)
      } else {
        // The stored choice is a copy flagged isSelected = true; option itself keeps its own flag.
        selectionsMutable.put(item, option.copy(isSelected = true))
      }
      (it.a as MultipleChoiceViewModel.State).copy(selections = HashMap(selectionsMutable))
    }
    // The other kinds are in DispatchFunction2Sdk.kt, kept out of the build.
    else -> throw IllegalArgumentException("opcode $opcode")
  }
}
