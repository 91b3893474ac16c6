/*
 * Packages an expanded flag and a FocusRequester as a no-argument Kotlin function, so a call into
 * one of two Compose ExposedDropdownMenu helpers waits until the function is invoked.
 */
package lib.page.core;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;

public final class DropdownFocusRequest implements Function0 {
    /**
     * Captured once at construction, so later changes to the caller's flag are not seen by this
     * instance.
     */
    public final boolean expanded;
    public final FocusRequester focusRequester;

    /**
     * 0 calls the material3 helper, and any other value calls the material helper. The result is
     * returned unchanged.
     */
    public final int kind;

    public DropdownFocusRequest(boolean z, FocusRequester focusRequester, int i) {
        this.kind = i;
        this.expanded = z;
        this.focusRequester = focusRequester;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ExposedDropdownMenuKt.b(this.expanded, this.focusRequester);
            default:
                return ExposedDropdownMenu_androidKt.i(this.expanded, this.focusRequester);
        }
    }
}
