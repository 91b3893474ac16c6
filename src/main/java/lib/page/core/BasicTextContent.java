/*
 * Captures every argument of a text composable call so the call can be replayed later as a
 * two-argument function taking a Composer and an Integer. Each constructor fixes the opcode and
 * the concrete text type it stores. invoke casts the shared fields back to those types and
 * forwards them, with the Composer and the unboxed integer, to BasicTextKt.i or BasicTextKt.s. The
 * extra field carries whichever argument differs between the two forms. The casts in invoke
 * therefore only hold because each opcode is set by the constructor that stored matching values.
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

// Composable body for BasicText; opcode 0 takes an AnnotatedString, 1 a String.
public final class BasicTextContent implements Function2 {
    public final Modifier modifier;
    /**
     * Typed as CharSequence so both forms can share one field. It holds an AnnotatedString under
     * opcode 0 and a String under opcode 1.
     */
    public final CharSequence text;
    // Inline content map for opcode 0, TextAutoSize for opcode 1.
    public final Object extra;
    public final TextStyle style;
    
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final ColorProducer colorProducer;
    /**
     * changed and changed2 are forwarded untouched as the two ints after the content arguments,
     * followed by the Composer and the caller's Integer.
     */
    public final int changed;
    public final int changed2;
    /**
     * Set only by the constructors, to 0 for the AnnotatedString form and 1 for the String form.
     * invoke treats any non-zero value as the String form.
     */
    public final int opcode;

    /**
     * AnnotatedString form: it stores the inline content Map in extra and sets opcode 0.
     */
    public BasicTextContent(
            AnnotatedString text,
            Modifier modifier,
            TextStyle style,
            Function1 onTextLayout,
            int overflow,
            boolean softWrap,
            int maxLines,
            int minLines,
            Map extra,
            ColorProducer colorProducer,
            int changed,
            int changed2) {
        this.opcode = 0;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.extra = extra;
        this.colorProducer = colorProducer;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed with intValue, so it must be a non-null Integer in both
        // branches.
        switch (this.opcode) {
            case 0:
                // In this branch extra, as a Map, is passed before colorProducer.
                return BasicTextKt.i(
                        (AnnotatedString) this.text,
                        this.modifier,
                        this.style,
                        this.onTextLayout,
                        this.overflow,
                        this.softWrap,
                        this.maxLines,
                        this.minLines,
                        (Map) this.extra,
                        this.colorProducer,
                        this.changed,
                        this.changed2,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            default:
                // Here the order flips: colorProducer comes before extra, which is cast to
                // TextAutoSize.
                return BasicTextKt.s(
                        (String) this.text,
                        this.modifier,
                        this.style,
                        this.onTextLayout,
                        this.overflow,
                        this.softWrap,
                        this.maxLines,
                        this.minLines,
                        this.colorProducer,
                        (TextAutoSize) this.extra,
                        this.changed,
                        this.changed2,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
        }
    }

    /**
     * String form: it stores the TextAutoSize in extra and sets opcode 1, which sends invoke to
     * BasicTextKt.s.
     */
    public BasicTextContent(
        String title,
        Modifier modifier,
        TextStyle style,
        Function1 onTextLayout,
        int overflow,
        boolean softWrap,
        int maxLines,
        int minLines,
        ColorProducer colorProducer,
        TextAutoSize textAutoSize,
        int changed,
        int changed2
    ) {
        this.opcode = 1;
        this.text = title;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.colorProducer = colorProducer;
        this.extra = textAutoSize;
        this.changed = changed;
        this.changed2 = changed2;
    }
}
