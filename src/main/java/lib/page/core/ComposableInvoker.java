/*
 * Stores the arguments of one Compose library call and replays that call as a composable lambda
 * over a Composer and an Integer. The variant picks the target: 0 the BasicEdgeToEdgeDialog call,
 * 1 BasicTooltipKt, 2 and 3 the material and material3 CheckboxKt, 4 IconButtonKt, 5 and 6 the
 * material3 and material RadioButtonKt, 7 SwitchKt, and any other value TextFieldDefaults.c. Each
 * constructor sets variant and fills the shared Object fields. invoke casts those fields back to
 * the types that variant expects, so a variant paired with the wrong field set fails with
 * ClassCastException at invoke time, not at construction.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableInvoker implements Function2 {
    /**
     * Set only by the constructors: 8 by the TextFieldDefaults one, 0 by the dialog one, 1 by the
     * tooltip one, and by the caller in the general constructor.
     */
    public final int variant;
    /**
     * For variants 1 to 7 this is the leading argument of the call. For variants 0 and 8 it comes
     * after the object arguments.
     */
    public final boolean flag;
    /**
     * Holds a Function0 or Function1 for most variants, the TooltipState for variant 1 and the
     * TextFieldDefaults receiver for variant 8.
     */
    public final Object callback;
    /**
     * A Modifier in every variant except 8, where it carries the InteractionSource.
     */
    public final Object modifier;
    /**
     * Per variant this is DialogProperties (0), MutableState (1), colors (3 and 5), a
     * MutableInteractionSource (2, 4, 6 and 7) or TextFieldColors (8).
     */
    public final Object style;
    public final boolean secondFlag;
    /**
     * The last object argument: a content lambda for variants 0, 1 and 4, colors for 2, 6 and 7, a
     * MutableInteractionSource for 3 and 5, and the Shape for 8.
     */
    public final Object content;
    /**
     * firstMask and secondMask are passed unchanged, in this order, as the two ints just before
     * the Composer in every variant's call.
     */
    public final int firstMask;
    public final int secondMask;

    /**
     * Builds variant 8. The TextFieldDefaults receiver goes first in the static call, and both
     * booleans follow it directly.
     */
    public ComposableInvoker(TextFieldDefaults callback, boolean flag, boolean secondFlag, InteractionSource modifier, TextFieldColors style, Shape content, int firstMask, int secondMask) {
        this.variant = 8;
        this.callback = callback;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.modifier = modifier;
        this.style = style;
        this.content = content;
        this.firstMask = firstMask;
        this.secondMask = secondMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer. The Integer is unboxed and passed last,
        // after both masks. Every value outside 0 to 7 reaches the TextFieldDefaults branch, so
        // the general constructor given such a variant must hold the variant-8 field types.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return BasicEdgeToEdgeDialog_androidKt.c((Function0) this.callback, (Modifier) this.modifier, (DialogProperties) this.style, this.flag, this.secondFlag, (Function3) this.content, this.firstMask, this.secondMask, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                // The tooltip call takes flag before the TooltipState, and takes style (the
                // MutableState) before secondFlag and the modifier.
                return BasicTooltipKt.h(this.flag, (TooltipState) this.callback, (MutableState) this.style, this.secondFlag, (Modifier) this.modifier, (Function2) this.content, this.firstMask, this.secondMask, composer2, ((Integer) obj2).intValue());
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return CheckboxKt.a(this.flag, (Function1) this.callback, (Modifier) this.modifier, this.secondFlag, (MutableInteractionSource) this.style, (CheckboxColors) this.content, this.firstMask, this.secondMask, composer3, intValue2);
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return androidx.compose.material3.CheckboxKt.f(this.flag, (Function1) this.callback, (Modifier) this.modifier, this.secondFlag, (androidx.compose.material3.CheckboxColors) this.style, (MutableInteractionSource) this.content, this.firstMask, this.secondMask, composer4, intValue3);
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return IconButtonKt.b(this.flag, (Function1) this.callback, (Modifier) this.modifier, this.secondFlag, (MutableInteractionSource) this.style, (Function2) this.content, this.firstMask, this.secondMask, composer5, intValue4);
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return RadioButtonKt.b(this.flag, (Function0) this.callback, (Modifier) this.modifier, this.secondFlag, (RadioButtonColors) this.style, (MutableInteractionSource) this.content, this.firstMask, this.secondMask, composer6, intValue5);
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                return androidx.compose.material.RadioButtonKt.a(this.flag, (Function0) this.callback, (Modifier) this.modifier, this.secondFlag, (MutableInteractionSource) this.style, (androidx.compose.material.RadioButtonColors) this.content, this.firstMask, this.secondMask, composer7, intValue6);
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                return SwitchKt.a(this.flag, (Function1) this.callback, (Modifier) this.modifier, this.secondFlag, (MutableInteractionSource) this.style, (SwitchColors) this.content, this.firstMask, this.secondMask, composer8, intValue7);
            default:
                Composer composer9 = (Composer) obj;
                return TextFieldDefaults.c((TextFieldDefaults) this.callback, this.flag, this.secondFlag, (InteractionSource) this.modifier, (TextFieldColors) this.style, (Shape) this.content, this.firstMask, this.secondMask, composer9, ((Integer) obj2).intValue());
        }
    }

    /**
     * Builds variant 0. Here the two booleans sit after DialogProperties in the call, unlike
     * variants 1 to 7, where flag leads.
     */
    public ComposableInvoker(Function0 callback, Modifier modifier, DialogProperties style, boolean flag, boolean secondFlag, Function3 content, int firstMask, int secondMask) {
        this.variant = 0;
        this.callback = callback;
        this.modifier = modifier;
        this.style = style;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.content = content;
        this.firstMask = firstMask;
        this.secondMask = secondMask;
    }

    /**
     * Builds variant 1, with callback holding the TooltipState and style holding the MutableState.
     */
    public ComposableInvoker(boolean flag, TooltipState callback, MutableState style, boolean secondFlag, Modifier modifier, Function2 content, int firstMask, int secondMask) {
        this.variant = 1;
        this.flag = flag;
        this.callback = callback;
        this.style = style;
        this.secondFlag = secondFlag;
        this.modifier = modifier;
        this.content = content;
        this.firstMask = firstMask;
        this.secondMask = secondMask;
    }

    /**
     * General constructor for variants 2 to 7. The caller must pass style and content objects
     * whose runtime types match that variant's casts in invoke. For example, variant 5 needs
     * RadioButtonColors in style and a MutableInteractionSource in content, while variant 6 needs
     * them the other way round.
     */
    public ComposableInvoker(boolean flag, Function function, Modifier modifier, boolean secondFlag, Object style, Object content, int firstMask, int secondMask, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.callback = function;
        this.modifier = modifier;
        this.secondFlag = secondFlag;
        this.style = style;
        this.content = content;
        this.firstMask = firstMask;
        this.secondMask = secondMask;
    }
}
