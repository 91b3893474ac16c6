/*
 * Wraps one EventTime and one String in a ListenerSet.Event, so the notification can be queued and
 * later replayed against each registered AnalyticsListener. Here kind picks which
 * DefaultAnalyticsCollector static method gets the captured pair together with the listener.
 */
package lib.page.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

// One-arg ListenerSet.Event invoker for DefaultAnalyticsCollector side-effect
public final class AnalyticsEventInvoker4
        implements ListenerSet.Event {

    /**
     * Only 0 is tested, so any other value, negative ones included, takes the q0 branch.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String value;

    public AnalyticsEventInvoker4(AnalyticsListener.EventTime eventTime, String value, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.value = value;
    }


    @Override
    public final void invoke(Object listenerObject) {
        int kind = this.kind;
        AnalyticsListener listener = (AnalyticsListener) listenerObject;
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.q(this.eventTime, this.value, listener);
                return;
            default:
                DefaultAnalyticsCollector.q0(this.eventTime, this.value, listener);
                return;
        }
    }
}
