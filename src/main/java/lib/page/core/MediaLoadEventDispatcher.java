/*
 * Delivers a media load event to each listener of an ExoPlayer ListenerSet. It holds the event
 * time and the MediaLoadData, and invoke passes both, with the cast listener, to one of two static
 * DefaultAnalyticsCollector helpers.
 */
package lib.page.core;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MediaLoadEventDispatcher implements ListenerSet.Event {
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaData;

    public MediaLoadEventDispatcher(AnalyticsListener.EventTime eventTime2, MediaLoadData mediaLoadData, int i) {
        this.type = i;
        this.eventTime = eventTime2;
        this.mediaData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.type;
        // Cast once before branching, so a non-AnalyticsListener argument fails before either
        // helper runs.
        AnalyticsListener listener = (AnalyticsListener) obj;
        if (i == 0) {
            DefaultAnalyticsCollector.q(this.eventTime, this.mediaData, listener);
        } else {
            DefaultAnalyticsCollector.E(this.eventTime, this.mediaData, listener);
        }
    }
}
