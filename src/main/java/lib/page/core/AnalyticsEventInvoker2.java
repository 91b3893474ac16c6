/*
 * Carries one analytics event's time, window index, position and duration until a ListenerSet
 * delivers it to listeners. The variant picks which DefaultAnalyticsCollector static receives
 * these values: 0 goes to O, and every other value goes to d0.
 */
package lib.page.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final long positionMs;
    public final long durationMs;
    public final int variant;

    /**
     * ListenerSet calls this once for each listener. The object is cast to AnalyticsListener, so a
     * set holding any other listener type throws ClassCastException here.
     */
    @Override
    public final void invoke(Object object) {
        switch (this.variant) {

            default:
                DefaultAnalyticsCollector.d0(this.eventTime, this.windowIndex, this.positionMs, this.durationMs, (AnalyticsListener) object);
                return;
            case 0:
                DefaultAnalyticsCollector.O(this.eventTime, this.windowIndex, this.positionMs, this.durationMs, (AnalyticsListener) object);
        }
    }

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, int windowIndex, long positionMs, long durationMs, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }
}
