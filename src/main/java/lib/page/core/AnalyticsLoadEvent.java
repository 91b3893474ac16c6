/*
 * ListenerSet event that hands its stored EventTime and MediaLoadData, plus the listener it is
 * invoked with, to a static DefaultAnalyticsCollector method. Mode 0 goes to V and every other
 * mode goes to b.
 */
package lib.page.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class AnalyticsLoadEvent implements ListenerSet.Event 
{
    public final int mode;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;

    /**
     * The mode is the last argument. The instance holds no mutable state, so one event can be
     * invoked for each registered listener in turn.
     */
    public AnalyticsLoadEvent(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int i) {
        this.mode = i;
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.mode;
        MediaLoadData mediaLoadData = this.mediaLoadData;
        AnalyticsListener.EventTime time = this.eventTime;
        switch (i) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.V(time, mediaLoadData, analyticsListener);
                return;
            default:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.b(time, mediaLoadData, analyticsListener2);
                return;
        }
    }
}
