/*
 * Captures an event time, two indices and a flag at construction, so the same values can be
 * delivered later to each listener in a ListenerSet through AnalyticsListener's M method.
 */
package lib.page.core;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventDispatcher5 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;

    public final int periodIndex;
    public final boolean isEnabled;

    public AnalyticsEventDispatcher5(AnalyticsListener.EventTime eventTime, int windowIndex,
            int periodIndex, boolean isEnabled) {
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.periodIndex = periodIndex;
        this.isEnabled = isEnabled;
    }

    /**
     * The argument must be an AnalyticsListener, or the cast throws ClassCastException.
     */
    @Override // io.bidmachine.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).M(this.eventTime, this.windowIndex, this.periodIndex, this.isEnabled);
    }
}
