/*
 * Captures an event time, an int and a long so that one analytics callback can be replayed against
 * each listener in a listener set. The type code depends only on which constructor was used.
 * invoke passes the same four arguments to DefaultAnalyticsCollector.P for type 0 and to
 * DefaultAnalyticsCollector.c for type 1.
 */
package lib.page.core;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventTimeInvoker implements ListenerSet.Event {
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final long longValue;
    public final int intValue;

    public AnalyticsEventTimeInvoker(AnalyticsListener.EventTime eventTime, int intValue, long longValue) {
        this.type = 0;
        this.eventTime = eventTime;
        this.intValue = intValue;
        this.longValue = longValue;
    }

    /**
     * Differs from the other constructor only in parameter order, and that order selects the type:
     * (t, 3, 500L) picks type 0 and (t, 500L, 3) picks type 1. Two int arguments match both
     * constructors and don't compile.
     */
    public AnalyticsEventTimeInvoker(AnalyticsListener.EventTime eventTime, long longValue, int intValue) {
        this.type = 1;
        this.eventTime = eventTime;
        this.longValue = longValue;
        this.intValue = intValue;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        int i = this.type;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        long longArg = this.longValue;
        int intArg = this.intValue;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.P(eventTime, intArg, longArg, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.c(eventTime, intArg, longArg, analyticsListener);
                return;
        }
    }
}
