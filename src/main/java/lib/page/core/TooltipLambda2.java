/*
 * Stores the arguments of a basic tooltip composable so the call can be replayed later as a
 * Compose Function2. invoke() sends the stored position provider, anchor content, tooltip state,
 * modifier, the two booleans and the tooltip content, then the composer and changed value it
 * receives. Kind 0 goes to BasicTooltipKt.a and any other kind to BasicTooltip_androidKt.a, with
 * the same argument list in both branches.
 */
package lib.page.core;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.BasicTooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function2;

public final class TooltipLambda2 implements Function2 {
    // 0 recomposes BasicTooltipKt's tooltip box, anything else the Android one
    public final int kind;
    public final PopupPositionProvider positionProvider;
    public final Function2 content;
    public final BasicTooltipState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean persistent;
    public final Function2 tooltipContent;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * kind comes last. enabled and persistent are adjacent booleans, so swapping them at a call
     * site compiles without complaint.
     */
    public TooltipLambda2(PopupPositionProvider positionProvider, Function2 content, BasicTooltipState state, Modifier modifier, boolean enabled, boolean persistent, Function2 tooltipContent, int changedFlags, int changedFlags2, int kind) {
        this.kind = kind;
        this.positionProvider = positionProvider;
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.persistent = persistent;
        this.tooltipContent = tooltipContent;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object invoke;
        switch (this.kind) {
            case 0:
                // composer must be a Composer and changed an Integer, or the casts throw
                // ClassCastException.
                invoke = BasicTooltipKt.a(this.positionProvider, this.content, this.state, this.modifier, this.enabled, this.persistent, this.tooltipContent, this.changedFlags, this.changedFlags2, (Composer) composer, (Integer) changed);
                break;
            default:
                invoke = BasicTooltip_androidKt.a(this.positionProvider, this.content, this.state, this.modifier, this.enabled, this.persistent, this.tooltipContent, this.changedFlags, this.changedFlags2, (Composer) composer, (Integer) changed);
                break;
        }
        return invoke;
    }
}
