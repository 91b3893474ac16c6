/*
 * Turns a stored object and an integer mode into a no-argument function. Invoking it casts the
 * object to the type that mode expects and returns the result of the matching call. Because the
 * mode is fixed at construction, one class serves many unrelated deferred callbacks. A mismatched
 * object fails with ClassCastException only when invoked. One branch does not delegate: it builds
 * an image memory cache whose size depends on whether the device reports low RAM.
 */
package lib.page.core

import android.app.ActivityManager
import android.content.Context

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.material3.DrawerState
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.ContextCompat
import androidx.lifecycle.CoroutineLiveData
import androidx.room.paging.CommonLimitOffsetImpl
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

import coil3.ImageLoader
import coil3.memory.MemoryCache
import coil3.memory.RealMemoryCache
import coil3.memory.RealStrongMemoryCache
import coil3.memory.RealWeakMemoryCache

import com.fyber.fairbid.internal.utils.DeviceUtils
import com.google.accompanist.drawablepainter.DrawablePainter
import com.inmobi.media.Gd
import com.inmobi.media.Kc
import com.inmobi.media.L0
import com.kakao.adfit.KHHvhvDJ.KHHvhvDJ

import kotlin.Pair
import kotlin.collections.CollectionsKt
import kotlin.jvm.functions.Function0

import lib.page.core.gallery.BottomSheetGalleryPickerViewModel
import lib.page.core.gallery.GalleryDatabase_Impl
import lib.page.core.gallery.GalleryPhotoFragment
import lib.page.core.gallery.GalleryPickerActivity
import lib.page.core.util.BottomSheetGalleryPicker2
import lib.page.core.util.GalleryAdapter
import lib.weather.setting.background.edit.EditBGActivity

/** Runs the no-argument callback selected by [mode] against [target]. */
class Function0Dispatcher(
    val target: Any,
    val mode: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Modes 0 to 28 are matched one by one, and anything else, negatives included, goes to the
        // final branch.
        return when (mode) {
            0 -> BackdropScaffoldState.c(target as androidx.compose.material.BackdropScaffoldState)
            1 -> BasicTextKt.d(target as AnnotatedString)
            2 -> BottomSheetGalleryPicker2.createViewModelFactory(target as lib.page.core.util.BottomSheetGalleryPicker2)
            3 -> BottomSheetGalleryPickerViewModel.handleCameraClick(target as lib.page.core.gallery.BottomSheetGalleryPickerViewModel)
            // Returns a new iterator over the target itself rather than the result of a static
            // call.
            4 -> (target as Iterable<*>).iterator()
            5 -> CommonLimitOffsetImpl.a(target as CommonLimitOffsetImpl)
            6 -> CollectionsKt.T(target as Pair<*, *>)
            7 -> CoreTextFieldKt.h(target as Orientation)
            8 -> CoroutineLiveData.a(target as CoroutineLiveData)
            9 -> DatePickerColors.a(target as DatePickerColors)
            10 -> DatePickerKt.f(target as LazyListState)
            11 -> DefaultTextContextMenuDropdownProvider_androidKt.a(target as TextContextMenuSession)
            12 -> DefaultTwoRowsTopAppBarOverride.j(target as TwoRowsTopAppBarOverrideScope)
            13 -> DeviceUtils.a(target as DeviceUtils)
            14 -> DrawablePainter.a(target as DrawablePainter)
            // Two DrawerState types share the same method name, and the fully qualified names keep
            // the material3 and material versions apart.
            15 -> androidx.compose.material3.DrawerState.c(target as DrawerState)
            16 -> androidx.compose.material.DrawerState.c(target as androidx.compose.material.DrawerState)
            17 -> EditBGActivity.removeAllItems(target as EditBGActivity)
            18 -> FrameworkSQLiteOpenHelper.b(target as FrameworkSQLiteOpenHelper)
            19 -> GalleryAdapter.createLazyValue(target as GalleryAdapter)
            20 -> GalleryDatabase_Impl.createGalleryDao(target as GalleryDatabase_Impl)
            21 -> GalleryPhotoFragment.createAdapter(target as lib.page.core.gallery.GalleryPhotoFragment)
            22 -> GalleryPickerActivity.createLazyValue(target as lib.page.core.gallery.GalleryPickerActivity)
            23 -> Gd.a(target as Gd)
            24 -> {
                // Default memory cache: a smaller share of memory on low-RAM devices.
                val stringBuilder =
                    MemoryCache.Builder()
                // Reads the builder's stored context, which is used both for the service lookup
                // and for the size budget below.
                val context = (target as ImageLoader.Builder).a
                val max_MEMORY_PERCENT =
                    if (try {
                            val orThrow =
                                ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                            orThrow.isLowRamDevice
                        } catch (unused: Exception) {
                            false
                        })
                        // Example: a device reporting isLowRamDevice gets 0.15, while every other
                        // device, or a failed lookup, gets 0.2.
                        0.15
                    else
                        0.2
                // Both possible values lie inside [0.0, 1.0], so the check passes for either
                // branch and guards the percentage before it reaches the budget.
                require(max_MEMORY_PERCENT in 0.0..1.0) {
                    "percent must be in the range [0.0, 1.0]."
                }
                // The budget is stored as a factory on the builder and is invoked once below to
                // produce the byte size.
                stringBuilder.a =
                    MemoryBudget(max_MEMORY_PERCENT, context)
                // One weak cache instance is passed to both the strong cache and the outer cache,
                // so the two share it.
                val realWeakMemoryCache =
                    RealWeakMemoryCache()
                // The factory's result is read as a Number and converted to a Long byte count. The
                // null fallback is not reached, because the field was assigned just above.
                return RealMemoryCache(
                    RealStrongMemoryCache(
                        ((stringBuilder.a ?: error("maxSizeBytesFactory == null")).invoke() as Number).toLong(),
                        realWeakMemoryCache
                    ), realWeakMemoryCache
                )
            }
            25 -> InputMethodManagerImpl.a(target as InputMethodManagerImpl)
            26 -> KHHvhvDJ.a(target as KHHvhvDJ)
            27 -> Kc.a(target as Kc)
            28 -> L0.a(target as L0)
            else -> LegacyTextInputMethodRequest.a(target as LegacyTextInputMethodRequest)
        }
    }
}
