/*
 * Holds the arguments of a painter-based Icon call so the call can be made again later with a
 * Composer and an int. The kind is passed to the constructor: 0 selects the material Icon and any
 * other value selects material3, and both receive the arguments in the same order.
 */
package lib.page.core;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function2;

public final class IconPainterContent implements Function2 {
    public final int kind;
    public final String contentDescription;
    public final Modifier modifier;
    public final Painter painter;
    public final long tint;
    /**
     * This field and defaultFlags are passed to the call as they are; the Composer and the unboxed
     * Integer from invoke come after them.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Unlike the floating action button class, the kind here is a parameter, so the caller must
     * pass 0 to get the material Icon.
     */
    public IconPainterContent(Painter painter, String str, Modifier modifier, long tint, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.painter = painter;
        this.contentDescription = str;
        this.modifier = modifier;
        this.tint = tint;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the same arguments in the same order. The second argument must be a
        // non-null Integer, because it is unboxed.
        switch (this.kind) {
            case 0:
                return IconKt.a(this.painter, this.contentDescription, this.modifier, this.tint, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return androidx.compose.material3.IconKt.b(this.painter, this.contentDescription, this.modifier, this.tint, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
