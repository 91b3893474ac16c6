/*
 * Captures every argument of one text composable call so it can be replayed as a Function2 of a
 * composer and an integer flag. There are two constructors, one per target. The first fixes kind 0
 * and stores an inline content map for BasicTextKt.u; the second fixes kind 1 and stores a click
 * callback for ClickableTextKt.c. Both put that differing value in lastArgument, so invoke casts
 * it to Map or Function1 according to kind.
 */
package lib.page.core;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickableTextComposable implements Function2 {
    public final int kind;
    public final AnnotatedString content;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    /**
     * Holds the inline content map when kind is 0 and the click callback otherwise. Because each
     * constructor sets both kind and this value, the type always matches kind.
     */
    public final Object lastArgument;
    /**
     * changed and defaultMask are passed through unchanged, after the captured arguments and
     * before the composer.
     */
    public final int changed;
    public final int defaultMask;

    public ClickableTextComposable(AnnotatedString annotatedString, Modifier modifier, TextStyle textStyle, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, Map inlineContent, int changed, int defaultMask) {
        this.kind = 0;
        this.content = annotatedString;
        this.modifier = modifier;
        this.style = textStyle;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.lastArgument = inlineContent;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        // The second argument must be a boxed Integer; it becomes the final int passed after the
        // composer.
        int intValue = (Integer) flagsObject;
        switch (this.kind) {
            case 0:
                return BasicTextKt.u(this.content, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, (Map) this.lastArgument, this.changed, this.defaultMask, composer, intValue);
            default:
                // Kind 1 passes softWrap before overflow and onTextLayout after maxLines. This
                // matches the order its constructor received them in, which differs from the kind
                // 0 call.
                return ClickableTextKt.c(this.content, this.modifier, this.style, this.softWrap, this.overflow, this.maxLines, this.onTextLayout, (Function1) this.lastArgument, this.changed, this.defaultMask, composer, intValue);
        }
    }

    /**
     * Parameter order differs from the first constructor: softWrap, overflow and maxLines come
     * before onTextLayout, and the trailing click callback is stored in lastArgument.
     */
    public ClickableTextComposable(AnnotatedString annotatedString, Modifier modifier, TextStyle textStyle, boolean softWrap, int overflow, int maxLines, Function1 onTextLayout, Function1 onClick, int changed, int defaultMask) {
        this.kind = 1;
        this.content = annotatedString;
        this.modifier = modifier;
        this.style = textStyle;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.lastArgument = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }
}
