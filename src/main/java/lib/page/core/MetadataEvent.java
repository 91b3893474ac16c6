/*
 * Carries an exoplayer2 event time and MediaMetadata to each listener of a listener set, calling
 * one of two static DefaultAnalyticsCollector methods chosen by variant.
 */
package lib.page.core;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MetadataEvent implements ListenerSet.Event {
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    public MetadataEvent(final AnalyticsListener.EventTime eventTime, final MediaMetadata metadata, final int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.metadata = metadata;
    }

    @Override
    public final void invoke(final Object o) {
        // The listener is passed last, after event time and metadata. Variant 0 picks k, and every
        // other value picks b0.
        switch (this.variant) {
            default:
                DefaultAnalyticsCollector.b0(this.eventTime, this.metadata, (AnalyticsListener) o);
                return;
            case 0:
                DefaultAnalyticsCollector.k(this.eventTime, this.metadata, (AnalyticsListener) o);
                return;
        }
    }
}
