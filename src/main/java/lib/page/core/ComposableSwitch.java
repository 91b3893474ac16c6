/*
 * Two-argument function that casts its arguments to a Composer and an Integer. It forwards them,
 * after the two stored lambdas and the stored int, to a material composable helper. Kinds 0 and 1
 * reach SnackbarKt a and e, kind 2 reaches TabKt a, and any other kind reaches the material3 TabKt
 * b.
 */
package lib.page.core;

import androidx.compose.material.SnackbarKt;
import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSwitch implements Function2 {
    public final int kind;
    public final Function2 first;
    public final Function2 second;
    public final int flags;

    public ComposableSwitch(Function2 f1, Function2 f2, int i, int kind) {
        this.kind = kind;
        this.first = f1;
        this.second = f2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int kind = this.kind;
        int i = this.flags;
        Composer composer = (Composer) a;
        int i2 = (Integer) b;
        switch (kind) {
            case 0:
                return SnackbarKt.a(first, second, i, composer, i2);
            case 1:
                return SnackbarKt.e(first, second, i, composer, i2);
            case 2:
                return TabKt.a(first, second, i, composer, i2);
            default:
                return androidx.compose.material3.TabKt.b(first, second, i, composer, i2);
        }
    }
}
