/*
 * Packs five captured values and a mode tag into one Function1 object. On each call it casts them
 * back to their real types and forwards them, with the argument, to one of six static targets:
 * anchored-drag state, legacy text input, a weather time-picker click, an interstitial display in
 * MainActivity, a navigation back-stack step or a network adapter display. The five fields are
 * shared slots whose contents depend on mode, so each constructor must store values in the order
 * its branch in invoke reads them back.
 */
package lib.page.core

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl

import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.fyber.fairbid.internal.Constants
import com.fyber.fairbid.mediation.abstr.NetworkAdapter

import java.io.Serializable
import java.text.SimpleDateFormat

import kotlin.jvm.internal.Ref

import lib.page.core.weather.DialogWeatherSettingCore
import lib.weather.main.MainActivity

/** Dispatches to one of several function bodies selected by [mode]. */
class MultiModeFunction : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke: the first two constructors fix it at 0 and 1, the third takes
     * it from the caller, and any value other than 0 to 4 falls to the network-adapter branch.
     */
    val mode: Int
    /**
     * Field names do not describe contents; for example, in mode 0 initialOffsetProvider holds the
     * positionalThreshold function and snapAnimationSpec holds confirmValueChange.
     */
    val initialOffsetProvider: Any?
    val confirmValueChange: Any?
    val positionalThreshold: Any?
    val velocityThreshold: Any?
    val snapAnimationSpec: Any?

    constructor(
        snapAnimationSpec: AnimationSpec<*>,
        decayAnimationSpec: DecayAnimationSpec<*>,
        positionalThreshold: Function1<*, *>,
        velocityThreshold: Function0<*>,
        confirmValueChange: Function1<*, *>,
    ) {
        // Branch 0 reads these slots as Function1, Function0, AnimationSpec, DecayAnimationSpec
        // and Function1, so positionalThreshold, velocityThreshold, snap spec, decay spec and
        // confirmValueChange reach h in that order.
        this.mode = 0
        this.initialOffsetProvider = positionalThreshold
        this.confirmValueChange = velocityThreshold
        this.positionalThreshold = snapAnimationSpec
        this.velocityThreshold = decayAnimationSpec
        this.snapAnimationSpec = confirmValueChange
    }

    constructor(
        value: TextFieldValue,
        textInputServiceAdapter: AndroidLegacyPlatformTextInputServiceAdapter,
        imeOptions: ImeOptions,
        onEditCommand: Function1<*, *>,
        onImeActionPerformed: Function1<*, *>,
    ) {
        // Mode 1 layout is value, adapter, ImeOptions, edit-command callback and IME-action
        // callback, matching the casts and argument order in branch 1.
        this.mode = 1
        this.confirmValueChange = value
        this.positionalThreshold = textInputServiceAdapter
        this.velocityThreshold = imeOptions
        this.initialOffsetProvider = onEditCommand
        this.snapAnimationSpec = onImeActionPerformed
    }

    constructor(
        dw: Any?,
        weatherForecastSingle: Any?,
        calendar: Serializable,
        sdf: Any?,
        sdBasic: Any?,
        mode: Int,
    ) {
        // Modes 2 to 5 read the slots in the order initialOffsetProvider, snapAnimationSpec,
        // confirmValueChange, positionalThreshold, velocityThreshold, which matches this parameter
        // order. The Serializable slot carries an IntRef in mode 2 and a String in mode 3, and
        // passing 0 or 1 here would apply casts meant for other types.
        this.mode = mode
        this.initialOffsetProvider = dw
        this.snapAnimationSpec = weatherForecastSingle
        this.confirmValueChange = calendar
        this.positionalThreshold = sdf
        this.velocityThreshold = sdBasic
    }

    /**
     * Slots are cast again on every call, so a wrong argument type or a slot filled for another
     * mode throws ClassCastException before the target runs. The result is whatever the target
     * returns.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            // Mode 0 passes the two thresholds, both animation specs and the confirm callback,
            // with the argument last, to the companion function h.
            0 -> AnchoredDraggableState.Companion.h(
                initialOffsetProvider as Function1<*, *>,
                confirmValueChange as Function0<*>,
                positionalThreshold as AnimationSpec<*>,
                velocityThreshold as DecayAnimationSpec<*>,
                snapAnimationSpec as Function1<*, *>,
                p1
            )

            1 -> {
                // Mode 1 expects a LegacyTextInputMethodRequest, which goes after the stored
                // value, adapter, IME options and both callbacks.
                val command = p1 as LegacyTextInputMethodRequest
                AndroidLegacyPlatformTextInputServiceAdapter.a(
                    confirmValueChange as TextFieldValue,
                    positionalThreshold as AndroidLegacyPlatformTextInputServiceAdapter,
                    velocityThreshold as ImeOptions,
                    initialOffsetProvider as Function1<*, *>,
                    snapAnimationSpec as Function1<*, *>,
                    command,
                )
            }

            2 -> {
                // Mode 2 handles a view click, and the two IntRef slots are passed by reference,
                // so any change the handler makes to them carries over to the next click.
                val event = p1 as View
                DialogWeatherSettingCore.onStartTimePickerClick(
                    initialOffsetProvider as DialogWeatherSettingCore,
                    snapAnimationSpec as Ref.IntRef,
                    confirmValueChange as Ref.IntRef,
                    positionalThreshold as SimpleDateFormat,
                    velocityThreshold as SimpleDateFormat,
                    event,
                )
            }

            // Mode 3 uses the activity, another Activity and three strings captured up front, with
            // a fourth string supplied as the argument.
            3 -> MainActivity.showInterstitialAdsGoogle(
                initialOffsetProvider as MainActivity,
                snapAnimationSpec as Activity,
                confirmValueChange as String,
                positionalThreshold as String,
                velocityThreshold as String,
                p1 as String,
            )

            // Mode 4 runs once per NavBackStackEntry argument and shares one BooleanRef and one
            // IntRef across calls. Its Bundle slot may be null.
            4 -> NavControllerImpl.i(
                initialOffsetProvider as Ref.BooleanRef,
                snapAnimationSpec as List<*>,
                confirmValueChange as Ref.IntRef,
                positionalThreshold as NavControllerImpl,
                velocityThreshold as Bundle?,
                p1 as NavBackStackEntry,
            )

            else -> {
                // Any other mode expects an AdDisplay argument. The Int slot may be null, but the
                // dq value is cast as non-null.
                val adDisplay = p1 as AdDisplay
                NetworkAdapter.a(
                    initialOffsetProvider as NetworkAdapter,
                    snapAnimationSpec as Constants.AdType,
                    confirmValueChange as String,
                    positionalThreshold as Int?,
                    velocityThreshold as com.fyber.fairbid.dq,
                    adDisplay,
                )
            }
        }
    }
}
