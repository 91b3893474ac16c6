/*
 * Holds a deferred call to the annotated-text composable BasicTextKt.c. The constructor captures
 * every argument except the Composer and its change bits. invoke supplies those two at call time
 * and replays the stored values. Only final fields are kept, so each invocation passes the same
 * text, style, layout callback and line limits.
 */
package lib.page.core;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextComposable implements Function2 {
    public final AnnotatedString text;
    public final ColorProducer colorProducer;
    public final TextAutoSize autoSize;
    /**
     * colorFlag and the two changedFlags ints are forwarded unchanged as the last captured
     * arguments, just before the Composer. Their meaning is set by BasicTextKt.c, not by this
     * class.
     */
    public final int colorFlag;
    public final int changedFlags;
    public final int changedFlags2;
    public final TextStyle style;
    public final Map inlineContent;
    public final boolean softWrap;
    public final Function1 onTextLayout;
    public final Modifier modifier;
    public final int maxLines;
    public final int minLines;
    public final int overflow;

    /**
     * Parameters arrive in call order (text, modifier, style, onTextLayout, ...), not field
     * declaration order. invoke replays them in this order, so it must keep matching the callee's
     * parameter list.
     */
    public BasicTextComposable(AnnotatedString text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, ColorProducer colorProducer, TextAutoSize autoSize, int colorFlag, int changedFlags, int changedFlags2) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.colorProducer = colorProducer;
        this.autoSize = autoSize;
        this.colorFlag = colorFlag;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument arrives boxed and is unboxed here. A null or non-Integer value
        // throws before any text is composed.
        int changed = ((Integer) obj2).intValue();
        // The first argument is cast to Composer, so callers must pass the active Composer first
        // and the change bits second.
        return BasicTextKt.c(this.text, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.colorProducer, this.autoSize, this.colorFlag, this.changedFlags, this.changedFlags2, (Composer) obj, changed);
    }
}
