/*
 * Media3 ListenerSet event that holds an event time and a boolean. When the listener set invokes
 * it with one listener, it casts that listener to AnalyticsListener and passes all three to one of
 * four static DefaultAnalyticsCollector methods picked by kind. The fields never change, so every
 * listener reached by the same instance gets the same values.
 */
package lib.page.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch2 implements ListenerSet.Event {
    // Selects which collector event is reported.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean value;

    public AnalyticsEventDispatch2(AnalyticsListener.EventTime eventTime, int i, boolean value) {
        this.kind = i;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        int i = this.kind;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        boolean value = this.value;
        // The cast throws ClassCastException if the set hands over anything other than an
        // AnalyticsListener.
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // Kinds 0, 1 and 2 map to J, j and S; any other value goes to K.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.J(eventTime, value, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.j(eventTime, value, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.S(eventTime, value, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.K(eventTime, value, analyticsListener);
                return;
        }
    }
}
