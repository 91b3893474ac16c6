/*
 * Wraps many unrelated one-argument callbacks in one class. The constructor stores a target and a
 * kind number, and invoke casts the target and the argument to the types that kind expects. It
 * then forwards them to a dialog handler or a Compose, Ktor or Firebase helper, or calls the
 * target directly. If the kind does not fit the target, invoke fails with ClassCastException when
 * it runs, not when the object is built. Branches that only act on the target return Unit, and the
 * others return their helper's result.
 */
package lib.page.core

import android.location.Address
import android.view.View
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.foundation.lazy.LazyListMeasureKt
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.material.DrawerState
import androidx.compose.material3.IconKt
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.datastore.core.CorruptionException
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import coil3.disk.DiskLruCache
import com.google.firebase.sessions.FirebaseSessionsComponent
import com.google.firebase.sessions.SessionDataSerializer
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.KHHvhvDJ
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.Attributes
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import lib.page.core.permissions.LocationBottomSheetDialog
import lib.page.core.ui.DialogUseLockScreenDrawOverlay
import lib.page.core.weather.DialogLocationPermission
import lib.page.core.weather.DialogTimeWeather
import lib.weather.main.MainActivity
import lib.weather.main.dialog.DialogLocationSearch

class DispatchingFunction : Function1<Any?, Any?> {
    /**
     * The object each branch acts on; it is cast only inside invoke, so its type has to match
     * kind.
     */
    val target: Any?
    val kind: Int
    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    override operator fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> DialogLocationPermission.onDoneClick(target as DialogLocationPermission, arg as View)
            1 -> DialogLocationSearch.onAddressSelected(target as DialogLocationSearch, arg as Address)
            2 -> DialogTimeWeather.onOkClick(target as DialogTimeWeather, arg as View)
            // Calls the listener if one is set, then dismisses the dialog whether or not there is
            // a listener.
            3 -> {
                (target as DialogUseLockScreenDrawOverlay).listener?.onClick()
                (target as DialogUseLockScreenDrawOverlay).dismiss()
                Unit
            }
            // Sets a flag on the disk cache; arg is ignored.
            4 -> {
                (target as DiskLruCache).m = true
                Unit
            }
            5 -> DragGestureNode.a(target as DragGestureNode, arg as PointerInputChange)
            6 -> DrawerState.a(target as DrawerState, arg as Float)
            7 -> FirebaseSessionsComponent.MainModule.Companion.d(target as SessionDataSerializer?, arg as CorruptionException?)
            8 -> FlowLayoutKt.f(target as MutableVector<*>?, arg as Placeable.PlacementScope?)
            9 -> FragmentNavigator.i(target as FragmentNavigator, arg as NavBackStackEntry?)
            // Used as a completion handler: a non-null Throwable cancels the client's engine
            // scope, and a normal finish leaves it running.
            10 -> {
                if ((arg as Throwable?) != null) {
                    (target as HttpClient).engine.cancel(null)
                }
                Unit
            }
            11 -> {
                // Installs a plugin onto the client passed as arg. It creates the installed-plugin
                // Attributes on first use and reads the entry under the plugin's key, and the !!
                // throws if that entry is missing. It then prepares and installs the plugin.
                val client = arg as HttpClient
                val attributes = client.attributes.computeIfAbsent(PLUGIN_INSTALLED_LIST, DeferredSingletonProvider(20)) as Attributes
                val plugin = target as HttpClientPlugin<Any, Any>
                val config = client.l.b[plugin.key]!!
                val pluginData = plugin.prepare(config as Function1<Any, Unit>)
                plugin.install(pluginData, client)
                // Recording happens after install, so if install throws, the plugin is not listed
                // under its key.
                attributes.put(plugin.key, pluginData)
                Unit
            }
            // Closes the engine; arg is ignored.
            12 -> (target as HttpClientEngine).close()
            13 -> (target as DisposableHandle).dispose()
            // Finishes the request's execution job: it completes normally when no cause is given
            // and otherwise completes exceptionally with that cause, so anything waiting on the
            // job sees the same failure.
            14 -> {
                val job = (target as HttpRequestBuilder).executionContext as CompletableJob
                val cause = arg as Throwable?
                if (cause == null) {
                    job.complete()
                } else {
                    job.completeExceptionally(cause)
                }
                Unit
            }
            // Cancels the job with no cause; arg is ignored.
            15 -> {
                (target as Job).cancel(null)
                Unit
            }
            16 -> IconKt.a(target as ColorProducer?, arg as CacheDrawScope?)
            17 -> IconKt.c(target as GraphicsLayer?, arg as ContentDrawScope?)
            18 -> IndicatorLineNode.a(target as IndicatorLineNode?, arg as CacheDrawScope?)
            19 -> KHHvhvDJ.a(target as AdFitNativeAdBinder?, arg as View?)
            20 -> LazyGridState.d(target as LazyGridState, arg as Float)
            21 -> LazyGridState.Companion.c(target as LazyGridPrefetchStrategy?, arg as List<*>?)
            22 -> LazyListMeasureKt.c(target as LazyListMeasuredItemProvider?, arg as Int)
            23 -> LazyListState.d(target as LazyListState, arg as Float)
            24 -> LazyListState.Companion.d(target as LazyListPrefetchStrategy?, arg as List<*>?)
            25 -> LazyStaggeredGridIntervalContent.c(target as StaggeredGridItemSpan?, arg as Int)
            26 -> LazyStaggeredGridState.c(target as LazyStaggeredGridState, arg as Float)
            27 -> LocationBottomSheetDialog.handleOkClick(target as LocationBottomSheetDialog, arg as View?)
            28 -> MainActivity.onTaskClick(target as MainActivityTask?, arg as View?)
            else -> (target as MatchGroupCollection).get(arg as Int)
        }
    }
}
