/*
 * A deferred call that stores one target object and one boolean and, when invoked, passes them to
 * one of seven static functions chosen by kind. The target's real type depends on kind and is cast
 * only at invoke time, so a kind that does not match its target fails with ClassCastException then
 * and not at construction.
 */
package lib.page.core;

import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.room.coroutines.ConnectionPoolImpl;

import com.fyber.fairbid.mediation.MediationManager;
import com.inmobi.media.Jh;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class DeferredActionFunction0 implements Function0 {
    public final int kind;

    public final Object target;
    public final boolean enabled;

    public DeferredActionFunction0(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    /**
     * Same state as the other constructor with the first two parameters swapped, so both argument
     * orders give an identical object.
     */
    public DeferredActionFunction0(boolean enabled, Object target, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 5 each have their own branch. Any other value, for example 6, reaches the
        // default branch and treats target as a PullRefreshState.
        switch (this.kind) {
            case 1: {

                return ConnectionPoolImpl.b(((ConnectionPoolImpl) target), this.enabled);
            }
            case 2: {

                return ContextMenuUi_androidKt.f(this.enabled, ((Function0) target));
            }
            case 3: {
                return CoreTextFieldKt.o(
                        this.enabled, ((LegacyPlatformTextInputServiceAdapter) target));
            }
            case 4: {
                return Jh.a(((Jh) target), this.enabled);
            }
            case 5: {

                return MediationManager.a(((MediationManager) target), this.enabled);
            }
            default: {

                return PullRefreshIndicatorKt.a(this.enabled, ((PullRefreshState) target));
            }
            case 0: {

                return BasicTextFieldKt.k(this.enabled, ((MutableSharedFlow) target));
            }
        }
    }

}
