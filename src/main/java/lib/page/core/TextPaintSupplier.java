/*
 * Zero-argument function that captures an object and a long. Its selector decides how the object
 * is cast and which static helper receives both. Selector 0 treats the object as a Brush for
 * AndroidTextPaint.a, and 1 treats it as a Function1 for DatePickerKt.o. Any other value treats it
 * as a String for TextFieldStateKt.a, which takes the long first.
 */
package lib.page.core;

import androidx.compose.foundation.text.input.TextFieldStateKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextPaintSupplier implements Function0 {
    public final int selector;
    public final Object target;
    public final long value;

    public TextPaintSupplier(Object target, long value, int selector) {
        this.selector = selector;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return AndroidTextPaint.a((Brush) this.target, value);
            case 1:
                return DatePickerKt.o((Function1) this.target, value);
            default:
                {
                    String text = (String) this.target;
                    return TextFieldStateKt.a(value, text);
                }
        }
    }
}
