/*
 * Captures the arguments of a shimmer text call and replays them when invoked with a Composer and
 * an Integer. Plain text goes to ShimmerTextKt.restartShimmerText and annotated text to
 * restartShimmerAnnotatedText. text is held as a CharSequence so one class serves both, and tmp
 * records which form it is. All fields are final, so every invoke sends the same values.
 */
package lib.page.core;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lib.page.core.util.ShimmerTextKt;

public final class ShimmerTextContent implements Function2 {
    public final CharSequence text;
    public final int changedThree;
    public final float lineHeight;
    public final int changed;
    public final Modifier modifier;
    public final int maxLines;
    public final int changedTwo;
    public final long backgroundValue;
    public final Function1 onTextLayout;
    public final int maxLinesFlag;
    public final FontWeight fontWeight;
    public final TextAutoSize autoSize;
    public final TextStyle style;
    public final long colorValue;
    public final int minLines;
    public final long letterSpacing;
    public final TextAlign textAlign;
    public final int tmp;


    /**
     * The parameter named backgroundColor is stored as backgroundValue, and changedThre is stored
     * as changedThree. invoke passes colorValue and then backgroundValue right after modifier.
     */
    public ShimmerTextContent(CharSequence text, Modifier modifier, long colorValue, long backgroundColor, int maxLines, float lineHeight, long letterSpacing, TextAutoSize autoSize, FontWeight fontWeight, TextAlign textAlign, int minLines, int maxLinesFlag, TextStyle style, Function1 onTextLayout, int changed, int changedTwo, int changedThre,int tmp){
        this.tmp = tmp;
        this.text = text;
        this.modifier =modifier;
        this.colorValue =colorValue;
        this.backgroundValue =backgroundColor;
        // maxLines and maxLinesFlag are stored crossed, and invoke crosses them back, passing
        // maxLinesFlag fifth and maxLines twelfth. A constructor call with 3 in the fifth slot and
        // 7 in the twelfth therefore reaches ShimmerTextKt with 3 fifth and 7 twelfth, the same
        // order as the constructor.
        this.maxLinesFlag = maxLines;
        this.lineHeight = lineHeight;
        this.letterSpacing =letterSpacing;
        this.autoSize =autoSize;
        this .fontWeight =fontWeight;
        this.textAlign =textAlign;
        this.minLines =minLines;
        this.maxLines =maxLinesFlag;
        this.style =style;
        this.onTextLayout =onTextLayout;
        this.changed =changed;
        this.changedTwo =changedTwo;
        this.changedThree =changedThre;
    }


    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // tmp 0 casts text to String, so a StringBuilder or any other CharSequence throws
        // ClassCastException. Any other tmp casts it to AnnotatedString.
        switch (tmp) {
            case 0:
                return ShimmerTextKt.restartShimmerText((String)this.text, this.modifier, this.colorValue, this.backgroundValue, this.maxLinesFlag, this.lineHeight,  this.letterSpacing, this.autoSize, this.fontWeight, this.textAlign, this.minLines, this.maxLines, this.style, this.onTextLayout, this.changed, this.changedTwo, this.changedThree, composer,(Integer) changed);
            default:
                return ShimmerTextKt.restartShimmerAnnotatedText((AnnotatedString)this.text, this.modifier, this.colorValue, this.backgroundValue, this.maxLinesFlag, this.lineHeight,  this.letterSpacing, this.autoSize, this.fontWeight, this.textAlign, this.minLines, this.maxLines, this.style, this.onTextLayout, this.changed, this.changedTwo, this.changedThree, composer,(Integer) changed);
        }
    }
}
