/*
 * ExoPlayer ListenerSet event carrying an event time and a PlaybackException. Invoked once per
 * listener, it casts the listener to AnalyticsListener and reports both values to
 * DefaultAnalyticsCollector.o0 for kind 0, or to h for any other kind.
 */
package lib.page.core;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackErrorEvent2 implements ListenerSet.Event {
    // Selects which collector event is reported.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Stored as passed, with no null check here.
     */
    public final PlaybackException error;

    public PlaybackErrorEvent2(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.error = playbackException;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        int i = this.kind;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        PlaybackException playbackException = this.error;
        // A listener of another type makes this cast throw before any collector method runs.
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.o0(eventTime, playbackException, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.h(eventTime, playbackException, analyticsListener);
                return;
        }
    }
}
