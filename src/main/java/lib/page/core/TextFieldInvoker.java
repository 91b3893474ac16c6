/*
 * Stores every argument of a text field composable call and replays it as a Function2 over a
 * Composer and an Integer. Variant 0 calls OutlinedTextFieldKt.h, and any other variant calls
 * TextFieldKt.f, both with the same argument list in the same order. That list ends with the three
 * masks, the Composer and the unboxed Integer. All fields are final and set once, so repeated
 * invocations pass identical values.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldInvoker implements Function2 {
    public final int variant;
    /**
     * Passed first, followed directly by textCallback and modifier.
     */
    public final String text;
    public final Function1 textCallback;
    public final Modifier modifier;
    /**
     * firstFlag and secondFlag are passed in that order between modifier and textStyle.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final TextStyle textStyle;
    /**
     * The four Function2 slots are passed in this order right after textStyle. No null check is
     * made, so a null reaches the target call as is.
     */
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final Function2 fourthSlot;
    /**
     * Passed after the four slots and before visualTransformation.
     */
    public final boolean thirdFlag;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    /**
     * Passed after keyboardActions and before count.
     */
    public final boolean fourthFlag;
    /**
     * Passed unchanged between fourthFlag and interactionSource; no range check is applied.
     */
    public final int count;
    public final MutableInteractionSource interactionSource;
    /**
     * shape and colors are the last object arguments, passed just before the masks.
     */
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * The three masks are passed in order just before the Composer.
     */
    public final int firstMask;
    public final int secondMask;
    public final int thirdMask;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Copies the final mask fields into locals; the values passed equal the fields.
                int i = this.secondMask;
                int i2 = this.thirdMask;
                return OutlinedTextFieldKt.h(this.text, this.textCallback, this.modifier, this.firstFlag, this.secondFlag, this.textStyle, this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.thirdFlag, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.fourthFlag, this.count, this.interactionSource, this.shape, this.colors, this.firstMask, i, i2, composer, intValue);
            // Any variant other than 0, negatives included, takes the TextFieldKt.f call.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i3 = this.secondMask;
                int i4 = this.thirdMask;
                return TextFieldKt.f(this.text, this.textCallback, this.modifier, this.firstFlag, this.secondFlag, this.textStyle, this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.thirdFlag, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.fourthFlag, this.count, this.interactionSource, this.shape, this.colors, this.firstMask, i3, i4, composer2, intValue2);
        }
    }

    /**
     * Parameters follow the order of the replayed call plus a trailing variant. Swapping two
     * booleans or two Function2 slots compiles without error but passes the values to the wrong
     * positions in the call.
     */
    public TextFieldInvoker(String text, Function1 textCallback, Modifier modifier, boolean firstFlag, boolean secondFlag, TextStyle textStyle, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, Function2 fourthSlot, boolean thirdFlag, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean fourthFlag, int count, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, int firstMask, int secondMask, int thirdMask, int variant) {
        this.variant = variant;
        this.text = text;
        this.textCallback = textCallback;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.textStyle = textStyle;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.thirdFlag = thirdFlag;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.fourthFlag = fourthFlag;
        this.count = count;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.firstMask = firstMask;
        this.secondMask = secondMask;
        this.thirdMask = thirdMask;
    }
}
