/*
 * Packages one analytics event time with an integer selector so a ListenerSet can deliver it to
 * each registered AnalyticsListener. On each delivery, invoke casts the listener and forwards it,
 * together with the stored EventTime, to one of several static DefaultAnalyticsCollector entry
 * points chosen by the selector.
 */
package lib.page.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher2 implements ListenerSet.Event {
    /**
     * Selector fixed at construction. Values 0 to 4 each pick a distinct target, and any other
     * value, for example 7 or -1, reaches i0.
     */
    public final int type;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventDispatcher2(AnalyticsListener.EventTime eventTime2, int i) {
        this.type = i;
        this.eventTime = eventTime2;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.type;
        if (i == 0) {
            DefaultAnalyticsCollector.R(this.eventTime, (AnalyticsListener) obj);
        } else if (i == 1) {
            DefaultAnalyticsCollector.z(this.eventTime, (AnalyticsListener) obj);
        } else if (i == 2) {
            DefaultAnalyticsCollector.H(this.eventTime, (AnalyticsListener) obj);
        } else if (i == 3) {
            DefaultAnalyticsCollector.d(this.eventTime, (AnalyticsListener) obj);
        } else if (i != 4) {
            DefaultAnalyticsCollector.i0(this.eventTime, (AnalyticsListener) obj);
        } else {
            DefaultAnalyticsCollector.a(this.eventTime, (AnalyticsListener) obj);
        }
    }
}
