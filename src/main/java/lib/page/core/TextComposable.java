/*
 * Captures the full argument list of a text composable call so it can be replayed later as a
 * two-argument function taking the Composer and an Integer. The constructor stores every value
 * once, and invoke passes them unchanged, in the same order, to one of two static TextKt methods
 * chosen by kind, appending the two call-time arguments last. Because no field is mutable, each
 * call replays identical arguments.
 */
package lib.page.core;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final long fontSize;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final Map inlineContent;
    public final Function1 onTextLayout;
    public final AnnotatedString text;
    public final TextStyle style;
    /**
     * Passed through untouched along with changedFlags1 and defaultFlags; nothing here reads or
     * alters their bits.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;
    public final int kind;

    /**
     * Besides kind, the unnamed parameters map as follows: l is color, l2 fontSize, l3
     * letterSpacing, l4 lineHeight, n overflow, n2 maxLines, n3 and n4 the two changed flag words,
     * n5 the default flags, and the last int n6 the kind.
     */
    public TextComposable (AnnotatedString annotatedString, Modifier modifier, long l, long l2, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long l3, TextDecoration textDecoration, TextAlign textAlign, long l4, int n, boolean bl, int n2, Map map, Function1 function1, TextStyle textStyle, int n3, int n4, int n5, int n6) {
        kind = n6;
        text = annotatedString;
        this.modifier = modifier;
        color = l;
        fontSize = l2;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        letterSpacing = l3;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        lineHeight = l4;
        overflow = n;
        softWrap = bl;
        maxLines = n2;
        inlineContent = map;
        onTextLayout = function1;
        style = textStyle;
        changedFlags = n3;
        changedFlags1 = n4;
        defaultFlags = n5;
    }

    // Kind 0 renders with Material 3 text, any other kind with Material text.
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0: {
                // object must be a Composer and object2 an Integer, otherwise the cast throws
                // ClassCastException before any text call starts.
                return TextKt.f(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, inlineContent, onTextLayout, style, changedFlags, changedFlags1, defaultFlags, (Composer)object, (Integer)object2);
            }
        }
        return androidx.compose.material.TextKt.d(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, inlineContent, onTextLayout, style, changedFlags, changedFlags1, defaultFlags, (Composer)object, (Integer)object2);
    }
}
