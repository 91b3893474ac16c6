/*
 * Compose Function2 that holds every argument for a single call to AlertDialogKt.d. These are the
 * content, icon, title and text slots, the modifier, the shape, five colors, the elevation, and
 * the changed, changed1 and defaults bit masks. When the runtime invokes it with a Composer and an
 * Integer of change flags, it replays that call with the captured values and returns the result.
 */
package lib.page.core;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class AlertDialogContent2 implements Function2 {
    public final Function2 content;
    public final Modifier modifier;
    public final Function2 icon;
    public final Function2 title;
    public final Function2 text;
    public final Shape shape;
    /**
     * Colors are kept as raw long values and passed straight through without conversion.
     */
    public final long backgroundColor;
    public final float elevation;
    public final long contentColor;
    public final long iconColor;
    public final long titleColor;
    public final long textColor;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public AlertDialogContent2(Function2 content, Modifier modifier, Function2 icon, Function2 title, Function2 text, Shape shape, long backgroundColor, float elevation, long contentColor, long iconColor, long titleColor, long textColor, int changed, int changed1, int defaults) {
        this.content = content;
        this.modifier = modifier;
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
        this.contentColor = contentColor;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changedFlags = (Integer)changedArg;
        // The second argument must be an Integer; it is unboxed, so null throws
        // NullPointerException. The captured masks changed, changed1 and defaults go alongside it
        // unchanged, and AlertDialogKt.d's return value is passed back as is.
        composerArg = AlertDialogKt.d(this.content, this.modifier, this.icon, this.title, this.text, this.shape, this.backgroundColor, this.elevation, this.contentColor, this.iconColor, this.titleColor, this.textColor, this.changed, this.changed1, this.defaults, composer, changedFlags);
        return composerArg;
    }
}
