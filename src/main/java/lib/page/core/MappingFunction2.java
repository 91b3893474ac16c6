/*
 * Function that pairs a stored target with a kind and, on apply, feeds the target and the input
 * into one of nine mappings spanning Material dynamic colors, Guava multisets, TCF bit reading and
 * several SDK helpers. The target's runtime type must match the cast the chosen kind makes, and so
 * must the input where it is cast. A mismatch throws ClassCastException at apply time, not at
 * construction.
 */
package lib.page.core;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.Multiset;
import com.iabtcf.utils.BitReader;
import com.iabtcf.utils.FieldDefs;

import java.util.Comparator;
import java.util.function.Function;

import yads.if1;
import yads.jf1;

public final class MappingFunction2 implements Function {
    // Selects which mapping apply performs.
    public final int kind;
    public final Object target;

    public MappingFunction2(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        Object result;
        int i = this.kind;
        Object receiver = this.target;
        switch (i) {
            case 0:
                // Kind 0 ignores the input and returns whatever the Function0Adapter's stored
                // action produces.
                result = ((Function0Adapter) receiver).action.invoke();
                break;
            case 1:
                result = DynamicColor.b((TonalPalette) receiver, (DynamicScheme) input);
                break;
            case 2:
                result = DynamicColor.a((Hct) receiver, (DynamicScheme) input);
                break;
            case 3:
                result = ImmutableSortedMultiset.g((Comparator) receiver, (Multiset) input);
                break;
            case 4:
                FieldDefs fieldDefs = (FieldDefs) input;
                BitReader bitReader = (BitReader) receiver;
                // getClass is called only so that a null reader throws NullPointerException before
                // any field is read.
                bitReader.getClass();
                // The field definitions read from the reader through b first, and that result goes
                // back to the reader's f, so both calls use the same reader in that order.
                result = bitReader.f(fieldDefs.b(bitReader));
                break;
            case 5:
                result = TemperatureCache.a((TemperatureCache) receiver, (Hct) input);
                break;
            case 6:
                result = yads.eu0.a((yads.cu0) receiver, input);
                break;
            case 7:
                result = jf1.a((if1) receiver, input);
                break;
            // Every kind outside 0 to 7 reaches this branch, so the receiver must then be an
            // AdRequestContext.
            default:
                result = com.chartboost.sdk.impl.u5.a((AdRequestContext) receiver, input);
                break;
        }
        return result;
    }
}
