/*
 * Packages a bid-token listener notification as a Runnable so it can be run later. run() hands the
 * stored listener and token to t2.x when kind is 0, and to t2.y for every other kind.
 */
package lib.page.core;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenCallbackRunnable implements Runnable {
    // Selects which listener callback run() delivers
    public final int kind;
    public final AppLovinBidTokenCollectionListener collectionListener;
    /**
     * Stored without checks; a null token is forwarded as is.
     */
    public final String bidToken;

    /**
     * Kind is the last argument and only decides which of the two t2 methods run() calls.
     */
    public BidTokenCallbackRunnable(AppLovinBidTokenCollectionListener collectionListener, String bidToken, int kind) {
        this.kind = (kind);
        this.collectionListener = (collectionListener);
        this.bidToken = (bidToken);
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                com.applovin.impl.t2.x(collectionListener, bidToken);
                return;
            default:
                com.applovin.impl.t2.y(collectionListener, bidToken);
                return;
        }
    }
}
