/*
 * Wraps a captured event time, name and two long values as a ListenerSet event that hands them to
 * an AnalyticsListener. An $arity of 0 passes them to DefaultAnalyticsCollector.m0, and any other
 * value passes them to n0. Both take the same arguments with the listener last. The listener
 * arrives as obj and is cast on each invoke, while the captured values stay the same for every
 * listener the event reaches.
 */
package lib.page.core;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker5 implements ListenerSet.Event {
    // Index of the call this instance makes.
    public final int $arity;
    public final AnalyticsListener.EventTime eventTime;
    public final String name;
    public final long firstValue;
    public final long secondValue;

    public AnalyticsEventInvoker5(AnalyticsListener.EventTime eventTime, String str, long j, long j2, int i) {
        this.$arity = i;
        this.eventTime = eventTime;
        this.name = str;
        this.firstValue = j;
        this.secondValue = j2;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                DefaultAnalyticsCollector.m0(this.eventTime, this.name, this.firstValue, this.secondValue, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.n0(this.eventTime, this.name, this.firstValue, this.secondValue, (AnalyticsListener) obj);
                return;
        }
    }
}
