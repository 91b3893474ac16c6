/*
 * Forwards an Integer result, together with the stored RequestOptions, to the static a method of
 * Interstitial when kind is 0 or of Rewarded for any other kind.
 */
package lib.page.core;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.RequestOptions;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.w7;

public final class AdRequestCallback implements w7 {
    public final RequestOptions options;
    public final int kind;

    @Override
    public final void a(Object obj) {
        // A null argument throws NullPointerException on unboxing, and a non-Integer argument
        // throws ClassCastException.
        int value = (int) (Integer) obj;
        switch (kind) {
            case 0:
                Interstitial.a(options, value);
                break;

            default:
                Rewarded.a(options, value);
        }
    }

    public AdRequestCallback(RequestOptions requestOptions, int i) {
        this.kind = i;
        this.options = requestOptions;
    }
}
