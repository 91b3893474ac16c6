/*
 * Adapts ps2 to Guava's Function interface. Type 0 casts each input to va2 and any other type
 * casts it to ja2, so the matching a overload is called; an input of the wrong type throws
 * ClassCastException.
 */
package lib.page.core;

import ads_mobile_sdk.ja2;
import ads_mobile_sdk.ps2;
import ads_mobile_sdk.va2;

import com.google.common.base.Function;

public final class AdResponseMapper implements Function {

    public final int type;
    public final ps2 mapper;

    public AdResponseMapper(ps2 mapper, int i) {
        this.type = i;
        this.mapper = mapper;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return this.mapper.a((va2) obj);
            default:
                return this.mapper.a((ja2) obj);
        }
    }
}
