/*
 * Captures every argument of a basic-text composable call so the call can be replayed later as a
 * Function2 that takes a Composer and a boxed int. On invoke, the stored values go unchanged, in
 * constructor order, to BasicTextKt.r, followed by the two call-time arguments.
 */
package lib.page.core;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextWrapper implements Function2 {
    public final TextAutoSize autoSize;
    /**
     * changed, changedFlags and defaults are int values passed through untouched; this class never
     * reads or changes them.
     */
    public final int changed;
    public final int changedFlags;
    public final ColorProducer colorProducer;
    public final int defaults;
    public final FontFamily.Resolver fontFamilyResolver;
    public final Map inlineContent;
    public final Function1 onLayout;
    public final Function1 onTextLayout;
    public final int maxLines;
    public final Modifier modifier;
    public final int minLines;
    public final int overflow;
    public final SelectionController selectionController;
    public final boolean selectable;
    public final boolean softWrap;
    public final TextStyle style;
    public final AnnotatedString text;

    /**
     * The argument order here must match the parameter order of BasicTextKt.r, because invoke
     * forwards the fields by position. Swapping two values of the same type, such as maxLines and
     * minLines or onTextLayout and onLayout, would still compile but would change what is
     * rendered.
     */
    public BasicTextWrapper(Modifier modifier, AnnotatedString text, Function1 onTextLayout, boolean softWrap, Map inlineContent, TextStyle style, int overflow, boolean selectable, int maxLines, int minLines, FontFamily.Resolver fontFamilyResolver, SelectionController selectionController, ColorProducer colorProducer, Function1 onLayout, TextAutoSize autoSize, int changed, int changedFlags, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.onTextLayout = onTextLayout;
        this.softWrap = softWrap;
        this.inlineContent = inlineContent;
        this.style = style;
        this.overflow = overflow;
        this.selectable = selectable;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.fontFamilyResolver = fontFamilyResolver;
        this.selectionController = selectionController;
        this.colorProducer = colorProducer;
        this.onLayout = onLayout;
        this.autoSize = autoSize;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    /**
     * obj must be a Composer and obj2 a boxed Integer, or a ClassCastException is thrown. A null
     * obj2 throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return BasicTextKt.r(modifier, text, onTextLayout, softWrap, inlineContent, style, overflow, selectable, maxLines, minLines, fontFamilyResolver, selectionController, colorProducer, onLayout, autoSize, changed, changedFlags, defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
