/*
 * Function1 run with a DisposableEffectScope. It forwards the captured View and Function0 to the
 * exposed dropdown menu helper of the material library for kind 0, or of material3 for any other
 * kind, and returns whatever that helper returns.
 */
package lib.page.core;

import android.view.View;

import androidx.compose.material.ExposedDropdownMenu_android;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DropdownEffectFunction implements Function1 {
    public final int kind;
    public final View view;

    public final Function0 callback;

    /**
     * The constructor takes its parameters as view, kind, callback, which differs from the order
     * of the fields, so callers must pass kind second.
     */
    public DropdownEffectFunction(View view, int kind, Function0 callback){
        this.kind = kind;
        this.view = view;
        this.callback = callback;
    }
    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        // The cast happens before the switch, so every kind requires a DisposableEffectScope
        // argument.
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) argument;
        switch (kind) {
            case 0: {
                return ExposedDropdownMenu_android.b(this.view, this.callback, disposableEffectScope);
            }
            default: {
                return ExposedDropdownMenu_androidKt.b(this.view, this.callback, disposableEffectScope);
            }
        }
    }
}
