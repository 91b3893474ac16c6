/*
 * Wraps an oa2 adapter as a Guava Function. apply forwards the input to one of two overloads of
 * the adapter's a, chosen by kind.
 */
package lib.page.core;

import ads_mobile_sdk.oa2;
import ads_mobile_sdk.va2;

import com.google.common.base.Function;

public final class AdResponseFunction implements Function {
    public final int kind;

    public final oa2 adapter;


    public AdResponseFunction(oa2 adapter, int kind){
        super();
        this.kind = kind;
        this.adapter = adapter;
    }
    @Override  // com.google.common.base.Function
    public final Object apply(Object argument) {
        // Kind 0 casts the input to fi and any other kind casts it to va2, so the input type must
        // match the kind or a ClassCastException is thrown.
        switch (this.kind) {
            case 0: {
                return this.adapter.a(((ads_mobile_sdk.fi)argument));
            }
        }
        return this.adapter.a(((va2)argument));
    }
}
