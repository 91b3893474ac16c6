/*
 * Binds an AdResponse to a kind number and defers a static call on it until get() runs. The kind
 * picks which of sixteen helper methods receives the response; they are spread over AdObjectImpl,
 * AdRequest, AdResponse and AdResponseAdProcessCallback. Both fields are final and are set only in
 * the constructor, so one instance makes the same call on every get(). This class stores no
 * result, so each get() repeats the call.
 */
package lib.page.core;

import io.bidmachine.AdObjectImpl;
import io.bidmachine.AdRequest;
import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseAdProcessCallback;
import io.bidmachine.utils.lazy.LazyValue;

public final class AdResponseLazyValue implements LazyValue {
    /**
     * Selects the branch in get(). Values 0 to 14 each map to their own call, and any other value,
     * negative or above 14, takes the default branch.
     */
    public final int kind;
    public final AdResponse response;

    public AdResponseLazyValue(int kind, AdResponse adResponse) {
        this.kind = kind;
        this.response = adResponse;
    }

    @Override // io.bidmachine.utils.lazy.LazyValue
    public final Object get() {
        Object value;
        switch (this.kind) {
            case 0:
                value = AdObjectImpl.i(this.response);
                break;
            case 1:
                value = AdRequest.f(this.response);
                break;
            case 2:
                value = AdResponse.e(this.response);
                break;
            case 3:
                value = AdResponse.f(this.response);
                break;
            case 4:
                value = AdResponse.c(this.response);
                break;
            case 5:
                value = AdResponse.g(this.response);
                break;
            case 6:
                value = AdResponse.b(this.response);
                break;
            case 7:
                value = AdResponse.d(this.response);
                break;
            case 8:
                value = AdResponseAdProcessCallback.h(this.response);
                break;
            case 9:
                value = AdResponseAdProcessCallback.j(this.response);
                break;
            case 10:
                value = AdResponseAdProcessCallback.c(this.response);
                break;
            case 11:
                value = AdResponseAdProcessCallback.a(this.response);
                break;
            case 12:
                value = AdResponseAdProcessCallback.d(this.response);
                break;
            case 13:
                value = AdResponseAdProcessCallback.m(this.response);
                break;
            case 14:
                value = AdResponseAdProcessCallback.e(this.response);
                break;
            // Catch-all branch: kind 15 and any unlisted number, for example -1 or 99, end up here
            // rather than throwing.
            default:
                value = AdResponseAdProcessCallback.n(this.response);
                break;
        }
        return value;
    }
}
