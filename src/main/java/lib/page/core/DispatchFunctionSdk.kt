/*
 * A one-argument function object that selects a single call by an integer type fixed at
 * construction. It applies that call to a captured target and the invocation argument. Eighteen
 * listed types are handled, plus a fallback for any other value, and nothing is stored between
 * calls. The casts are unchecked, so the type and the target must be created together with
 * matching classes.
 */
package lib.page.core

// The cases of DispatchFunction that call obfuscated or internal members of SDKs and libraries that no served version has; kept out of the build.

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RulerAlignmentKt
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.material3.DrawerState
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentState
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.unit.Density
import androidx.room.RoomConnectionManager
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase

import com.inmobi.media.I2
import com.inmobi.media.Na
import com.inmobi.media.S5

import io.ktor.http.ContentType
import io.ktor.http.cio.HttpHeadersMap
import io.ktor.http.cio.MultipartEvent
import io.ktor.util.TextKt

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt

import lib.page.core.ad.dialog.banner.MintegralMrecFull
import lib.page.core.ad.dialog.nativefull.NativeAdmobFull
import lib.page.core.ad.dialog.nativefull.NativeMintegralFull
import lib.page.core.ad.interstitial.nativefull.NativeAdmob
import lib.page.core.ad.interstitial.nativefull.NativePubmaticFull
import lib.page.core.util.PinchZoomActivity
import lib.page.core.widget.OverViewActivity
import lib.weather.personalitytest.data.TestWithQuestions
import lib.weather.personalitytest.data.TypedTest
import lib.weather.personalitytest.ui.MultipleChoiceViewModel
import lib.weather.personalitytest.ui.PrepareNewTestViewModel

import org.json.JSONObject
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Both properties are exposed as plain public fields, and neither changes after construction.
 */
class DispatchFunctionSdk(@JvmField val target: Any?, @JvmField val type: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // The target is read into a local once, and every branch casts that copy.
        val target = this.target
        return when (type) {
            0 -> {
                // The invocation argument must be a non-null String. The value derived from it
                // goes first in the Pair and the captured ContentType second.
                val ext = p1 as String
                val lowerExt = TextKt.b(ext)
                Pair(lowerExt, target as ContentType)
            }
            // The branches from here on pass the target first and the invocation argument second,
            // returning the callee's result.
            2 -> MovableContentState.a(target as MovableContentState, p1 as MovableContentStateReference)
            3 -> {
                // A null argument skips the read. Either way the branch returns Unit, so the value
                // produced by e() is discarded.
                if (p1 != null) {
                    ((target as MultipartEvent.MultipartPart).a.getCompleted() as HttpHeadersMap).e()
                }
                Unit
            }
            5 -> Na.a(target as Na, p1 as I2)
            11 -> NavigationDrawerKt.B(target as DrawerState, p1 as Density)
            12 -> ObjectSerializer.a(target as ObjectSerializer<*>, p1 as ClassSerialDescriptorBuilder)
            14 -> PaddingKt.e(target as PaddingValues, p1 as InspectorInfo)
            // A null or non-Int argument throws at the cast before the call.
            17 -> PluginGeneratedSerialDescriptorKt.a(target as SerialDescriptor, p1 as Int)
            18 -> PolymorphicSerializer.b(target as PolymorphicSerializer<*>, p1 as ClassSerialDescriptorBuilder)
            20 -> PullToRefreshKt.e(target as FloatProducer, p1 as SemanticsPropertyReceiver)
            21 -> ReceiveContentNode.a(target as ReceiveContentNode, p1 as DragAndDropEvent)
            // This is the only branch that passes the invocation argument without a cast.
            22 -> Recomposer.a(target as ControlledComposition, p1)
            // A non-null cast, so a null argument throws instead of being forwarded.
            23 -> Recomposer.g(target as Recomposer, p1 as Throwable)
            24 -> RecordingInputConnection.a(target as RecordingInputConnection, p1 as EditCommand)
            25 -> RoomConnectionManager.a(target as RoomConnectionManager, p1 as SupportSQLiteDatabase)
            26 -> RoomSQLiteQuery.b(target as RoomSQLiteQuery, p1 as SQLiteStatement)
            27 -> RulerAlignmentKt.e(target as Measurable, p1 as Placeable.PlacementScope)
            28 -> S5.a(target as S5, p1 as JSONObject)
            else -> ScrollState.a(target as ScrollState, p1 as Float)
        }
    }
}
