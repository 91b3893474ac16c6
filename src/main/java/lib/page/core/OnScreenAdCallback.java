/*
 * SettableFuture listener that, on completion, forwards the captured ad store and tracker, plus
 * the future's result and failure, to an OnScreenAdTracker static handler chosen by mode.
 */
package lib.page.core;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.OnScreenAdTracker;

public final class OnScreenAdCallback implements SettableFuture.Listener
{
    public final com.fyber.fairbid.dq adStore;
    public final int mode;
    public final OnScreenAdTracker tracker;
    
    public OnScreenAdCallback(final com.fyber.fairbid.dq adStore, final OnScreenAdTracker tracker, final int mode) {
        this.mode = mode;
        this.adStore = adStore;
        this.tracker = tracker;
    }
    
    @Override
    public final void onComplete(final Object o, final Throwable t) {
        // Mode 0 and the default expect a Boolean result, and mode 1 a String. A result of another
        // type throws ClassCastException, while a null result passes the cast unchanged.
        switch (this.mode) {
            default: {
                OnScreenAdTracker.b(this.adStore, this.tracker, (Boolean)o, t);
                return;
            }
            case 0: {
                OnScreenAdTracker.a(this.adStore, this.tracker, (Boolean)o, t);
                return;
            }
            case 1: {
                OnScreenAdTracker.a(this.adStore, this.tracker, (String)o, t);
                return;
            }
        }
    }
}
