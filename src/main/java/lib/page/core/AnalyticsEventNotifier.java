/*
 * Wraps one of two analytics callbacks as a ListenerSet.Event, so a listener set can deliver the
 * same event time, session id, position and duration to every registered AnalyticsListener. The
 * kind chosen at construction decides which static DefaultAnalyticsCollector helper runs for each
 * listener.
 */
package lib.page.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventNotifier implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String sessionId;
    public final long positionMs;
    public final long durationMs;

    public AnalyticsEventNotifier(AnalyticsListener.EventTime eventTime, String sessionId, long positionMs, long durationMs, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.sessionId = sessionId;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 0 routes to a0, and every other value, not just 1, falls to g. Each call casts the
        // listener argument to AnalyticsListener.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.a0(this.eventTime, this.sessionId, this.positionMs, this.durationMs, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.g(this.eventTime, this.sessionId, this.positionMs, this.durationMs, (AnalyticsListener) obj);
                return;
        }
    }
}
