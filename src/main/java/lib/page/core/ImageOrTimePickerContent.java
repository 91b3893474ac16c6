/*
 * Two-argument composition callback that replays one of two composable calls with captured
 * arguments: an async image render through AsyncImageKt.a, or a time picker text field through
 * TimePickerKt.C. Each constructor fixes kind and stores its arguments in shared fields, typed
 * Object where the two uses differ and cast back in invoke. The image branch recomputes the
 * Compose change flags from stored masks, while the time picker branch passes the stored masks and
 * the incoming int straight through.
 */
package lib.page.core;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.input.TextFieldValue;

import coil3.compose.AsyncImageKt;
import coil3.compose.internal.AsyncImageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageOrTimePickerContent implements Function2 {
    // 0 renders the async image, anything else the time picker field
    public final int kind;
    public final Modifier modifier;
    /**
     * state, content, options, actions and style hold different types per kind: for kind 0 the
     * AsyncImageState, the String, the o value, the Alignment and the ContentScale; for kind 1 the
     * TextFieldValue, TimePickerState, KeyboardOptions, KeyboardActions and TimePickerColors.
     */
    public final Object state;
    public final Function1 callback;
    public final Object content;
    public final int option;
    public final Object options;
    public final Object actions;
    public final Object style;
    /**
     * changed and defaults are Compose bit masks captured at construction; option is a plain int
     * placed after the ContentScale for kind 0 and after the TimePickerState for kind 1.
     */
    public final int changed;
    public final int defaults;

    public ImageOrTimePickerContent(Modifier modifier, TextFieldValue textFieldValue, Function1 function1, TimePickerState timePickerState, int i, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, TimePickerColors timePickerColors, int i2, int i3) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = textFieldValue;
        this.callback = function1;
        this.content = timePickerState;
        this.option = i;
        this.options = keyboardOptions;
        this.actions = keyboardActions;
        this.style = timePickerColors;
        this.changed = i2;
        this.defaults = i3;
    }

    public ImageOrTimePickerContent(AsyncImageState asyncImageState, String str, Modifier modifier, Function1 function1, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.o oVar, Alignment alignment, ContentScale contentScale, int i, int i2, int i3) {
        this.kind = 0;
        this.state = asyncImageState;
        this.content = str;
        this.modifier = modifier;
        this.callback = function1;
        this.options = oVar;
        this.actions = alignment;
        this.style = contentScale;
        this.option = i;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on before the update, so a stored changed of 6 is updated as 7.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updatedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
                AsyncImageState asyncImageState = (AsyncImageState) this.state;
                ContentScale contentScale = (ContentScale) this.style;
                int i = this.option;
                AsyncImageKt.a(asyncImageState, (String) this.content, this.modifier, this.callback, (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.o) this.options, (Alignment) this.actions, contentScale, i, composer, updatedChanged, updatedDefaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Unlike the image branch, the incoming int is forwarded as the last argument and
                // the stored changed and defaults go in unchanged before the Composer.
                int intValue = ((Integer) obj2).intValue();
                int i2 = this.changed;
                int i3 = this.defaults;
                return TimePickerKt.C(this.modifier, (TextFieldValue) this.state, this.callback, (TimePickerState) this.content, this.option, (KeyboardOptions) this.options, (KeyboardActions) this.actions, (TimePickerColors) this.style, i2, i3, composer2, intValue);
        }
    }
}
