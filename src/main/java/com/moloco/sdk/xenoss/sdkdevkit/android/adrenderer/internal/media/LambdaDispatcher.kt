/*
 * Implements a two-argument function type whose behaviour each instance picks through caseIndex,
 * so one class can serve as many different callbacks. Each instance pairs a captured receiver with
 * a fixed index. invoke casts receiver, p1 and p2 to the types that branch expects, then forwards
 * them to a static helper or runs the logic inline. Nothing checks that the index and the receiver
 * match until invoke runs. The instance holds no state beyond those two fields, so the same object
 * can be invoked any number of times.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import android.graphics.RectF
import android.view.ViewGroup

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode
import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.ContextMenu_androidKt
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material.ModalBottomSheetKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.SheetState
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

import com.google.ads.mediation.moloco.MolocoInterstitialAd
import com.google.ads.mediation.moloco.MolocoNativeAd
import com.google.ads.mediation.moloco.MolocoRewardedAd
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.NativeAd
import com.moloco.sdk.publisher.RewardedInterstitialAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.CompanionContent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ComposeTouchHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionOffsetHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.MediaStream
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.network.request.ServiceRequest

import io.ktor.client.plugins.HttpRetryDelayContext
import io.ktor.client.plugins.HttpRetryModifyRequestContext
import io.ktor.client.request.HttpRequestBuilder

import java.io.File

import kotlin.coroutines.CoroutineContext
import kotlin.math.pow
import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

import lib.page.core.CommonUtils2
import lib.page.core.ad.banner.BannerExelBid_MED
import lib.page.core.ad.banner.BannerExelBid_N_MED
import lib.page.core.gallery.GalleryAlbumFragment
import lib.page.core.gallery.GalleryPickerActivity
import lib.page.core.gallery.PagingGalleryActivity
import lib.weather.main.MainActivity
import lib.weather.personalitytest.data.Choice
import lib.weather.personalitytest.data.Question
import lib.weather.personalitytest.ui.MultipleChoiceViewModel
import lib.weather.setting.background.edit.EditBGActivity
import lib.weather.talk.setting.SelectWeatherCharacterBottomSheet

/**
 * 双参数 lambda 的分发器：按 caseIndex 选择要执行的 lambda，receiver 为该 lambda 捕获的对象。
 */
class LambdaDispatcher(
    @JvmField val receiver: Any?,
    @JvmField val caseIndex: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Only caseIndex selects the branch. A receiver or argument of the wrong type fails with
     * ClassCastException at its cast, and a null cast to a non-null type also throws. The result
     * is whatever the chosen branch yields, so its runtime type depends on the index: Unit for 6
     * and 7, and an Int for 25.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            // Cases 0 and 1 adapt a Ktor retry modifyRequest callback. They hand the downloader
            // the retry context and the request builder that is about to be sent again.
            MediaDownloader.modifyRetryRequest(receiver as MediaDownloader, p1 as HttpRetryModifyRequestContext, p2 as HttpRequestBuilder)
        }
        1 -> {
            StreamingMediaDownloader.modifyRetryRequest(receiver as StreamingMediaDownloader, p1 as HttpRetryModifyRequestContext, p2 as HttpRequestBuilder)
        }
        2 -> {
            // The producer scope comes first, so the helper has a SendChannel to emit into, along
            // with the file and the chunk.
            MediaStream.StreamProducer.emitChunk(receiver as ProducerScope<*>, p1 as File, p2 as StreamEvent.StreamChunk)
        }
        3 -> {
            CompanionContent.ComposeOffsetHandler.handleOffset(receiver as CompanionOffsetHandler, p1 as Offset, p2 as Offset)
        }
        4 -> {
            ComposeTouchHandler.onServiceRequest(receiver as LinearRenderer, p1 as ServiceRequest, p2 as ServiceRequest.Response)
        }
        5 -> {
            // Only the casts are shown here. The helper receives the inclusion strategy and two
            // RectF values.
            AndroidParagraph.a(receiver as TextInclusionStrategy, p1 as RectF, p2 as RectF)
        }
        6 -> {
            // A null message becomes an empty string, so the log text is still built. The branch
            // returns Unit rather than anything from logMessage.
            val code = p1 as Int
            val message = p2 as String?
            val text = CommonUtils2.buildMessage(code, "onMediationFail :: ", message ?: "", "(", ")")
            (receiver as BannerExelBid_MED).logMessage(text)
            Unit
        }
        7 -> {
            // Same as case 6, but for the other banner receiver type.
            val code = p1 as Int
            val message = p2 as String?
            val text = CommonUtils2.buildMessage(code, "onMediationFail :: ", message ?: "", "(", ")")
            (receiver as BannerExelBid_N_MED).logMessage(text)
            Unit
        }
        8 -> {
            BasicTextKt.j(receiver as SelectionRegistrar, p1 as SaverScope, p2 as Long)
        }
        9 -> {
            // p2 is forwarded without a cast, so any value, including null, reaches the helper.
            ComposerKt.a(receiver as RememberManager, p1 as Int, p2)
        }
        10 -> {
            ContextMenu_androidKt.h(receiver as CoroutineScope, p1 as TextFieldSelectionState, p2 as TextContextMenuItems)
        }
        11 -> {
            DatePickerKt.j(receiver as FiniteAnimationSpec<*>, p1 as IntSize, p2 as IntSize)
        }
        12 -> {
            DragAndDropSourceNode.a(receiver as DragAndDropSourceNode, p1 as DragAndDropStartTransferScope, p2 as Offset)
        }
        13 -> {
            // Cases 13, 14, 15, 24 and 28 share one shape: the receiver, an Int and a ViewGroup
            // are forwarded to that class's createViewHolder.
            EditBGActivity.createViewHolder(receiver as EditBGActivity, p1 as Int, p2 as ViewGroup)
        }
        14 -> {
            GalleryAlbumFragment.createViewHolder(receiver as GalleryAlbumFragment, p1 as Int, p2 as ViewGroup)
        }
        15 -> {
            GalleryPickerActivity.createViewHolder(receiver as GalleryPickerActivity, p1 as Int, p2 as ViewGroup)
        }
        16 -> {
            // The delay context is only cast, never read, so the delay depends on the retry count
            // alone.
            p1 as HttpRetryDelayContext
            val retry = p2 as Int
            // 指数退避：2^(retry-1) 秒，上限 60 秒，再加上一个随机值
            val delay = minOf((2.0.pow(retry - 1) * 1000L).toLong(), 60_000L)
            Random.Default.q() + delay
        }
        17 -> {
            // p1 is cast as a nullable Int, so null is allowed there, while a null p2 makes its
            // cast throw.
            MainActivity.onSelection(receiver as MainActivity, p1 as Int?, p2 as Int)
        }
        18 -> {
            // Cases 18 and 19 look alike but target two libraries: the material sheet state here
            // and the material3 sheet state next. Each gets a size and Constraints.
            ModalBottomSheetKt.h(receiver as ModalBottomSheetState, p1 as IntSize, p2 as Constraints)
        }
        19 -> {
            androidx.compose.material3.ModalBottomSheetKt.j(receiver as SheetState, p1 as IntSize, p2 as Constraints)
        }
        20 -> {
            // Cases 20 to 22 cast both the ad and the creation error as nullable, so either may
            // arrive as null and is passed on unchanged.
            MolocoInterstitialAd.a(receiver as MolocoInterstitialAd, p1 as InterstitialAd?, p2 as MolocoAdError.AdCreateError?)
        }
        21 -> {
            MolocoNativeAd.b(receiver as MolocoNativeAd, p1 as NativeAd?, p2 as MolocoAdError.AdCreateError?)
        }
        22 -> {
            MolocoRewardedAd.a(receiver as MolocoRewardedAd, p1 as RewardedInterstitialAd?, p2 as MolocoAdError.AdCreateError?)
        }
        23 -> {
            MultipleChoiceViewModel.selectChoice(receiver as MultipleChoiceViewModel, p1 as Question, p2 as Choice)
        }
        24 -> {
            PagingGalleryActivity.createViewHolder(receiver as PagingGalleryActivity, p1 as Int, p2 as ViewGroup)
        }
        25 -> {
            // 校验发射所在的协程上下文与收集上下文一致，统计相同元素的个数
            val count = p1 as Int
            val element = p2 as CoroutineContext.Element
            val key = element.key
            val collectElement = (receiver as SafeCollector<*>).u[key]
            // Jobs are compared by ancestry rather than identity. An emission from a nested scope
            // coroutine therefore still matches the collector's job.
            if (key === Job.Key) {
                val collectJob = collectElement as Job?
                var emissionJob: Job? = element as Job
                // The loop climbs from the emitting job through its parents while each one is a
                // ScopeCoroutine. It stops on reaching the collector's job, on a job of any other
                // kind, or when no parent remains.
                while (true) {
                    if (emissionJob == null) {
                        break
                    }
                    if (emissionJob === collectJob || emissionJob !is ScopeCoroutine<*>) {
                        break
                    }
                    emissionJob = emissionJob.parent
                }
                // Example: the collector's job is J. An emission from a ScopeCoroutine whose
                // parent is J walks up to J and passes. An emission inside a launched child of J
                // stops at that child, so this check throws.
                if (emissionJob !== collectJob) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                            emissionJob + ", expected child of " + collectJob +
                            ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                // A Job adds to the count only when the collector also has a job. Without one, the
                // check passes only if the walk ended at null, and the count is left unchanged.
                if (collectJob != null) count + 1 else count
            } else {
                // Any other element must be the very same instance the collector holds. Otherwise
                // Int.MIN_VALUE is returned, and adding 1 in later steps keeps the total far below
                // zero, so the mismatch lasts to the end of the fold.
                if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
        26 -> {
            // Cases 26 and 27 forward two Float values to the two-dimensional and the
            // one-dimensional scrollable node.
            Scrollable2DNode.c(receiver as Scrollable2DNode, p1 as Float, p2 as Float)
        }
        27 -> {
            ScrollableNode.d(receiver as ScrollableNode, p1 as Float, p2 as Float)
        }
        28 -> {
            SelectWeatherCharacterBottomSheet.createViewHolder(receiver as SelectWeatherCharacterBottomSheet, p1 as Int, p2 as ViewGroup)
        }
        else -> {
            // This branch runs for every index not listed above, negative ones included. An
            // unexpected index therefore fails at the LayoutCoordinates cast rather than at the
            // when, unless the receiver happens to be of that type.
            SelectionRegistrarImpl.d(receiver as LayoutCoordinates, p1 as Selectable, p2 as Selectable)
        }
    }
}
