/*
 * Lets one listener class serve several HyBidEndCardView click targets: onClick passes the stored
 * end card and the clicked view to whichever static handler the code picks.
 */
package lib.page.core;

import android.view.View;

import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;

/** Forwards a click to one of the end card's handlers, chosen by {@link #actionId}. */
public final class EndCardClickListener implements View.OnClickListener {

    /**
     * 0 picks c, 1 picks d, and any other value picks a.
     */
    public final int actionId;

    public final HyBidEndCardView endCardView;

    public EndCardClickListener(final HyBidEndCardView endCardView, final int actionId) {
        this.actionId = actionId;
        this.endCardView = endCardView;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.actionId) {
            default: {
                HyBidEndCardView.a(this.endCardView, view);
                return;
            }
            case 1: {
                HyBidEndCardView.d(this.endCardView, view);
                return;
            }
            case 0: {
                HyBidEndCardView.c(this.endCardView, view);
                return;
            }
        }
    }
}
