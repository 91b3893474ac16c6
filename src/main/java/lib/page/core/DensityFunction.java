/*
 * Function1 that binds a Density and passes the single argument to one of five library helpers
 * chosen by the variant. Variants 0, 1 and 2, and any value other than 3, unbox the argument as a
 * Float and pass it with the density to BottomDrawerState, BottomSheetState, ModalBottomSheetState
 * or SwipeToDismissBoxDefaults. Variant 3 instead expects a FontVariation.Setting. A wrong
 * argument type throws ClassCastException, and a null Float throws NullPointerException on
 * unboxing.
 */
package lib.page.core;

import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.SwipeToDismissBoxDefaults;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class DensityFunction implements Function1 {
    public final int variant;
    public final Density density;

    public DensityFunction(Density density, int variant) {
        this.variant = variant;
        this.density = density;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return BottomDrawerState.b(this.density, ((Float) obj).floatValue());
            case 1:
                return BottomSheetState.b(this.density, ((Float) obj).floatValue());
            case 2:
                return ModalBottomSheetState.a(this.density, ((Float) obj).floatValue());
            case 3:
                return PlatformFontVariationSettings_androidKt.a(this.density, (FontVariation.Setting) obj);
            default:
                return SwipeToDismissBoxDefaults.a(this.density, ((Float) obj).floatValue());
        }
    }
}
