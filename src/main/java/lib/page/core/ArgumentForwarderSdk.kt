/*
 * Each ArgumentForwarderSdk is a one-argument function whose behaviour is fixed by the kind given
 * at construction. Most kinds cast the stored target and the call's argument to the types one
 * static helper takes, then return that helper's result. Kind 21 ignores the target and turns a
 * KTypeProjection into its text form. A target or argument of the wrong type makes the cast throw
 * before any helper runs.
 */
package lib.page.core

// The cases of ArgumentForwarder that call obfuscated or internal members of SDKs and libraries that no served version has; kept out of the build.

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.text.SecureTextFieldController
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.material.SwipeableState
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.WideNavigationRailStateImpl
import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

import com.inmobi.media.W
import com.inmobi.media.X5
import com.inmobi.media.Z
import com.inmobi.media.a2
import com.inmobi.media.c6
import com.inmobi.media.ee
import com.inmobi.media.gi
import com.inmobi.media.hf
import com.inmobi.media.ve
import com.kakao.adfit.ads.na.ZMiyF

import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.jvm.internal.TypeReference

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.modules.SerializersModuleCollector

import lib.weather.personalitytest.data.PopularQuestion
import lib.weather.personalitytest.data.TypedTestSubmit
import lib.weather.personalitytest.ui.TestResultViewModel
import lib.weather.talk.data.model.TypedStyle
import lib.weather.talk.ui.parameter.Counsel
import lib.weather.tutorial.TutorialActivity
import lib.weather.tutorial.TutorialFragment

import org.json.JSONObject
import org.orbitmvi.orbit.syntax.IntentContext

/** Forwards its single argument, together with [target], to the body selected by [kind]. */
class ArgumentForwarderSdk(val target: Any?, val kind: Int): Function1<Any?, Any?>  {
    /**
     * Kinds 12 to 15, 19, 20 and every kind above 28 reach the else branch, so they need a target
     * castable to hf and a Throwable argument.
     */
    override fun invoke(p1: Any?): Any? = when(kind) {
        0 -> ScrollableNode.b(target as ScrollableNode, p1 as LayoutCoordinates)
        1 -> ScrollingLogic.a(target as ScrollingLogic, p1 as Offset)
        2 -> SearchBarKt.B(target as SearchBarState, p1 as LayoutCoordinates)
        3 -> SecureTextFieldController.a(target as SecureTextFieldController, p1 as FocusState)
        4 -> SerializersModuleCollector.a(target as KSerializer<*>, p1 as List<KSerializer<*>>)
        5 -> SnapshotMutableDoubleStateImpl.a(target as SnapshotMutableDoubleStateImpl, p1 as Double)
        6 -> SnapshotMutableFloatStateImpl.a(target as SnapshotMutableFloatStateImpl, p1 as Float)
        7 -> SnapshotMutableIntStateImpl.a(target as SnapshotMutableIntStateImpl, p1 as Int)
        // The primitive kinds unbox p1 without widening; an Int passed to kind 8 fails the Long
        // cast, and a Double passed to kind 6 fails the Float cast.
        8 -> SnapshotMutableLongStateImpl.a(target as SnapshotMutableLongStateImpl, p1 as Long)
        // p1 is passed on without a cast, so any value, null included, reaches the helper.
        9 -> SnapshotMutableStateImpl.a(target as SnapshotMutableStateImpl<Any?>, p1)
        10 -> SnapshotStateObserver.c(target as SnapshotStateObserver, p1)
        11 -> SwipeableState.a(target as SwipeableState<*>, p1 as Float)
        // Because of erasure, only the Function1 shape of p1 is checked here; a lambda with
        // another parameter type fails later, inside the call.
        16 -> TextContextMenuModifierKt.b(target as TextContextMenuBuilderScope, p1 as (TextContextMenuSession) -> Unit)
        17 -> TextFieldCoreModifierNode.c(target as TextFieldCoreModifierNode, p1 as LayoutCoordinates)
        18 -> TripleSerializer.a(target as TripleSerializer<*, *, *>, p1 as ClassSerialDescriptorBuilder)
        // A star projection has a null variance and renders as "*"; otherwise the variance is
        // followed by the type's text.
        21 -> (p1 as KTypeProjection).let { (variance, type) ->
                if (variance == null) "*" else {
                    val type =
                        ((type as? TypeReference)?.a(true) ?: type.toString())
                    // The when covers all three KVariance values, so it always yields a String;
                    // for example, OUT with a type rendered as "T" gives "out T".
                    when (variance) {
                        KVariance.INVARIANT -> type
                        KVariance.IN -> "in ${type}"
                        KVariance.OUT -> "out ${type}"
                    }
                }
            }
        // Here the target is the AnimationSpec<Float>, and the rail value comes in as the
        // argument.
        22 -> WideNavigationRailStateImpl.Companion.b(target as AnimationSpec<Float>, p1 as WideNavigationRailValue)
        23 -> X5.a(target as X5, p1 as JSONObject)
        24 -> Z.a(target as Z, p1 as W)
        25 -> ZMiyF.c(target as ZMiyF, p1 as String)
        26 -> a2.a(target as a2, p1 as c6)
        27 -> ee.a(target as ve, p1 as Short)
        28 -> gi.a(target as gi, p1 as Boolean)
        else -> hf.a(target as hf, p1 as Throwable)
    }
}
