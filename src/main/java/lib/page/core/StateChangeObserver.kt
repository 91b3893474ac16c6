/*
 * Routes lifecycle events to one of three handlers chosen by caseIndex, passing along the event
 * source and the event. The constructor fields are untyped and are cast only when an event
 * arrives. lambdaRef is declared Serializable because it carries either a Ref.ObjectRef or a
 * Lifecycle.State enum value.
 */
package lib.page.core

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import java.io.Serializable
import kotlin.jvm.internal.Ref

class StateChangeObserver(val caseIndex: Int, val lambdaRef: Serializable, val target: Any, val handler: Any) :
    LifecycleEventObserver {
    /**
     * Expects target to be a LifecycleStartStopEffectScope and handler a Function1. Other types
     * throw ClassCastException on the first event.
     */
    private fun onStateChangedCase0(source: LifecycleOwner, event: Lifecycle.Event) {
        LifecycleEffectKt.p(
            this.target as LifecycleStartStopEffectScope,
            this.lambdaRef as Ref.ObjectRef<*>,
            this.handler as Function1<*, *>,
            source,
            event
        )
    }

    /**
     * Same shape as case 0, but with a LifecycleResumePauseEffectScope as target.
     */
    private fun onStateChangedCase1(source: LifecycleOwner, event: Lifecycle.Event) {
        LifecycleEffectKt.g(
            this.target as LifecycleResumePauseEffectScope,
            this.lambdaRef as Ref.ObjectRef<*>,
            this.handler as Function1<*, *>,
            source,
            event
        )
    }

    /**
     * Here lambdaRef must be a Lifecycle.State and handler a MenuProvider, unlike the effect-scope
     * cases.
     */
    private fun onStateChangedCase2(source: LifecycleOwner, event: Lifecycle.Event) {
        MenuHostHelper.a(
            this.target as MenuHostHelper,
            this.lambdaRef as Lifecycle.State,
            this.handler as MenuProvider,
            source,
            event
        )
    }

    /**
     * caseIndex 0 and 1 pick the effect-scope handlers. Every other value falls through to the
     * menu-host handler.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (caseIndex) {
            0 -> onStateChangedCase0(source, event)
            1 -> onStateChangedCase1(source, event)
            else -> onStateChangedCase2(source, event)
        }
    }
}
