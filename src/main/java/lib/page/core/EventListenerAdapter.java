/*
 * Event-stream listener that relays one event to a FairBid handler fixed at construction. The
 * first constructor takes the mode from its caller, and invoke then expects an AdDisplay payload
 * for mode 0 or a Constants.AdType payload for mode 1. The other two constructors fix mode 2 with
 * a BannerWrapper payload and mode 3 with an OnScreenAdTracker as owner. Each handler receives the
 * owner, payload, session and event data in its own argument order.
 */
package lib.page.core;

import com.fyber.fairbid.common.banner.BannerWrapper;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.common.lifecycle.OnScreenAdTracker;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;

public final class EventListenerAdapter implements EventStream.EventListener {
    public final Object payload;
    public final Object owner;
    public final com.fyber.fairbid.dq session;
    public final int mode;

    public EventListenerAdapter(NetworkAdapter owner, Object payload, com.fyber.fairbid.dq session, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.session = session;
    }

    public EventListenerAdapter(NetworkAdapter owner, com.fyber.fairbid.dq session, BannerWrapper payload) {
        this.mode = 2;
        this.owner = owner;
        this.session = session;
        this.payload = payload;
    }

    public EventListenerAdapter(AdDisplay payload, OnScreenAdTracker owner, com.fyber.fairbid.dq session) {
        this.mode = 3;
        this.payload = payload;
        this.owner = owner;
        this.session = session;
    }

    @Override
    public void onEvent(Object data) {
        // Modes 0 and 3 expect a DisplayResult as event data, and modes 1 and 2 expect a Boolean.
        switch (this.mode) {
            case 0: {
                DisplayResult result = (DisplayResult) data;
                NetworkAdapter.a((NetworkAdapter) this.owner, (AdDisplay) this.payload, this.session, result);
                return;
            }
            case 1: {
                Boolean success = (Boolean) data;
                NetworkAdapter.a((NetworkAdapter) this.owner, (Constants.AdType) this.payload, this.session, success);
                return;
            }
            case 2: {
                Boolean success = (Boolean) data;
                NetworkAdapter.a((NetworkAdapter) this.owner, this.session, (BannerWrapper) this.payload, success);
                return;
            }
        }
        // Mode 3 and any other value not handled above end here, with the payload cast to
        // AdDisplay and the owner to OnScreenAdTracker.
        DisplayResult result = (DisplayResult) data;
        OnScreenAdTracker.a((AdDisplay) this.payload, (OnScreenAdTracker) this.owner, this.session, result);
    }
}
