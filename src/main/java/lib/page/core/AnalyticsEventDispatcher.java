/*
 * Carries one error event from a media3 analytics collector to listeners. The constructor fixes
 * the event time, the exception and a kind, and the listener set then calls invoke once for each
 * listener. Every call hands the same three values to one DefaultAnalyticsCollector static helper,
 * chosen by kind.
 */
package lib.page.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception error;

    public AnalyticsEventDispatcher(AnalyticsListener.EventTime eventTime, Exception error, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public final void invoke(Object listenerObject) {
        int i = this.kind;
        AnalyticsListener analyticsListener = (AnalyticsListener) listenerObject;
        // Kinds 0, 1 and 2 each pick their own helper; every other value, negatives included, goes
        // to DefaultAnalyticsCollector.c.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.I(this.eventTime, this.error, analyticsListener);
                break;
            case 1:
                DefaultAnalyticsCollector.L(this.eventTime, this.error, analyticsListener);
                break;
            case 2:
                DefaultAnalyticsCollector.s0(this.eventTime, this.error, analyticsListener);
                break;
            default:
                DefaultAnalyticsCollector.c(this.eventTime, this.error, analyticsListener);
                break;
        }
    }
}
