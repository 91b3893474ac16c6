/*
 * Holds every argument of an alert dialog call so the call can be replayed later as a two-argument
 * function. Construction fixes the dialog's callbacks, content slots, shape, colors, properties
 * and two flag words. Each invoke forwards them unchanged to AndroidAlertDialog_androidKt.b,
 * together with the Composer and int it receives, and returns that method's result.
 */
package lib.page.core;

import androidx.compose.material.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogContent implements Function2 {
    public final Function0 onDismissRequest;
    public final Function2 confirmButton;
    public final Modifier modifier;
    public final Function2 dismissButton;
    public final Function2 icon;
    public final Function2 title;
    public final Shape shape;
    /**
     * backgroundColor and contentColor are raw long values passed straight through; nothing here
     * decodes or checks them.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final DialogProperties properties;
    /**
     * changedFlags and defaultFlags are set once at construction, so every invocation passes
     * identical flag words and only the Composer and int argument vary.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public AlertDialogContent(Function0 onDismissRequest,
            Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 icon, Function2 title, Shape shape, long backgroundColor,
            long contentColor, DialogProperties properties, int changedFlags, int defaultFlags) {
        this.onDismissRequest = onDismissRequest;
        this.confirmButton = confirmButton;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.icon = icon;
        this.title = title;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.properties = properties;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // param1 must be a Composer and param2 a boxed Integer; any other type throws
        // ClassCastException, and a null param2 throws NullPointerException on unboxing.
        Composer composer = (Composer)param1;
        int intParam = ((Integer)param2).intValue();
        int changed = this.changedFlags;
        int defaultChanged = this.defaultFlags;
        return AndroidAlertDialog_androidKt.b(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, shape, backgroundColor, contentColor, properties, changed, defaultChanged, composer, intParam);
    }
}
