/*
 * Freezes the full argument list of a modal bottom sheet call so it can be invoked later as a
 * (Composer, Integer) function. The constructor copies each parameter into a matching final field.
 * invoke passes them back to ModalBottomSheetKt.c in constructor order, then appends the Composer
 * and the unboxed Integer. There is no mode, so every instance targets the same method.
 */
package lib.page.core;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Bottom sheet composable
public final class ModalBottomSheetContent implements Function2 {
    public final Shape shape;
    /**
     * Compose colors are an inline class over a long, so sheetContainerColor, sheetContentColor
     * and scrimColor travel here as raw long values.
     */
    public final long sheetContainerColor;
    public final long sheetContentColor;
    public final float tonalElevation;
    public final long scrimColor;
    /**
     * Slot lambdas such as dragHandle and scrimContent are stored and forwarded without being
     * called here.
     */
    public final Function2 dragHandle;
    public final Function2 scrimContent;
    public final Function0 onDismissRequest;
    public final boolean gesturesEnabled;
    public final Modifier modifier;
    public final ModalBottomSheetProperties properties;
    public final Function3 content;
    /**
     * These three ints are forwarded unchanged ahead of the Composer; this class never inspects
     * them.
     */
    public final int changed;
    public final int changed2;
    public final int changed3;
    public final float sheetElevation;
    public final SheetState sheetState;

    /**
     * Parameter order differs from field declaration order, and invoke follows the parameter
     * order. Reordering the fields is harmless, but reordering arguments in invoke could misroute
     * same-typed values such as the three color longs without a compile error.
     */
    public ModalBottomSheetContent(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetElevation,
                                  boolean gesturesEnabled, Shape shape, long sheetContainerColor, long sheetContentColor,
                                  float tonalElevation, long scrimColor, Function2 dragHandle, Function2 scrimContent,
                                  ModalBottomSheetProperties properties, Function3 content, int changed, int changed2, int changed3) {
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.sheetElevation = sheetElevation;
        this.gesturesEnabled = gesturesEnabled;
        this.shape = shape;
        this.sheetContainerColor = sheetContainerColor;
        this.sheetContentColor = sheetContentColor;
        this.tonalElevation = tonalElevation;
        this.scrimColor = scrimColor;
        this.dragHandle = dragHandle;
        this.scrimContent = scrimContent;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, which is unboxed with intValue
        // before the call.
        return ModalBottomSheetKt.c(onDismissRequest, modifier, sheetState, sheetElevation, gesturesEnabled,
                shape, sheetContainerColor, sheetContentColor, tonalElevation, scrimColor, dragHandle,
                scrimContent, properties, content, changed, changed2, changed3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
