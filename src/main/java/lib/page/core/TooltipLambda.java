/*
 * Holds the arguments of one of two composables and replays them when invoked as a Function2 of a
 * Composer and a boxed int. The constructor taking a PopupPositionProvider sets selector 0, so
 * invoke calls BasicTooltipKt.d. The constructor taking a Shape sets selector 1, so invoke calls
 * TimePickerKt.u. The fields are typed loosely so both layouts fit.
 */
package lib.page.core;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class TooltipLambda implements Function2 {
    public final boolean persistent;
    /**
     * A Function2 for selector 0 and a Function3 for selector 1; invoke casts it to match.
     */
    public final Function content;
    public final int flags;
    /**
     * Holds the PopupPositionProvider for selector 0 and the Shape for selector 1.
     */
    public final Object positionProvider;
    /**
     * The CoroutineScope for selector 0; the TimePickerColors for selector 1.
     */
    public final Object scope;
    /**
     * The BasicTooltipState for selector 0; the Function0 action for selector 1.
     */
    public final Object tooltipState;
    public final int selector;

    /**
     * persistent is first here but fourth in the other constructor, and invoke likewise puts it
     * first for TimePickerKt.u and fourth for BasicTooltipKt.d.
     */
    public TooltipLambda(boolean persistent, Shape shape, Function0 action, TimePickerColors colors, Function3 content, int flags) {
        this.selector = 1;
        this.persistent = persistent;
        this.positionProvider = shape;
        this.tooltipState = action;
        this.scope = colors;
        this.content = content;
        this.flags = flags;
    }

    public TooltipLambda(PopupPositionProvider popupPositionProvider, BasicTooltipState basicTooltipState, CoroutineScope coroutineScope, boolean persistent, Function2 content, int flags) {
        this.selector = 0;
        this.positionProvider = popupPositionProvider;
        this.tooltipState = basicTooltipState;
        this.scope = coroutineScope;
        this.persistent = persistent;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int selector = this.selector;
        Composer composer = (Composer) p1;
        switch (selector) {
            case 0:
                return BasicTooltipKt.d((PopupPositionProvider) this.positionProvider, (BasicTooltipState) this.tooltipState, (CoroutineScope) this.scope, this.persistent, (Function2) this.content, this.flags, composer, ((Integer) p2).intValue());
            default:
                return TimePickerKt.u(this.persistent, (Shape) this.positionProvider, (Function0) this.tooltipState, (TimePickerColors) this.scope, (Function3) this.content, this.flags, composer, ((Integer) p2).intValue());
        }
    }
}
