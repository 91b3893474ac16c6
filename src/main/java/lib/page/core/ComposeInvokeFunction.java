/*
 * Holds the arguments of one of four Compose material calls so that call can be replayed later
 * with a composer and an integer flag. Each constructor fixes kind to its own index. It spreads
 * its distinct values over three Object slots: leadingArgument, middleArgument and
 * trailingArgument. The modifier, colours, elevation and the two trailing ints use shared typed
 * fields. Which value lands in which slot differs per constructor, and the casts in invoke mirror
 * those assignments. Moving a value to another slot in one constructor therefore needs the same
 * change in the matching invoke branch.
 */
package lib.page.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeInvokeFunction implements Function2 {
    public final int kind;
    /**
     * For kinds 0 to 3 this holds, in turn, the title, the cutout shape, the window insets and the
     * surface content.
     */
    public final Object leadingArgument;
    public final Modifier modifier;
    public final long color;
    public final long contentColor;
    public final float elevation;
    /**
     * For kinds 0 to 3 this holds, in turn, the actions, the content, the header and the border.
     */
    public final Object trailingArgument;
    /**
     * For kinds 0 to 3 this holds, in turn, the navigation icon, the content padding, the rail
     * content and the shape.
     */
    public final Object middleArgument;
    public final int changed;
    public final int defaultMask;

    /**
     * Kind 0 feeds AppBarKt.f: the title goes to the leading slot, the navigation icon to the
     * middle slot and the actions to the trailing slot.
     */
    public ComposeInvokeFunction(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, long backgroundColor, long contentColor, float elevation, int changed, int defaultMask) {
        this.kind = 0;
        this.leadingArgument = title;
        this.modifier = modifier;
        this.middleArgument = navigationIcon;
        this.trailingArgument = actions;
        this.color = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Kind 1 feeds AppBarKt.a: the cutout shape takes the leading slot, the padding the middle
     * slot and the content the trailing slot.
     */
    public ComposeInvokeFunction(Modifier modifier, long backgroundColor, long contentColor, Shape cutoutShape, float elevation, PaddingValues contentPadding, Function3 content, int changed, int defaultMask) {
        this.kind = 1;
        this.modifier = modifier;
        this.color = backgroundColor;
        this.contentColor = contentColor;
        this.leadingArgument = cutoutShape;
        this.elevation = elevation;
        this.middleArgument = contentPadding;
        this.trailingArgument = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Kind 2 feeds NavigationRailKt.b: the header goes to trailingArgument and the content to
     * middleArgument, and invoke reads them back in that arrangement.
     */
    public ComposeInvokeFunction(WindowInsets windowInsets, Modifier modifier, long backgroundColor, long contentColor, float elevation, Function3 header, Function3 content, int changed, int defaultMask) {
        this.kind = 2;
        this.leadingArgument = windowInsets;
        this.modifier = modifier;
        this.color = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.trailingArgument = header;
        this.middleArgument = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Kind 3 feeds SurfaceKt.b: the content composable takes the leading slot, the shape the
     * middle slot and the border the trailing slot.
     */
    public ComposeInvokeFunction(Modifier modifier, Shape shape, long color, long contentColor, BorderStroke border, float elevation, Function2 content, int changed, int defaultMask) {
        this.kind = 3;
        this.modifier = modifier;
        this.middleArgument = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.trailingArgument = border;
        this.elevation = elevation;
        this.leadingArgument = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        // kind selects which composable the captured arguments belong to
        switch (this.kind) {
            case 0: {
                // Every branch unboxes the flags argument separately, so it must be an Integer
                // whichever kind runs.
                int intValue = (Integer) flagsObject;
                return AppBarKt.f((Function2) this.leadingArgument, this.modifier, (Function2) this.middleArgument, (Function3) this.trailingArgument, this.color, this.contentColor, this.elevation, this.changed, this.defaultMask, composer, intValue);
            }
            case 1: {
                int intValue = (Integer) flagsObject;
                return AppBarKt.a(this.modifier, this.color, this.contentColor, (Shape) this.leadingArgument, this.elevation, (PaddingValues) this.middleArgument, (Function3) this.trailingArgument, this.changed, this.defaultMask, composer, intValue);
            }
            case 2: {
                int intValue = (Integer) flagsObject;
                // The trailing slot is passed before the middle slot here, matching how the kind 2
                // constructor filled them.
                return NavigationRailKt.b((WindowInsets) this.leadingArgument, this.modifier, this.color, this.contentColor, this.elevation, (Function3) this.trailingArgument, (Function3) this.middleArgument, this.changed, this.defaultMask, composer, intValue);
            }
            default: {
                int intValue = (Integer) flagsObject;
                // Any kind other than 0, 1 or 2 reaches this branch, which casts the slots as the
                // kind 3 constructor set them.
                return SurfaceKt.b(this.modifier, (Shape) this.middleArgument, this.color, this.contentColor, (BorderStroke) this.trailingArgument, this.elevation, (Function2) this.leadingArgument, this.changed, this.defaultMask, composer, intValue);
            }
        }
    }
}
