/*
 * Replays a basic text call with its captured arguments once a Composer and an Integer arrive.
 * When $arity is 0, text is cast to AnnotatedString. For every other value it is cast to String,
 * and option is cast to match. The constructor accepts any CharSequence and any Object, so the
 * pairing has to be right when the instance is built. It is only checked later, by the casts in
 * invoke.
 */
package lib.page.core;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextComposeLambda implements Function2 {
    // Index of the call this instance makes.
    public final int $arity;
    public final CharSequence text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 callback;
    public final int firstNumber;
    public final boolean flag;
    public final int secondNumber;
    public final int thirdNumber;
    // A Map for annotated text, a ColorProducer for plain text.
    public final Object option;
    public final int firstMask;
    public final int secondMask;

    public BasicTextComposeLambda(CharSequence text, Modifier modifier, TextStyle style, Function1 callback, int firstNumber, boolean flag, int secondNumber, int thirdNumber, Object option, int firstMask, int secondMask, int $arity) {
        this.$arity = $arity;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.callback = callback;
        this.firstNumber = firstNumber;
        this.flag = flag;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
        this.option = option;
        this.firstMask = firstMask;
        this.secondMask = secondMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.$arity) {
            case 0: {
                // Unboxing a null second argument throws NullPointerException.
                int changed = (Integer) obj2;
                // With $arity 0, a plain String in text throws ClassCastException here because a
                // String is not an AnnotatedString. The reverse holds in the default branch, which
                // rejects an AnnotatedString.
                return BasicTextKt.a((AnnotatedString) this.text, this.modifier, this.style, this.callback, this.firstNumber, this.flag, this.secondNumber, this.thirdNumber, (Map) this.option, this.firstMask, this.secondMask, composer, changed);
            }
            default: {
                int changed = (Integer) obj2;
                return BasicTextKt.t((String) this.text, this.modifier, this.style, this.callback, this.firstNumber, this.flag, this.secondNumber, this.thirdNumber, (ColorProducer) this.option, this.firstMask, this.secondMask, composer, changed);
            }
        }
    }
}
