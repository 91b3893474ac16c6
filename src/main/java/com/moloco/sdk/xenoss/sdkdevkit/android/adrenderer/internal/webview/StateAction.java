/*
 * Binds a MutableState to one of thirteen no-argument actions picked by kind, so the pair can be
 * passed wherever a Function0 is expected. Most kinds hand the state to a static helper and return
 * its result; kinds 8 and 9 write an AdState into the state themselves and return Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lib.page.core.briefing.mrec.AdState;

// No-argument action on a mutable state; the action is selected by kind.
public final class StateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateAction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 call two different handleState helpers on WebViewComposables, one
                // at the top level and one nested in Screen.Body.StateHolder.
                return WebViewComposables.handleState(state);
            case 1:
                return WebViewComposables.Screen.Body.StateHolder.handleState(state);
            case 2:
                return AndroidTextContextMenuToolbarProvider_androidKt.b(state);
            case 3:
                return BasicTextKt.o(state);
            case 4:
                return DatePickerKt.x(state);
            case 5:
                return DragHandleKt.e(state);
            case 6:
                return DragHandleKt.d(state);
            case 7:
                return ExposedDropdownMenuBoxScope.c(state);
            case 8:
                {
                    // Kinds 8 and 9 replace whatever the state held with LOADED or FAILED, so
                    // anything observing that state sees the new value on its next read.
                    AdState adState = AdState.LOADED;
                    state.setValue(adState);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    AdState adState = AdState.FAILED;
                    state.setValue(adState);
                    return Unit.INSTANCE;
                }
            case 10:
                return PlatformDefaultTextContextMenuProviders_androidKt.a(state);
            case 11:
                return TooltipKt.j(state);
            // Any kind outside 0 to 11, negative ones included, reaches WideNavigationRailKt.l.
            default:
                return WideNavigationRailKt.l(state);
        }
    }
}
