package lib.page.core;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.w7;

/** Passes the show options and an id to the interstitial or rewarded handler, chosen by {@link #actionId}. */
public final class ShowOptionsCallback implements w7 {

    public final int actionId;

    public final ShowOptions showOptions;

    public ShowOptionsCallback(final ShowOptions showOptions, final int actionId) {
        this.actionId = actionId;
        this.showOptions = showOptions;
    }

    @Override
    public final void a(final Object value) {
        // Id 0 goes to Interstitial and any other id goes to Rewarded. The value must be a
        // non-null Integer, or unboxing throws.
        switch (this.actionId) {
            default: {
                Rewarded.a(this.showOptions, (int) (Integer) value);
                return;
            }
            case 0: {
                Interstitial.a(this.showOptions, (int) (Integer) value);
                return;
            }
        }
    }
}
