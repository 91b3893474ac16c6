/*
 * Holds one media3 analytics event time and one set of decoder counters so that a ListenerSet can
 * replay a decoder-counter callback to each AnalyticsListener it holds. The mode given at
 * construction picks which static DefaultAnalyticsCollector method invoke forwards to. Mode 0, 1
 * and 2 each map to their own method, and every other value, negative ones included, falls through
 * to the last.
 */
package lib.page.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher3 implements ListenerSet.Event {

    /**
     * Fixed for the life of the instance, so one dispatcher sends the same callback to every
     * listener the ListenerSet hands it.
     */
    public final int mode;
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters counters;

    public AnalyticsEventDispatcher3(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int mode) {
        this.mode = mode;
        this.eventTime = eventTime;
        this.counters = decoderCounters;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int mode = this.mode;
        // The cast throws ClassCastException if the ListenerSet holds anything other than media3
        // AnalyticsListener objects.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (mode) {
            case 0:
                DefaultAnalyticsCollector.y(this.eventTime, this.counters, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.X(this.eventTime, this.counters, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.m(this.eventTime, this.counters, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.l(this.eventTime, this.counters, analyticsListener);
                return;
        }
    }
}
