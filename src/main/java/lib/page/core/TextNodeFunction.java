/*
 * Wraps a TextAnnotatedStringNode with one of three static node helpers, and kind decides how the
 * single argument is read: a List for kind 0, an AnnotatedString for kind 1, otherwise a Boolean.
 */
package lib.page.core;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextNodeFunction implements Function1 {
    public final TextAnnotatedStringNode node;
    public final int kind;

    public TextNodeFunction (TextAnnotatedStringNode textAnnotatedStringNode, int n) {
        kind = n;
        node = textAnnotatedStringNode;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                return TextAnnotatedStringNode.a(node, (List)object);
            }
            case 1: {
                return TextAnnotatedStringNode.e(node, (AnnotatedString)object);
            }
        }
        // A null argument fails here with NullPointerException on unboxing.
        boolean bl = (Boolean)object;
        return TextAnnotatedStringNode.c(node, bl);
    }
}
