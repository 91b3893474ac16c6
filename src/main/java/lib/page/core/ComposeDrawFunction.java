/*
 * Captures draw arguments for a Compose material component and replays them when the runtime calls
 * invoke with a Composer and an integer. Both constructors fill the same six fields. The first
 * fixes kind at 0, and the second takes it as its last argument. invoke unpacks its two arguments
 * and passes the stored values, thickness first, to one of three component functions.
 */
package lib.page.core;

import androidx.compose.material.DividerKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeDrawFunction implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final long color;
    public final float thickness;
    public final float indent;
    public final int paramA;
    public final int paramB;

    /**
     * Arguments arrive as modifier, color, thickness, indent, then the two ints, yet invoke
     * forwards thickness before modifier.
     */
    public ComposeDrawFunction(Modifier modifier, long j, float f, float f2, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.color = j;
        this.thickness = f;
        this.indent = f2;
        this.paramA = i;
        this.paramB = i2;
    }

    public ComposeDrawFunction(float f, Modifier modifier, long j, float f2, int i, int i2, int i3) {
        this.kind = i3;
        this.thickness = f;
        this.modifier = modifier;
        this.color = j;
        this.indent = f2;
        this.paramA = i;
        this.paramB = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls DividerKt.a, kind 1 calls the material ProgressIndicatorKt.u, and any other
        // value calls the material3 ProgressIndicatorKt.b. obj must be a Composer and obj2 an
        // Integer, or the casts throw.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = this.paramA;
                int i2 = this.paramB;
                return DividerKt.a(this.thickness, this.modifier, this.color, this.indent, i, i2, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i3 = this.paramA;
                int i4 = this.paramB;
                return ProgressIndicatorKt.u(this.thickness, this.modifier, this.color, this.indent, i3, i4, composer2, intValue2);
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                int i5 = this.paramA;
                int i6 = this.paramB;
                return androidx.compose.material3.ProgressIndicatorKt.b(this.thickness, this.modifier, this.color, this.indent, i5, i6, composer3, intValue3);
        }
    }
}
