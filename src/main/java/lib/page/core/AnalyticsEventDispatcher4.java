/*
 * Packages one analytics event, an event time with a window index and a position, as a
 * listener-set event that can be delivered to each listener of either the androidx media3
 * ListenerSet or the io.bidmachine.media3 ListenerSet. The constructor overload that is used fixes
 * eventType. invoke later casts the listener and the payload to the types that match that kind
 * before it forwards them.
 */
package lib.page.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher4 implements ListenerSet.Event, io.bidmachine.media3.common.util.ListenerSet.Event {
    /**
     * Holds 0, 1 or 2, set only by the constructor overload, and selects the branch in invoke.
     */
    public final int eventType;
    /**
     * Holds an androidx EventTime for kinds 0 and 1 and an io.bidmachine.media3 EventTime for kind
     * 2; it is typed Object so that one field serves both.
     */
    public final Object payload;
    public final int windowIndex;
    public final long position;

    @Override
    public final void invoke(Object obj) {
        switch (eventType) {
            // Kinds 0 and 1 expect an androidx AnalyticsListener; a listener from the other
            // package throws ClassCastException here.
            case 0: {
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) payload;
                AnalyticsListener.EventTime eventTime2 = eventTime;
                long position = this.position;
                DefaultAnalyticsCollector.w(eventTime2, windowIndex, position, analyticsListener);
                break;
            }

            // Uses the same casts as kind 0 but forwards to DefaultAnalyticsCollector.P instead of
            // w.
            case 1: {
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) payload;
                AnalyticsListener.EventTime eventTime2 = eventTime;
                long position = this.position;
                DefaultAnalyticsCollector.P(eventTime2, windowIndex, position, analyticsListener);
                break;
            }

            // Kind 2 calls j directly on the io.bidmachine.media3 listener, passing the index, the
            // position and the event time in that order.
            default: {
                io.bidmachine.media3.exoplayer.analytics.AnalyticsListener analyticsListener = (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) obj;
                io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime = (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) payload;
                analyticsListener.j(windowIndex, position, eventTime);
                break;
            }
        }
    }

    /**
     * The argument order (EventTime, int, long) selects kind 0.
     */
    public AnalyticsEventDispatcher4(AnalyticsListener.EventTime obj, int windowIndex, long position) {
        eventType = 0;
        this.payload = obj;
        this.windowIndex = windowIndex;
        this.position = position;
    }

    /**
     * The argument order (EventTime, long, int) selects kind 1; only the parameter order separates
     * this from the kind-0 overload, so swapping the argument types at a call site changes which
     * collector method runs.
     */
    public AnalyticsEventDispatcher4(AnalyticsListener.EventTime obj, long position, int windowIndex) {
        eventType = 1;
        this.payload = obj;
        this.position = position;
        this.windowIndex = windowIndex;
    }

    /**
     * Taking the io.bidmachine.media3 EventTime selects kind 2.
     */
    public AnalyticsEventDispatcher4(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime obj, int windowIndex, long position, long position_) {
        eventType = 2;
        this.payload = obj;
        this.windowIndex = windowIndex;
        this.position = position;
    }
}
