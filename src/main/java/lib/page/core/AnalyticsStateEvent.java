/*
 * Packages an event time and a boolean so that one ListenerSet.Event class can fire any of four
 * AnalyticsListener callbacks. eventType chooses the callback when invoke is called for each
 * listener.
 */
package lib.page.core;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsStateEvent implements ListenerSet.Event {
    /**
     * 0, 1 and 2 choose the x, l and o callbacks. Every other value, including negative ones, goes
     * to S.
     */
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean isEnabled;

    /**
     * The parameter order differs from the field order: eventType comes last here.
     */
    public AnalyticsStateEvent(AnalyticsListener.EventTime eventTime, boolean isEnabled, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.isEnabled = isEnabled;
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.eventType) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.x(this.eventTime, this.isEnabled);
                return;
            case 1:
                ((AnalyticsListener) obj).l(this.eventTime, this.isEnabled);
                return;
            case 2:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                analyticsListener2.o(this.eventTime, this.isEnabled);
                return;
            default:
                AnalyticsListener analyticsListener3 = (AnalyticsListener) obj;
                analyticsListener3.S(this.eventTime, this.isEnabled);
                return;
        }
    }
}
