/*
 * Bundles twenty one-argument conversions behind a java.util.function.Function, chosen by the int
 * passed at construction. 0 to 15 each pass a DynamicScheme to a different MaterialDynamicColors
 * static method, and 16 builds an ImmutableTable from its builder. 17 passes a string to a_2.b, 18
 * upper-cases a string, and any other value lower-cases it.
 */
package lib.page.core;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.ImmutableTable;
import com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2;

import java.util.function.Function;

public final class ColorFunctionMapper implements Function {

    public final int type;

    public ColorFunctionMapper(int index) {
        this.type = index;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The input must match the case: a DynamicScheme for 0 to 15, an ImmutableTable.Builder
        // for 16, and a String from 17 on. Anything else throws ClassCastException.
        switch (this.type) {
            case 0:
                return MaterialDynamicColors.C1((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.R((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.t0((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.v0((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.L((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.Y1((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.P((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.d((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.K((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.S0((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.X0((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.p0((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.h0((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.W1((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.P1((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.h1((DynamicScheme) obj);
            case 16:
                return ((ImmutableTable.Builder) obj).build();
            case 17:
                return a_2.b((String) obj);
            case 18:
                // With no argument, toUpperCase and toLowerCase use the default locale, so results
                // can vary by device. For example, under a Turkish locale "title" upper-cases with
                // a dotted capital I. A null input throws NullPointerException.
                return ((String) obj).toUpperCase();
            // Negative values and any value above 18 also arrive here.
            default:
                return ((String) obj).toLowerCase();
        }
    }
}
