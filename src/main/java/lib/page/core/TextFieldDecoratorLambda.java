/*
 * Defers a call on a TextFieldDecoratorModifierNode that takes one int argument, behind a Kotlin
 * no-argument function. The type chosen at construction picks helper k or d, and the stored value
 * is passed through unchanged.
 */
package lib.page.core;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import kotlin.jvm.functions.Function0;

public final class TextFieldDecoratorLambda implements Function0 {
    public final int type;
    public final TextFieldDecoratorModifierNode node;
    public final int value;

    /**
     * The int value comes before the type in the argument list. Swapping them would pick the wrong
     * helper and pass the wrong value.
     */
    public TextFieldDecoratorLambda(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int i, int i2) {
        this.type = i2;
        this.node = textFieldDecoratorModifierNode;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return TextFieldDecoratorModifierNode.k(this.node, this.value);
            default:
                return TextFieldDecoratorModifierNode.d(this.node, this.value);
        }
    }
}
