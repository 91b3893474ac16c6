/*
 * Captures every argument of a modal bottom sheet composable call so it can be replayed as a
 * Kotlin Function2 that receives a Composer and a boxed int. invoke supplies those two values and
 * forwards the stored fields in a fixed order. type picks the target: 0 calls
 * ModalBottomSheetKt.f, which needs a Function2 in the extra slot, and any other value calls
 * ModalBottomSheet_androidKt.b, which needs WindowInsets there.
 */
package lib.page.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomSheetComposable implements Function2 {

    /**
     * Only zero versus non-zero matters in invoke.
     */
    public final int type;
    public final Function0 function0;
    public final Modifier modifier;
    public final SheetState sheetState;
    public final float firstFloat;
    public final Shape shape;
    public final long firstLong;
    public final long secondLong;
    public final float secondFloat;
    public final long thirdLong;
    public final Function2 function2;
    // Either a Function2 or WindowInsets, depending on type
    public final Object extra;
    public final ModalBottomSheetProperties properties;
    public final Function3 function3;
    public final int number;
    /**
     * number, firstFlags and secondFlags are passed through unchanged just before the composer;
     * nothing here reads or alters them.
     */
    public final int firstFlags;
    public final int secondFlags;

    public BottomSheetComposable(Function0 function0, Modifier modifier, SheetState sheetState, float f, Shape shape, long j, long j2, float f2, long j3, Function2 function2, Object obj, ModalBottomSheetProperties modalBottomSheetProperties, Function3 function3, int i, int i2, int i3, int i4) {
        // Constructor order differs from field order: the last int (i4) becomes type, while i, i2
        // and i3 become number, firstFlags and secondFlags.
        this.type = i4;
        this.function0 = function0;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.firstFloat = f;
        this.shape = shape;
        this.firstLong = j;
        this.secondLong = j2;
        this.secondFloat = f2;
        this.thirdLong = j3;
        this.function2 = function2;
        this.extra = obj;
        this.properties = modalBottomSheetProperties;
        this.function3 = function3;
        this.number = i;
        this.firstFlags = i2;
        this.secondFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        // The first argument is cast before branching, so a non-Composer value throws
        // ClassCastException whatever the type.
        Composer composer = (Composer) obj;
        switch (i) {
            case 0: {
                // The second argument must be a boxed Integer; null throws NullPointerException on
                // unboxing.
                int intValue = ((Integer) obj2).intValue();
                int firstFlags = this.firstFlags;
                int secondFlags = this.secondFlags;
                // For type 0, extra must hold a Function2, or this cast throws ClassCastException.
                return ModalBottomSheetKt.f(this.function0, this.modifier, this.sheetState, this.firstFloat, this.shape, this.firstLong, this.secondLong, this.secondFloat, this.thirdLong, this.function2, (Function2) this.extra, this.properties, this.function3, this.number, firstFlags, secondFlags, composer, intValue);
            }
            default: {
                int intValue = ((Integer) obj2).intValue();
                int firstFlags = this.firstFlags;
                int secondFlags = this.secondFlags;
                // For any non-zero type, extra must hold WindowInsets. Every other argument lines
                // up position for position with the type 0 branch.
                return ModalBottomSheet_androidKt.b(this.function0, this.modifier, this.sheetState, this.firstFloat, this.shape, this.firstLong, this.secondLong, this.secondFloat, this.thirdLong, this.function2, (WindowInsets) this.extra, this.properties, this.function3, this.number, firstFlags, secondFlags, composer, intValue);
            }
        }
    }
}
