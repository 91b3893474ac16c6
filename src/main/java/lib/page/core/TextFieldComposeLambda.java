/*
 * Captures the full argument list of a text field call and replays it when invoked with a Composer
 * and an Integer. All twenty-seven captured values pass unchanged and in the same order to either
 * an OutlinedTextFieldKt method or a TextFieldKt method, chosen by $arity. Only the last two
 * parameters come from invoke itself. Both targets take the same list, so one constructor and one
 * set of fields serve both. The fields are passed by position, so reordering the arguments in
 * either call would hand values to the wrong parameters.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposeLambda implements Function2 {
    // Index of the call this instance makes.
    public final int $arity;
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final TextStyle textStyle;
    /**
     * The seven Function2 slots are forwarded in declaration order. Since they share one type,
     * swapping two of them in either call would go unnoticed by the compiler while changing what
     * each parameter receives.
     */
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final Function2 fourthSlot;
    public final Function2 fifthSlot;
    public final Function2 sixthSlot;
    public final Function2 seventhSlot;
    public final boolean thirdFlag;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean fourthFlag;
    public final int firstNumber;
    public final int secondNumber;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * The four masks, like firstNumber and secondNumber, are stored and forwarded without being
     * read or combined here.
     */
    public final int firstMask;
    public final int secondMask;
    public final int thirdMask;
    public final int fourthMask;

    /**
     * Takes $arity last. A value of 0 selects the outlined call, and any other value, negative
     * ones included, selects the default call. References are stored without null checks, so a
     * null given here is passed on as is when invoke runs.
     */
    public TextFieldComposeLambda(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean firstFlag, boolean secondFlag, TextStyle textStyle, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, Function2 fourthSlot, Function2 fifthSlot, Function2 sixthSlot, Function2 seventhSlot, boolean thirdFlag, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean fourthFlag, int firstNumber, int secondNumber, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, int firstMask, int secondMask, int thirdMask, int fourthMask, int $arity) {
        this.$arity = $arity;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.textStyle = textStyle;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.sixthSlot = sixthSlot;
        this.seventhSlot = seventhSlot;
        this.thirdFlag = thirdFlag;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.fourthFlag = fourthFlag;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.firstMask = firstMask;
        this.secondMask = secondMask;
        this.thirdMask = thirdMask;
        this.fourthMask = fourthMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast happens before the switch, so a first argument that is not a Composer
        // fails with ClassCastException whichever branch would have run.
        Composer composer = (Composer) obj;
        switch (this.$arity) {
            case 0: {
                // A null second argument throws NullPointerException on unboxing before the call
                // is made.
                int changed = (Integer) obj2;
                return OutlinedTextFieldKt.e(this.value, this.onValueChange, this.modifier, this.firstFlag, this.secondFlag, this.textStyle, this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.fifthSlot, this.sixthSlot, this.seventhSlot, this.thirdFlag, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.fourthFlag, this.firstNumber, this.secondNumber, this.interactionSource, this.shape, this.colors, this.firstMask, this.secondMask, this.thirdMask, this.fourthMask, composer, changed);
            }
            // Reached for every $arity other than 0, so indexes 1 and 5 alike end here.
            default: {
                int changed = (Integer) obj2;
                return TextFieldKt.d(this.value, this.onValueChange, this.modifier, this.firstFlag, this.secondFlag, this.textStyle, this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.fifthSlot, this.sixthSlot, this.seventhSlot, this.thirdFlag, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.fourthFlag, this.firstNumber, this.secondNumber, this.interactionSource, this.shape, this.colors, this.firstMask, this.secondMask, this.thirdMask, this.fourthMask, composer, changed);
            }
        }
    }
}
