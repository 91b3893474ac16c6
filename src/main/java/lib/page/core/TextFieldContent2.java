/*
 * Captures an owner object, a flag and an index for replay with a Composer. Depending on tmp, it
 * sends them either to a core text field selection call or to an exposed dropdown menu defaults
 * call.
 */
package lib.page.core;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextFieldContent2 implements Function2 {
    public final boolean enabled;
    public final int tmp;
    public final Object owner;
    public final int index;

    /**
     * The parameter order is index, enabled, tmp, owner, while invoke passes owner, enabled,
     * index. The owner's real type must fit tmp.
     */
    public TextFieldContent2(
            int index,
            boolean enabled,
            int tmp,
            Object owner
            ) {
        this.tmp = tmp;
        this.owner = owner;
        this.enabled = enabled;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) changed;
        // changed is unboxed to int before the switch, so a null value throws
        // NullPointerException. tmp 0 casts owner to TextFieldSelectionManager, and any other
        // value casts it to ExposedDropdownMenuDefaults.
        switch (tmp) {
            case 0:
                return CoreTextFieldKt.a((TextFieldSelectionManager)this.owner, this.enabled, this.index, composer, intValue);
            default:
                return ExposedDropdownMenuDefaults.a((ExposedDropdownMenuDefaults)this.owner, this.enabled, this.index, composer, intValue);
        }
    }
}
