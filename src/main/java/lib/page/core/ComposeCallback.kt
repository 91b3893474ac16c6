/*
 * Adapts a one-argument function call to one of twelve library handlers, chosen by the kind given
 * at construction. The three captured values are untyped fields, and each branch casts them, along
 * with the call argument, to the types its handler expects, so a caller must pair each kind with
 * matching values. The secondary constructor builds kind 9 and stores the mediator first. That
 * branch then restores the original order when it calls the handler.
 */
package lib.page.core

import android.content.Context
import android.view.View

import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations

import com.kakao.adfit.ZaKEH.xlwCmay
import com.kakao.adfit.ZaKEH.ydaSSIx
import com.kakao.adfit.layout.dZzTA

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Single-argument callback that carries three captured values and routes each call
 * to the body selected by [kind].
 */
class ComposeCallback(
    @JvmField val arg1: Any?,
    @JvmField val kind: Int,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?
) : Function1<Any?, Any?> {

    // Mapped LiveData observer: (mapping function, source reference, mediator)
    constructor(
        mapFunction: Function1<*, *>,
        sourceRef: Ref.ObjectRef<*>,
        mediator: MediatorLiveData<*>
    ) : this(mediator, 9, mapFunction, sourceRef)

    /**
     * Generic casts such as MutableState<Size> check only the raw type at runtime, so a wrong type
     * argument fails later, when the value is used. A wrong raw type throws ClassCastException
     * right at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The edit callback is cast to an erased function type, so the only check is that
                // it is a one-argument function.
                val editIfNeeded = arg2 as (TextFieldValue) -> Unit
                // A null call argument makes any non-null cast in these branches, such as this
                // one, throw before the handler runs.
                val commands = p1 as List<*>
                TextFieldDelegate.Companion.a(
                    arg1 as EditProcessor,
                    editIfNeeded,
                    arg3 as Ref.ObjectRef<*>,
                    commands
                )
            }
            1 -> {
                // Size is an inline value class, so the argument arrives boxed and this cast
                // unboxes it. Offset in kinds 5 and 6 behaves the same way.
                val layoutSize = p1 as Size
                TextFieldImplKt.i(
                    arg1 as TextFieldLabelPosition,
                    arg2 as State<Float>,
                    arg3 as MutableState<Size>,
                    layoutSize
                )
            }
            2 -> {
                val prepared = p1 as TextFieldPreparedSelection
                // The BooleanRef is the same holder object the creator passed in, so anything the
                // handler stores in it is visible to whoever built this callback.
                TextFieldKeyInput.c(
                    arg1 as KeyCommand,
                    arg2 as TextFieldKeyInput,
                    arg3 as Ref.BooleanRef,
                    prepared
                )
            }
            3 -> {
                val scope = p1 as TextContextMenuBuilderScope
                TextFieldSelectionManager_androidKt.h(
                    arg1 as TextFieldSelectionManager,
                    arg2 as CoroutineScope,
                    arg3 as Context,
                    scope
                )
            }
            4 -> {
                val scope = p1 as ContextMenuScope
                TextFieldSelectionManager_androidKt.l(
                    arg1 as State<Dp>,
                    arg2 as TextFieldSelectionManager,
                    arg3 as ContextMenuState,
                    scope
                )
            }
            5 -> {
                val offset = p1 as Offset
                TextFieldSelectionState.k(
                    arg1 as Function0<*>,
                    arg2 as TextFieldSelectionState,
                    arg3 as () -> Unit,
                    offset
                )
            }
            6 -> {
                val offset = p1 as Offset
                TextFieldSelectionState.a(
                    arg1 as Ref.LongRef,
                    arg2 as TextFieldSelectionState,
                    arg3 as Ref.LongRef,
                    offset
                )
            }
            7 -> {
                // Kinds 3 and 7 both take a menu builder scope with the same CoroutineScope and
                // Context pair, but pass them to different selection types.
                val scope = p1 as TextContextMenuBuilderScope
                TextFieldSelectionState_androidKt.b(
                    arg1 as TextFieldSelectionState,
                    arg2 as CoroutineScope,
                    arg3 as Context,
                    scope
                )
            }
            8 -> {
                val coordinates = p1 as LayoutCoordinates
                val heightRatio = arg3 as MutableState<Int>
                TimePickerKt.x(
                    arg1 as MutableState<Int>,
                    arg2 as MutableState<Int>,
                    heightRatio,
                    coordinates
                )
            }
            9 -> {
                // The handler gets the mapping function, source reference, mediator and then the
                // value, matching the secondary constructor's parameter order rather than the
                // field order. As in every branch, the handler's result becomes the value returned
                // by invoke.
                val result = Transformations.e(
                    arg2 as Function1<Any, Any>,
                    arg3 as Ref.ObjectRef<Any>,
                    arg1 as MediatorLiveData<Any>,
                    p1
                )
                result
            }
            10 -> {
                // Float is non-null here, so a null visibility value throws instead of being
                // passed on.
                val visibilityRatio = p1 as Float
                dZzTA.b(
                    arg1 as dZzTA,
                    arg2 as xlwCmay,
                    arg3 as View,
                    visibilityRatio
                )
            }
            else -> {
                // The fully qualified name picks a nested type from a different package than the
                // imported dZzTA and xlwCmay.
                val request = p1 as com.kakao.adfit.ZaKEH.dZzTA.xlwCmay
                xlwCmay.ZaKEH.a(
                    arg1 as xlwCmay.KHHvhvDJ,
                    arg2 as Context,
                    arg3 as ydaSSIx,
                    request
                )
            }
        }
    }
}
