/*
 * Picks one of many actions by subtag, runs it on the captured object and the invoke argument, and
 * returns its result. Most branches cast both values and forward them to outside functions. A few
 * branches do the work inline: writing install details into a SharedPreferences editor, copying
 * gallery picker state, drawing content masked by a brush, and appending one encoded URL byte to a
 * StringBuilder. Subtags 0 to 28 are matched explicitly, and any other value falls to the else
 * branch. The object holds no state besides the captured value and subtag.
 */
package lib.page.core

import android.content.SharedPreferences
import android.view.View
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.material3.SingleRowTopAppBarOverrideScope
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope
import androidx.compose.material3.internal.ChildSemanticsNode
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.CoroutinesRoom
import androidx.sqlite.SQLiteConnection
import io.bidmachine.internal.InstallInfo
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.sse.DefaultClientSSESession
import java.util.Hashtable
import java.util.concurrent.Callable
import kotlinx.coroutines.JobImpl
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import lib.page.core.gallery.AlbumItem
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel
import lib.page.core.util.MediaAccessScope
import lib.weather.delivery.delivery.dialog.DialogDeliveryGuide
import lib.weather.delivery.delivery.view.DeliveryEmotionStepTwo11Fragment
import lib.weather.delivery.delivery.view.DeliveryEmotionStepTwoFragment
import lib.weather.delivery.delivery.view.DeliveryEtcFragment
import lib.weather.delivery.delivery.view.DeliveryFunFragment
import lib.weather.delivery.delivery.view.DeliveryPatternFragment
import lib.weather.delivery.delivery.view.DeliveryPrayFragment
import lib.weather.delivery.delivery.view.DeliverySoundFragment
import org.orbitmvi.orbit.internal.repeatonsubscription.DelayingSubscribedCounter
import org.orbitmvi.orbit.internal.repeatonsubscription.Subscription
import org.orbitmvi.orbit.syntax.IntentContext

/** Runs one of several captured actions, picked by [subtag], on the captured object. */
class MultiActionFunction2(
    val captured: Any?,
    val subtag: Int,
) : Function1<Any?, Any?> {
    /**
     * p1 is cast to the type each branch expects, so a wrong type throws ClassCastException.
     * Branches that only have side effects return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (subtag) {
            // Subtags 0 to 3 share one pattern: a state object plus a DisposableEffectScope go to
            // a helper, and the helper's result is returned.
            0 -> return androidx.compose.foundation.text.contextmenu.provider.c((captured as BasicTextContextMenuProvider), (p1 as DisposableEffectScope))
            1 -> return androidx.compose.foundation.text.f((captured as TextFieldSelectionState), (p1 as DisposableEffectScope))
            2 -> return androidx.compose.material3.internal.g((captured as TooltipState), (p1 as DisposableEffectScope))
            3 -> return androidx.compose.foundation.f((captured as BasicTooltipState), (p1 as DisposableEffectScope))
            4 -> {
                // Stores the install info in the preferences, removing keys whose value is missing.
                val editor = (p1 as SharedPreferences.Editor)
                // Writes are only staged on the editor; nothing here calls apply or commit, so the
                // caller must do so for them to persist.
                val info = (captured as InstallInfo)
                val refA: String? = info.a
                // Removing the key when the value is null stops an earlier stored value from
                // outliving the current info.
                if ((refA == null)) {
                    editor.remove("install_referrer_url")
                } else {
                    editor.putString("install_referrer_url",refA)
                }
                val refB: String? = info.b
                if ((refB == null)) {
                    editor.remove("install_version")
                } else {
                    editor.putString("install_version",refB)
                }
                // The four time fields are not written here; each goes to the helper d with the
                // editor and its key.
                io.bidmachine.util.d(editor,"install_referrer_click_sec",info.c)
                io.bidmachine.util.d(editor,"install_begin_sec",info.d)
                io.bidmachine.util.d(editor,"install_referrer_click_server_sec",info.e)
                io.bidmachine.util.d(editor,"install_begin_server_sec",info.f)
                val isGooglePlayInstantParam: Boolean? = info.g
                val valueTmp: Int?
                valueTmp = if (isGooglePlayInstantParam == null) null else if (isGooglePlayInstantParam) 1 else 0
                if ((valueTmp == null)) {
                    editor.remove("is_google_play_instant")
                } else {
                    editor.putInt("is_google_play_instant",valueTmp)
                }
                return Unit
            }
            5 -> return BorderModifierNode.c((captured as BorderModifierNode), (p1 as CacheDrawScope))
            // Subtags 6 and 7 return a copy of the picker state with only one field replaced; a
            // null captured value clears that field, and the current state object is left as it
            // was.
            6 -> return ((p1 as IntentContext<*>).state as BottomSheetGalleryPickerViewModel.State).copy(selectedAlbum = captured as AlbumItem?)
            7 -> return ((p1 as IntentContext<*>).state as BottomSheetGalleryPickerViewModel.State).copy(mediaAccessScope = captured as MediaAccessScope?)
            8 -> {
                (p1 as ContentDrawScope).drawContent()
                // The brush is drawn after the content with SrcIn, so it shows only where the
                // content already drew pixels and tints it. In the reverse order there would be
                // nothing under the rectangle to keep.
                p1.drawRect(brush = captured as Brush, blendMode = BlendMode.SrcIn)
                return Unit
            }
            9 -> return CacheDrawScopeDragShadowCallback.b((captured as CacheDrawScopeDragShadowCallback), (p1 as ContentDrawScope))
            10 -> return ChildSemanticsNode.a((captured as SemanticsPropertyReceiver), (p1 as TraversableNode))
            11 -> {
                // Appends one byte of a URL component, percent-encoding it unless it is allowed as is.
                val it = (p1 as Byte)
                val builder = (captured as StringBuilder)
                // Byte 32, the ASCII space, becomes %20 before either set is consulted.
                if (it.toInt() == 32) {
                    builder.append("%20")
                } else if (!io.ktor.http.a.contains(it) && !io.ktor.http.d.contains(it)) {
                    builder.append(io.ktor.http.g(it))
                } else {
                    builder.append(it.toInt().toChar())
                }
                return Unit
            }
            12 -> return androidx.compose.foundation.contextmenu.a((captured as ContextMenuState), (p1 as Offset))
            13 -> return ContextualSerializer.a((captured as ContextualSerializer<*>), (p1 as ClassSerialDescriptorBuilder))
            14 -> return CoroutinesRoom.Companion.a((captured as Callable<*>), (p1 as SQLiteConnection))
            15 -> return androidx.compose.material3.v((captured as Pair<*, *>), (p1 as SemanticsPropertyReceiver))
            16 -> {
                (captured as DefaultClientSSESession).e()
                return Unit
            }
            17 -> {
                (captured as com.moloco.sdk.internal.http.b).invoke((p1 as DefaultRequest.DefaultRequestBuilder))
                return Unit
            }
            18 -> return DefaultSingleRowTopAppBarOverride.b((captured as SingleRowTopAppBarOverrideScope), (p1 as Float))
            19 -> {
                (captured as JobImpl).complete()
                return Unit
            }
            20 -> return DefaultTwoRowsTopAppBarOverride.a((captured as TwoRowsTopAppBarOverrideScope), (p1 as Float))
            21 -> {
                // Returns the captured counter's a only when the subscription is Unsubscribed, and
                // 0L otherwise.
                if ((p1 as Subscription) == Subscription.Unsubscribed) {
                    return (captured as DelayingSubscribedCounter).a
                } else {
                    return 0L
                }
            }
            // Subtags 22 to 28 pass a content Hashtable to the captured fragment; 26 and 27 call
            // handleContent, and the rest call onContentChanged.
            22 -> return DeliveryEmotionStepTwo11Fragment.onContentChanged((captured as DeliveryEmotionStepTwo11Fragment), (p1 as Hashtable<*, *>))
            23 -> return DeliveryEmotionStepTwoFragment.onContentChanged((captured as DeliveryEmotionStepTwoFragment), (p1 as Hashtable<*, *>))
            24 -> return DeliveryEtcFragment.onContentChanged((captured as DeliveryEtcFragment), (p1 as Hashtable<*, *>))
            25 -> return DeliveryFunFragment.onContentChanged((captured as DeliveryFunFragment), (p1 as Hashtable<*, *>))
            26 -> return DeliveryPatternFragment.handleContent((captured as DeliveryPatternFragment), (p1 as Hashtable<*, *>))
            27 -> return DeliveryPrayFragment.handleContent((captured as DeliveryPrayFragment), (p1 as Hashtable<*, *>))
            // Any subtag outside 0 to 28 reaches the else branch, which expects a
            // DialogDeliveryGuide and a View.
            28 -> return DeliverySoundFragment.onContentChanged((captured as DeliverySoundFragment), (p1 as Hashtable<*, *>))
            else -> return DialogDeliveryGuide.onCloseClicked((captured as DialogDeliveryGuide), (p1 as View))
        }
    }
}
