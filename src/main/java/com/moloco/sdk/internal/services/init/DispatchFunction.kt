/*
 * Wraps several different calls in one single-argument function object. Four values are captured
 * at construction, and an integer case chooses which call each invoke makes. Most cases only cast
 * the captured values and the argument to the types their target expects, then return that
 * target's result. Case 3 does more work: it turns an HttpURLConnection into an HttpResponseData,
 * building the status, body channel and headers from the connection. The captured values never
 * change after construction, so repeated invokes reuse the same four values with whatever argument
 * is passed.
 */
package com.moloco.sdk.internal.services.init

import android.os.Bundle

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SwipeableKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.Density
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl

import com.moloco.sdk.internal.services.AppInfoService
import com.moloco.sdk.internal.services.ClientInfoService
import com.moloco.sdk.publisher.MediationInfo

import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpRequestKt
import io.ktor.client.request.HttpResponseData
import io.ktor.http.HeadersBuilder
import io.ktor.http.HeadersImpl
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.RawSourceChannel

import java.io.IOException
import java.util.Locale

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.io.JvmCoreKt

// Single-argument function whose behaviour is chosen by [caseIndex]; each case
// forwards the captured values together with the argument to one target.
class DispatchFunction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Any caseIndex outside 0 to 9, negative ones included, falls to the else branch. If the
     * captured values do not match the types of the chosen case, the cast throws before the target
     * runs.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            // The argument is passed last, cast to HeadersBuilder; the four captured values come
            // before it in constructor order.
            0 -> return InitApi.appendInitHeaders(
                first as InitApi,
                second as ClientInfoService,
                third as MediationInfo,
                fourth as AppInfoService,
                arg as HeadersBuilder,
                )
            // The argument goes through uncast; this target's class shares its simple name with
            // the one in case 2, so both are fully qualified.
            1 -> return androidx.compose.material.AnchoredDraggableState.b(
                first as (AnimationSpec<Float>) -> Unit,
                second as () -> Float,
                third as AnimationSpec<Float>,
                fourth as (Float) -> Unit,
                arg,
                )
            // Same shape as case 1 but against the material3 internal class, with different
            // function types in the captured slots.
            2 -> return androidx.compose.material3.internal.AnchoredDraggableState.b(
                first as (Function0<Unit>) -> Unit,
                second as () -> Boolean,
                third as () -> Boolean,
                fourth as (AnimationSpec<Float>) -> Unit,
                arg,
                )
            3 -> {
                // The argument must be an HttpURLConnection; an IOException from reading
                // responseCode below is not caught here and propagates to the caller.
                val connection = arg as java.net.HttpURLConnection
                        // Status is chosen in three steps: a non-null responseMessage is paired
                        // with the code, otherwise the code is looked up in HttpStatusCode.s,
                        // otherwise a fallback is built. Example: code 299 with a null message and
                        // no entry gives HttpStatusCode(299, "Unknown Status Code").
                        val status = connection.responseCode.let { code ->
                            connection.responseMessage?.let { HttpStatusCode(code, it) } ?: HttpStatusCode.s.get(code) ?: HttpStatusCode(
                                code,
                                "Unknown Status Code",
                                )
                        }
                        // The one captured context is reused for the body channel, the hook call
                        // and the response.
                        val callContext = first as CoroutineContext
                        // Bodiless statuses get an empty channel; otherwise read the input stream,
                        // falling back to the error stream when reading fails.
                        val body = if (status.b !in listOf(HttpStatusCode.j.b, HttpStatusCode.f.b)) {
                            // HttpURLConnection throws IOException from inputStream for error
                            // responses, so the error stream is tried instead; that stream may
                            // itself be null.
                            val stream = try {
                                connection.inputStream?.buffered()
                            } catch (cause: IOException) {
                                connection.errorStream?.buffered()
                            }
                            // With neither stream available, the body falls back to the same
                            // channel used for the bodiless statuses.
                            if (stream != null) {
                                RawSourceChannel(JvmCoreKt.a(stream), callContext)
                            } else {
                                ByteReadChannel.b
                            }
                        } else {
                            ByteReadChannel.b
                        }
                        // HttpURLConnection reports the status line under a null key; mapping null
                        // to "" and dropping blank keys removes it. Keys are lowercased with the
                        // default locale, and if two keys differ only in case, mapKeys keeps the
                        // later one.
                        val rawResponseHeaders = connection.headerFields
                        val headers = HeadersImpl(
                            rawResponseHeaders.mapKeys { (key) ->
                                key?.lowercase(Locale.getDefault()) ?: ""
                            }.filter { (key) ->
                                key.isNotBlank()
                            }
                        )
                        // The second captured value is the request, which supplies the lookup used
                        // just below.
                        val data = second as HttpRequestData
                        // If the lookup on the request yields nothing, or its call returns null,
                        // the body read above is used unchanged.
                        val o = data.f.e(HttpRequestKt.a)?.a(
                                data,
                                status,
                                headers,
                                body,
                                third as OutgoingContent,
                                callContext,
                                ) ?: body
                        // The fourth captured value supplies the response's date; headers and
                        // context are the ones built above.
                        val response = HttpResponseData(
                            status,
                            fourth as GMTDate,
                            headers,
                            HttpProtocolVersion.f,
                            o,
                            callContext,
                            )
                        return response
            }
            // Unlike the other cases, the argument is passed first, cast to BackdropValue.
            4 -> return BackdropScaffoldState.b(
                arg as BackdropValue,
                first as Density,
                second as AnimationSpec<Float>,
                third as (BackdropValue) -> Boolean,
                fourth as SnackbarHostState,
                )
            // The argument goes last as a DisposableEffectScope, after the four captured values in
            // constructor order.
            5 -> return CoreTextFieldKt.i(
                first as LegacyTextFieldState,
                second as TextInputService,
                third as TextFieldValue,
                fourth as ImeOptions,
                arg as DisposableEffectScope,
                )
            // The first captured value is a mutable float holder, passed through to the target.
            6 -> return MouseWheelScrollingLogic.b(
                first as Ref.FloatRef,
                second as MouseWheelScrollingLogic,
                third as NestedScrollScope,
                fourth as (Offset) -> Unit,
                arg as AnimationScope<Float, *>,
                )
            // The first captured value is a mutable boolean holder; the argument is the back stack
            // entry.
            7 -> return NavControllerImpl.b(
                first as Ref.BooleanRef,
                second as NavControllerImpl,
                third as NavDestination,
                fourth as Bundle,
                arg as NavBackStackEntry,
                )
            // The first captured value goes through uncast, so any type is accepted in that slot.
            8 -> return SwipeableKt.c(
                first,
                second as androidx.compose.material.SwipeableState<*>,
                third as (androidx.compose.material.ResistanceConfig?) -> Unit,
                fourth as MutableState<Float>,
                arg as DisposableEffectScope,
                )
            // The third captured value must take two parameters, a placement and ImeOptions.
            9 -> return TextFieldSelectionState_androidKt.h(
                first as State<TextFieldValue>,
                second as ContextMenuState,
                third as (TextFieldSelectionState.Placement, androidx.compose.ui.text.input.ImeOptions) -> Unit,
                fourth as TextFieldSelectionState,
                arg as ContextMenuScope,
                )
            else -> return TextFieldSelectionState_androidKt.f(
                first as () -> List<String>,
                second as () -> Boolean,
                third as TextFieldSelectionState,
                fourth as androidx.compose.foundation.text.input.internal.selection.TextToolbarState,
                arg as TextContextMenuSession,
                )
        }
    }
}
