/*
 * Wraps one of many three-argument static calls in a single Function1, choosing the call by the
 * integer kind fixed at construction. Each branch casts the stored receiver and argument, plus the
 * input passed to invoke, to the types that call needs, then returns its result unchanged. The
 * kind and the two stored values must match: a mismatched value makes the cast throw a
 * ClassCastException before any call is made. Kinds 0 to 11 each have their own branch, and every
 * other integer goes to the final one.
 */
package lib.page.core

import android.view.View

import androidx.arch.core.util.Function
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionKt
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.material3.WideNavigationRailKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.sqlite.SQLiteConnection

import com.inmobi.media.Hf
import com.inmobi.media.xa

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import lib.weather.aichat.user.QuestionUserContent
import lib.weather.aichat.user.UserAiQuestionDao_Impl

/**
 * Holds the branch selector and the two values bound when the function is created; invoke supplies
 * only the third value, so one class can serve many different call shapes.
 */
class ArgDispatchFunction(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : Function1<Any?, Any?> {

    /**
     * Returns whatever the chosen call returns, with no wrapping or conversion, so the caller must
     * know the result type that goes with its kind.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            // Kinds 0 to 2 all take a MediatorLiveData receiver and differ only in the argument: a
            // Kotlin Function1 for 0, a Ref.BooleanRef for 1 and an androidx Function for 2.
            0 -> return Transformations.a(
                receiver as MediatorLiveData<Any?>,
                argument as Function1<Any?, Any?>,
                input,
            )
            1 -> return Transformations.d(
                receiver as MediatorLiveData<Any?>,
                argument as Ref.BooleanRef,
                input,
            )
            2 -> return Transformations.b(
                receiver as MediatorLiveData<Any?>,
                argument as Function<Any?, Any?>,
                input,
            )
            // Kinds 3 to 6 expect the input to be a DisposableEffectScope; kind 3 goes through
            // Transition with a CoroutineScope receiver, while kinds 4 to 6 go through
            // TransitionKt.
            3 -> return Transition.d(
                receiver as CoroutineScope,
                argument as Transition<Any?>,
                input as DisposableEffectScope,
            )
            4 -> {
                return TransitionKt.b(
                    receiver as Transition<Any?>,
                    argument as Transition<Any?>,
                    input as DisposableEffectScope,
                )
            }
            5 -> {
                return TransitionKt.a(
                    receiver as Transition<Any?>,
                    argument as Transition<Any?>.DeferredAnimation<Any?, AnimationVector>,
                    input as DisposableEffectScope,
                )
            }
            6 -> {
                return TransitionKt.e(
                    receiver as Transition<Any?>,
                    argument as Transition<Any?>.TransitionAnimationState<Any?, AnimationVector>,
                    input as DisposableEffectScope,
                )
            }
            // Here the input is the TypefaceResult, and the cache and request are the bound
            // values.
            7 -> {
                return TypefaceRequestCache.a(
                    receiver as TypefaceRequestCache,
                    argument as TypefaceRequest,
                    input as TypefaceResult,
                )
            }
            // The input must be a boxed Long, so an Int or a null input throws at the cast.
            8 -> return UpdatableAnimationState.a(
                receiver as UpdatableAnimationState,
                argument as Function1<Any?, Any?>,
                input as Long,
            )
            9 -> {
                // The arguments swap roles here: the input is the SQLiteConnection and the bound
                // argument is the array of QuestionUserContent rows given to the insert adapter.
                return (receiver as UserAiQuestionDao_Impl).insertAdapterOfQuestionUserContent.handleMultiple(
                    input as SQLiteConnection,
                    argument as Array<QuestionUserContent>,
                )
            }
            10 -> {
                // The receiver here is a String, not an object, and the input is the semantics
                // receiver being configured.
                return WideNavigationRailKt.a(
                    receiver as String,
                    argument as MutableState<*>,
                    input as SemanticsPropertyReceiver,
                )
            }
            11 -> {
                // Kind 11 also takes a DisposableEffectScope input, with a View as the bound
                // argument.
                return WindowInsetsHolder.Companion.a(
                    receiver as WindowInsetsHolder,
                    argument as View,
                    input as DisposableEffectScope,
                )
            }
            else -> return xa.a(receiver as xa, argument as Hf, input as com.inmobi.media.gi)
        }
    }
}
