/*
 * Captures every argument of a composable call so that Compose can replay it later as a Function2
 * that takes a Composer and an int. Type 0 replays an alert-dialog call and type 1 a
 * floating-action-button call; the constructor that is used sets the type. The two modes share the
 * fields extra and options, whose runtime class differs by mode. invoke casts those fields back
 * and forwards the stored flags along with the Composer and int it receives.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.AndroidAlertDialog_androidKt;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeDialogSlot implements Function2 {
    public final int type;
    public final Function0 callback;
    public final Function2 content;
    public final Modifier modifier;
    public final Function2 secondaryContent;
    /**
     * Holds a Function2 in dialog mode and a MutableInteractionSource in button mode. invoke casts
     * it according to type, so a mismatch would throw ClassCastException.
     */
    public final Object extra;
    public final Shape shape;
    public final long backgroundColor;
    public final long contentColor;
    /**
     * Holds DialogProperties in dialog mode and FloatingActionButtonElevation in button mode, and
     * is cast back the same way as extra.
     */
    public final Object options;
    /**
     * Both stored ints are passed to the helper ahead of the Composer, while the int that invoke
     * receives is passed after it.
     */
    public final int changed;
    public final int defaultFlags;

    /**
     * Button mode, type 1. This constructor takes the content function first and the click
     * callback second, the reverse of the dialog constructor, and invoke keeps that order when it
     * calls FloatingActionButtonKt.b.
     */
    public ComposeDialogSlot(Function2 function2, Function0 function0, Modifier modifier, Function2 function22, MutableInteractionSource mutableInteractionSource, Shape shape, long j, long j2, FloatingActionButtonElevation floatingActionButtonElevation, int i, int i2) {
        this.type = 1;
        this.content = function2;
        this.callback = function0;
        this.modifier = modifier;
        this.secondaryContent = function22;
        this.extra = mutableInteractionSource;
        this.shape = shape;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.options = floatingActionButtonElevation;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Dialog mode, type 0. Arguments are stored in the order AndroidAlertDialog_androidKt.a
     * expects them.
     */
    public ComposeDialogSlot(Function0 function0, Function2 function2, Modifier modifier, Function2 function22, Function2 function23, Shape shape, long j, long j2, DialogProperties dialogProperties, int i, int i2) {
        this.type = 0;
        this.callback = function0;
        this.content = function2;
        this.modifier = modifier;
        this.secondaryContent = function22;
        this.extra = function23;
        this.shape = shape;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.options = dialogProperties;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument must be a Number, otherwise the cast throws; its int value
                // is passed as the helper's last argument.
                int intValue = ((Number) obj2).intValue();
                int i = this.changed;
                int i2 = this.defaultFlags;
                return AndroidAlertDialog_androidKt.a(this.callback, this.content, this.modifier, this.secondaryContent, (Function2) this.extra, this.shape, this.backgroundColor, this.contentColor, (DialogProperties) this.options, i, i2, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                int i3 = this.changed;
                int i4 = this.defaultFlags;
                return FloatingActionButtonKt.b(this.content, this.callback, this.modifier, this.secondaryContent, (MutableInteractionSource) this.extra, this.shape, this.backgroundColor, this.contentColor, (FloatingActionButtonElevation) this.options, i3, i4, composer2, intValue2);
        }
    }
}
