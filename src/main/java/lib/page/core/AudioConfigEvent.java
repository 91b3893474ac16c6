/*
 * Carries one analytics event time and one audio track config to a listener set. On invoke, it
 * casts the listener to AnalyticsListener and forwards both values to one of two listener methods,
 * chosen by variant.
 */
package lib.page.core;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.audio.AudioSink;

public final class AudioConfigEvent implements ListenerSet.Event {
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final AudioSink.AudioTrackConfig trackConfig;

    public AudioConfigEvent(final AnalyticsListener.EventTime eventTime, final AudioSink.AudioTrackConfig trackConfig, final int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.trackConfig = trackConfig;
    }

    @Override
    public final void invoke(final Object o) {
        // Only variant 0 calls s. Every other value, not just 1, falls to the default branch and
        // calls K with the same two arguments.
        switch (this.variant) {
            default:
                ((AnalyticsListener) o).K(this.eventTime, this.trackConfig);
                return;
            case 0:
                ((AnalyticsListener) o).s(this.eventTime, this.trackConfig);
                return;
        }
    }
}
