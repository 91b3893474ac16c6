/*
 * Wraps an audio track configuration event for delivery to AnalyticsListener instances through a
 * media3 ListenerSet. It keeps the event time and track config, then forwards them with the
 * listener to one of two DefaultAnalyticsCollector methods.
 */
package lib.page.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioTrackEventDispatch implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final AudioSink.AudioTrackConfig trackConfig;

    public AudioTrackEventDispatch(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.trackConfig = audioTrackConfig;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 0 selects M and any other kind selects W. The listener argument is cast, so an
        // object that is not an AnalyticsListener throws ClassCastException.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.M(this.eventTime, this.trackConfig, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.W(this.eventTime, this.trackConfig, (AnalyticsListener) obj);
                return;
        }
    }
}
