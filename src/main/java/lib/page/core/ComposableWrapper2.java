/*
 * Adapts a stored content lambda and flag value to the two-argument Function2 form that Compose
 * calls with a Composer and a changed mask. Each invocation forwards the content, flags, composer
 * and unboxed mask to one static helper chosen by mode.
 */
package lib.page.core;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.MaterialTheme_androidKt;
import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

public final class ComposableWrapper2 implements Function2 {
    public final Function2 content;
    public final int flags;
    public final int mode;

    public ComposableWrapper2(int flags, int mode, Function2 content) {
        this.mode = mode;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument must be an Integer; a null would throw when it is unboxed.
        int movedChanged = (Integer) changed;
        Composer movedComposer = (Composer) composer;

        switch (this.mode) {
            case 0:
                return BasicSecureTextFieldKt.e(this.content, this.flags, movedComposer, movedChanged);
            case 1:
                return DefaultTextContextMenuDropdownProvider_androidKt.e(this.content, this.flags, movedComposer, movedChanged);
            case 2:
                return EffectsKt.a(this.content, this.flags, movedComposer, movedChanged);
            case 3:
                return MaterialTheme_androidKt.a(this.content, this.flags, movedComposer, movedChanged);
            case 4:
                return SelectionContainerKt.c(this.content, this.flags, movedComposer, movedChanged);
        }

        // Modes 0 to 4 pick the helpers above; any other value, negative ones included, ends here
        // at SnackbarKt.d.
        return SnackbarKt.d(this.content, this.flags, movedComposer, movedChanged);
    }
}
