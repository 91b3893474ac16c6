/*
 * Java Function that hands each input, together with one stored Kotlin Function1 converter, to one
 * of ten static helpers chosen by kind: two on BeginCreateCredentialUtil.Companion, seven on
 * BeginGetCredentialUtil.Companion and a fallback on PendingIntentHandler.Companion. The same
 * converter instance is reused on every apply call.
 */
package lib.page.core;

import androidx.credentials.provider.PendingIntentHandler;
import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class CredentialUtilFunction implements Function {
    // Selects which conversion apply() forwards to
    public final int kind;
    public final Function1 converter;

    public CredentialUtilFunction(Function1 function1, int i) {
        this.kind = i;
        this.converter = function1;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Kinds 0 and 1 go to the create helpers, 2 through 8 to the get helpers, and 9 or any
        // other unmatched value, negatives included, to PendingIntentHandler; for example kind 5
        // calls BeginGetCredentialUtil.Companion.e.
        switch (this.kind) {
            case 0:
                return BeginCreateCredentialUtil.Companion.a(obj, this.converter);
            case 1:
                return BeginCreateCredentialUtil.Companion.c(obj, this.converter);
            case 2:
                return BeginGetCredentialUtil.Companion.i(obj, this.converter);
            case 3:
                return BeginGetCredentialUtil.Companion.f(obj, this.converter);
            case 4:
                return BeginGetCredentialUtil.Companion.d(obj, this.converter);
            case 5:
                return BeginGetCredentialUtil.Companion.e(obj, this.converter);
            case 6:
                return BeginGetCredentialUtil.Companion.c(obj, this.converter);
            case 7:
                return BeginGetCredentialUtil.Companion.h(obj, this.converter);
            case 8:
                return BeginGetCredentialUtil.Companion.g(obj, this.converter);
            default:
                return PendingIntentHandler.Companion.a(obj, this.converter);
        }
    }
}
