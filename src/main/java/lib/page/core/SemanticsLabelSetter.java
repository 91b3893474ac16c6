/*
 * Applies one captured String to a SemanticsPropertyReceiver by passing both to a static helper,
 * which makes the class usable as a Compose semantics block of type Function1. Kinds 0 to 4 each
 * pick a helper in TextFieldImplKt or TimePickerKt, and any other kind falls through to
 * WideNavigationRailKt.h. Every branch passes the label first and the receiver second.
 */
package lib.page.core;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

// Shared Function1 applying a captured String to a SemanticsPropertyReceiver
public final class SemanticsLabelSetter
        implements Function1 {

    public final int kind;

    public final String label;

    /**
     * The constructor takes the label first and the kind second, the reverse of the field order.
     */
    public SemanticsLabelSetter(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }


    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semanticsPropertyReceiver =
                (SemanticsPropertyReceiver) receiver;
        switch (kind) {
            case 0:
                return TextFieldImplKt.g(this.label, semanticsPropertyReceiver);
            case 1:
                return TimePickerKt.s(this.label, semanticsPropertyReceiver);
            case 2:
                return TimePickerKt.B(this.label, semanticsPropertyReceiver);
            case 3:
                return TimePickerKt.c(this.label, semanticsPropertyReceiver);
            case 4:
                return TimePickerKt.A(this.label, semanticsPropertyReceiver);
        }
        return WideNavigationRailKt.h(this.label, semanticsPropertyReceiver);
    }
}
