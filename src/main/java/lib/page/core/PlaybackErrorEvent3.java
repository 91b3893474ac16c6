/*
 * Captures an EventTime and a PlaybackException so the pair can be delivered to each
 * AnalyticsListener when a ListenerSet replays the event. Kind 0 sends them to
 * DefaultAnalyticsCollector.i and every other value sends them to k0, in both cases with the
 * listener as the third argument.
 */
package lib.page.core;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

// Two-arg ListenerSet.Event invoker for DefaultAnalyticsCollector side-effect
public final class PlaybackErrorEvent3
        implements ListenerSet.Event {

    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackException error;

    public PlaybackErrorEvent3(AnalyticsListener.EventTime eventTime, PlaybackException error, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.error = error;
    }


    @Override
    public final void invoke(Object listenerObject) {
        int kind = this.kind;
        // This cast throws ClassCastException if the ListenerSet hands over a listener of another
        // type.
        AnalyticsListener listener = (AnalyticsListener) listenerObject;
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.i(this.eventTime, this.error, listener);
                return;
            default:
                DefaultAnalyticsCollector.k0(this.eventTime, this.error, listener);
                return;
        }
    }
}
