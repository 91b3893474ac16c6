/*
 * Adapts three arguments, a String and two Integer values, into a call on one of four static
 * AnnotatedStringKt helpers together with the stored LocaleList. The index fixed at construction
 * picks the helper on each invoke, and the helper's result is returned as is.
 */
package lib.page.core;

import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.jvm.functions.Function3;

public final class AnnotatedStringFunction implements Function3 {
    public final int index;
    public final LocaleList locale;

    public AnnotatedStringFunction(int i, LocaleList localeList) {
        this.index = i;
        this.locale = localeList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        String str = (String) obj;
        // Unboxing throws NullPointerException if either Integer argument is null. Index 0 picks
        // e, 1 picks a, 2 picks d, and any other index, negative included, falls to b.
        int intValue = ((Integer) obj2).intValue();
        int intValue2 = ((Integer) obj3).intValue();
        LocaleList locale = this.locale;
        switch (i) {
            case 0:
                return AnnotatedStringKt.e(locale, str, intValue, intValue2);
            case 1:
                return AnnotatedStringKt.a(locale, str, intValue, intValue2);
            case 2:
                return AnnotatedStringKt.d(locale, str, intValue, intValue2);
            default:
                return AnnotatedStringKt.b(locale, str, intValue, intValue2);
        }
    }
}
