/*
 * Wraps one analytics callback as a listener-set event that is delivered later to each listener
 * passed to invoke. The constructor stores a type code, an event time and three numeric values.
 * invoke uses the type code to pick where they go: codes 0 and 1 go through static
 * DefaultAnalyticsCollector helpers for a com.google.android.exoplayer2 listener, and any other
 * code calls R directly on an io.bidmachine.media3 listener.
 */
package lib.page.core;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Implements both ListenerSet.Event interfaces, so either listener set can queue the same class;
 * which listener type invoke expects depends on the type code.
 */
public final class AnalyticsEventInvoker implements ListenerSet.Event, io.bidmachine.media3.common.util.ListenerSet.Event {
    public final int type;
    /**
     * Held as Object because the two listener libraries use unrelated EventTime types; each case
     * casts it, so an event time that doesn't match the type code fails with ClassCastException
     * when invoke runs.
     */
    public final Object eventTime;
    public final int intValue;
    public final long firstLongValue;
    public final long secondLongValue;

    /**
     * The int payload comes first and the type code second, unlike the field order.
     */
    public AnalyticsEventInvoker(int intValue, int type, long firstLongValue, long secondLongValue, Object eventTime) {
        this.type = type;
        this.eventTime = eventTime;
        this.intValue = intValue;
        this.firstLongValue = firstLongValue;
        this.secondLongValue = secondLongValue;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        int i = this.type;
        switch (i) {
            case 0: {
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.p0((AnalyticsListener.EventTime) this.eventTime, this.intValue, this.firstLongValue, this.secondLongValue, analyticsListener);
                return;
            }
            case 1: {
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.t((AnalyticsListener.EventTime) this.eventTime, this.intValue, this.firstLongValue, this.secondLongValue, analyticsListener);
                return;
            }
            default: {
                io.bidmachine.media3.exoplayer.analytics.AnalyticsListener analyticsListener = (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) obj;
                io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime bidMachineEventTime = (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.eventTime;
                analyticsListener.R(bidMachineEventTime, this.intValue, this.firstLongValue, this.secondLongValue);
                return;
            }
        }
    }
}
