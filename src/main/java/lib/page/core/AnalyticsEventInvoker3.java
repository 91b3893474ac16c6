/*
 * Delivers one analytics event to an androidx media3 AnalyticsListener by passing the stored event
 * time and timestamp to one of four static DefaultAnalyticsCollector methods, chosen by eventType.
 */
package lib.page.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final long timestamp;
    public final int eventType;

    /**
     * The kind comes straight from the caller rather than from the overload, so any int is
     * accepted.
     */
    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, long timestamp, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.timestamp = timestamp;
    }

    @Override
    public final void invoke(Object obj) {
        switch (eventType) {
            case 0:
                // The listener is cast to AnalyticsListener in every branch, so a listener of
                // another type throws ClassCastException.
                DefaultAnalyticsCollector.x(eventTime, timestamp, (AnalyticsListener) obj);
                break;

            case 1:
                DefaultAnalyticsCollector.g0(eventTime, timestamp, (AnalyticsListener) obj);
                break;

            case 2:
                DefaultAnalyticsCollector.Z(eventTime, timestamp, (AnalyticsListener) obj);
                break;

            // Kinds 0, 1 and 2 map to x, g0 and Z; every other value, for example 3 or -1, goes to
            // t.
            default:
                DefaultAnalyticsCollector.t(eventTime, timestamp, (AnalyticsListener) obj);
                break;
        }
    }
}
