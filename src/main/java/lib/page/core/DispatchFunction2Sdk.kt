/*
 * A one-argument function object whose integer, fixed at construction, picks one of twenty listed
 * callbacks or a fallback. The invocation argument goes to that callback together with two values
 * captured at construction. Nothing is kept between calls. Every branch casts its inputs without
 * checking, so the caller must pair the opcode with arguments of the matching types, or a
 * ClassCastException is thrown.
 */
package lib.page.core

// The cases of DispatchFunction2 that call obfuscated or internal members of SDKs and libraries that no served version has; kept out of the build.

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransitionKt
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DateRangePickerDefaults
import androidx.compose.material3.DefaultModalWideNavigationRailOverride
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.SelectedRangeInfo
import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.NavHostKt
import androidx.sqlite.SQLiteConnection
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Jc
import com.kakao.adfit.common.matrix.transport.HttpTransport
import com.kakao.adfit.common.matrix.ydaSSIx
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.client.utils.ClientEventsKt
import java.io.BufferedWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerContext
import lib.page.core.ad.rectangle.RectAdIdHandler
import lib.page.core.briefing.mrec.MrecWaterfallContainer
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
public class DispatchFunction2Sdk(public val opcode: Int, public val firstArg: Any?, public val secondArg: Any?) : Function1<Any?, Any?> {
  /**
   * Each forwarding branch passes the first captured value, then the second, then the invocation
   * argument, and returns the callee's result. Opcodes 9 and 11 return Unit, and opcode 26 returns
   * the container it builds. Any opcode not listed, for example 7 or 20, falls to the last branch.
   */
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(p1: Any?): Any? = when (opcode) {
    1 -> {
      val drawScope = p1 as ContentDrawScope
      val ps = firstArg as SelectedRangeInfo
      val fs = secondArg as DatePickerColors
      DatePickerKt.A(ps, fs, drawScope)
    }
    2 -> {
      val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
      val unselectedAccessibilityLabel = firstArg as String
      val todayDescription = secondArg as String
      DateRangePickerDefaults.d(unselectedAccessibilityLabel, todayDescription, semanticsPropertyReceiver)
    }
    3 -> {
      // A non-null cast, so a null argument throws here instead of reaching the callee.
      val it = p1 as Float
      val it0 = firstArg as CoroutineScope
      val it1 = secondArg as Animatable<*, *>
      DefaultModalWideNavigationRailOverride.c(it0, it1, it)
    }
    4 -> {
      val command = p1 as EditCommand
      val editCommand = firstArg as EditCommand
      val processor = secondArg as EditProcessor
      EditProcessor.a(editCommand, processor, command)
    }
    5 -> {
      // A nullable cast, so a null Throwable is passed on unchanged.
      val it = p1 as Throwable?
      val interactionSource = firstArg as MutableInteractionSource
      val pressInteraction = secondArg as Interaction
      FocusableNode.b(interactionSource, pressInteraction, it)
    }
    6 -> {
      val it = p1 as Function1<*, *>
      val resolver = firstArg as FontFamilyResolverImpl
      val resolveTypefaceRequest = secondArg as TypefaceRequest
      FontFamilyResolverImpl.a(resolver, resolveTypefaceRequest, it)
    }
    9 -> {
      // The cause is not read: the block is passed to removeCallbacks whether or not a Throwable
      // arrived.
      val cause = p1 as Throwable?
      val handlerContext = firstArg as HandlerContext
      val block = secondArg as TaskDispatchRunnable
      handlerContext.c.removeCallbacks(block)
      Unit
    }
    11 -> {
      val cause = p1 as Throwable?
      if (cause != null) {
        val client = firstArg as HttpClient
        val response = secondArg as HttpResponse
        client.k.a(ClientEventsKt.e, response)
      }
      Unit
    }
    12 -> {
      val bufferedWriter = p1 as BufferedWriter
      val transport = firstArg as HttpTransport
      val event = secondArg as ydaSSIx
      HttpTransport.b(transport, event, bufferedWriter)
    }
    13 -> {
      val drawScope = p1 as ContentDrawScope
      val phase = firstArg as Path
      val transition = secondArg as IndicatorLineNode
      IndicatorLineNode.b(phase, transition, drawScope)
    }
    14 -> {
      val scope = p1 as DisposableEffectScope
      val transition = firstArg as InfiniteTransition
      val infiniteTransitionState = secondArg as InfiniteTransition.TransitionAnimationState<*, *>
      InfiniteTransitionKt.a(transition, infiniteTransitionState, scope)
    }
    15 -> {
      // Opcodes 15, 16 and 17 call the same Jc.a name. The declared type of the second captured
      // value decides which overload runs: AdMetaInfo, lk or InMobiAdRequestStatus.
      val it = p1 as InMobiNative
      val request = firstArg as Jc
      val placement = secondArg as AdMetaInfo
      Jc.a(request, placement, it)
    }
    16 -> {
      val it = p1 as InMobiNative
      val nativeAd = firstArg as Jc
      val response = secondArg as com.inmobi.media.lk
      Jc.a(nativeAd, response, it)
    }
    17 -> {
      val it = p1 as InMobiNative
      val nativeAd = firstArg as Jc
      val status = secondArg as InMobiAdRequestStatus
      Jc.a(nativeAd, status, it)
    }
    18 -> {
      // A null or boxed non-Int argument throws at this cast.
      val index = p1 as Int
      val lineProvider = firstArg as LazyGridMeasuredLineProvider
      val itemProvider = secondArg as LazyGridMeasuredItemProvider
      LazyGridMeasureKt.b(lineProvider, itemProvider, index)
    }
    19 -> {
      val savedState = p1 as Map<*, *>
      val registry = firstArg as SaveableStateRegistry
      val holder = secondArg as SaveableStateHolder
      LazySaveableStateHolder.Companion.a(registry, holder, savedState)
    }
    24 -> {
      val alpha = p1 as GraphicsLayerScope
      val sheetState = firstArg as SheetState
      val offset = secondArg as Animatable<*, *>
      ModalBottomSheetKt.r(sheetState, offset, alpha)
    }
    25 -> {
      val clearAndSetSemantics = p1 as SemanticsPropertyReceiver
      val state = firstArg as ModalBottomSheetState
      val scope = secondArg as CoroutineScope
      // Fully qualified because the material3 ModalBottomSheetKt is imported under the same simple
      // name. This call uses the non-material3 one.
      androidx.compose.material.ModalBottomSheetKt.a(state, scope, clearAndSetSemantics)
    }
    26 -> {
      val ctx = p1 as Context
      // A new container is made from the invocation context and stored in the first captured state
      // before it is configured, so that state holds it from this point on.
      val mrec = MrecWaterfallContainer(ctx)
      (firstArg as MutableState<Any?>).value = mrec
      val mutableAdSize = secondArg as MutableState<*>
      // Both callbacks wrap the same second captured state and differ only in the integer given to
      // the constructor.
      val onLoaded = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.o(mutableAdSize, 8)
      val onAllFailed = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.o(mutableAdSize, 9)
      // Any ads, child views and current ad view are cleared, and the container is marked not
      // disposed, before the callbacks are attached.
      mrec.destroyAds()
      mrec.removeAllViews()
      mrec.currentAdView = null
      mrec.disposed = false
      mrec.onAdLoaded = onLoaded
      mrec.onAdAllFailed = onAllFailed
      val adIdHandler = RectAdIdHandler.getInstance()
      // The shared handler's list is reloaded only when it is empty, so an existing non-empty list
      // is used as it stands.
      if (adIdHandler.rollingList.isEmpty()) {
        adIdHandler.loadLocalList()
      }
      val pendingKeys = mrec.pendingKeys
      // Clearing first stops keys from an earlier fill being queued twice. Keys are then queued in
      // list order, and any key that is not a String throws at the cast.
      pendingKeys.clear()
      for (key in adIdHandler.rollingList) {
        pendingKeys.offer(key as String)
      }
      // Runs only after the queue and the callbacks are in place. The same container is then
      // returned as this branch's result.
      mrec.tryNextAd()
      mrec
    }
    28 -> {
      val builder = p1 as NavOptionsBuilder
      val destination = firstArg as NavDestination
      val controller = secondArg as NavController
      // The destination goes before the controller, and the options builder comes last.
      NavController.c(destination, controller, builder)
    }
    else -> {
      // Reached by every opcode without its own branch. With an invocation argument that is not a
      // DisposableEffectScope, it throws at this cast.
      val provideDestinationEntry = p1 as DisposableEffectScope
      val visibleEntries = firstArg as State<*>
      val navigator = secondArg as ComposeNavigator
      NavHostKt.r(visibleEntries, navigator, provideDestinationEntry)
    }
  }
}
