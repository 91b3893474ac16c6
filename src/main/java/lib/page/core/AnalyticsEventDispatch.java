/*
 * Bundles an analytics event time, a boolean and a selector so a ListenerSet can deliver one event
 * to each AnalyticsListener it holds. The set calls invoke once per listener, and tmp picks which
 * DefaultAnalyticsCollector static method receives the stored values plus that listener.
 */
package lib.page.core;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventDispatch  implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean newState;
    public final int tmp;


    /**
     * The arguments come in the order eventTime, tmp, newState, and none is checked, so a null
     * eventTime is stored and later passed to the collector unchanged.
     */
    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime ,int tmp, boolean newState){
        this.tmp =tmp;
        this.eventTime =eventTime;
        this.newState = newState;
    }

    @Override
    public final void invoke(Object listener) {
        // tmp 0, 1 and 2 each select their own method, and any other value, negatives included,
        // falls to L. The cast to AnalyticsListener throws ClassCastException if the set holds
        // another listener type.
        switch (tmp){
            case 0:
                DefaultAnalyticsCollector.q0(this.eventTime , this.newState ,(AnalyticsListener) listener);
                break;
            case 1:
                DefaultAnalyticsCollector.G(this.eventTime , this.newState ,(AnalyticsListener) listener);
                break;
            case 2:
                DefaultAnalyticsCollector.x( this.eventTime ,  this.newState ,(AnalyticsListener) listener);
                break;
            default:
                DefaultAnalyticsCollector.L( this.eventTime ,  this.newState ,(AnalyticsListener) listener);
        }
    }
}
