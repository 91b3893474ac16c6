/*
 * Stores the arguments of a snackbar composable so it can be invoked later as a Function2 of a
 * Composer and a boxed int. selector 0 forwards them to SnackbarKt.c and any other value to
 * SnackbarKt.b. Both calls use the same order: text, action, dismissAction, textStyle, the two
 * colors, flags, then the Composer and the unboxed int.
 */
package lib.page.core;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class SnackbarLambda implements Function2 {
    public final Function2 action;
    public final long containerColor;
    public final long contentColor;
    public final Function2 dismissAction;
    public final int flags;
    public final TextStyle textStyle;
    public final Function2 text;
    public final int selector;

    /**
     * containerColor comes before contentColor here and in both calls; since both are long values,
     * swapping them would still compile.
     */
    public SnackbarLambda(Function2 text, Function2 action, Function2 dismissAction, TextStyle textStyle, long containerColor, long contentColor, int flags, int selector) {
        this.selector = selector;
        this.text = text;
        this.action = action;
        this.dismissAction = dismissAction;
        this.textStyle = textStyle;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int selector = this.selector;
        Composer composer = (Composer) p1;
        switch (selector) {
            case 0:
                return SnackbarKt.c(this.text, this.action, this.dismissAction, this.textStyle, this.containerColor, this.contentColor, this.flags, composer, ((Integer) p2).intValue());
            default:
                return SnackbarKt.b(this.text, this.action, this.dismissAction, this.textStyle, this.containerColor, this.contentColor, this.flags, composer, ((Integer) p2).intValue());
        }
    }
}
