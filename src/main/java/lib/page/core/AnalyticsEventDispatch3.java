/*
 * ListenerSet event that calls one callback on each AnalyticsListener it is invoked with, passing
 * the stored EventTime and int. The eventType field picks that callback from eight, and values
 * above 6 or below 0 go to d. Three constructors fix the eventType: the general one takes it as an
 * argument, and the other two set it to 1 or 6.
 */
package lib.page.core;

import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventDispatch3 implements ListenerSet.Event {

    // Selects which listener callback is invoked.
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    /**
     * Always builds an event of type 1, so invoke reaches H with i as the value.
     */
    public AnalyticsEventDispatch3(int i, long j, AnalyticsListener.EventTime eventTime) {
        this.eventType = 1;
        this.eventTime = eventTime;
        this.value = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) obj).g(this.eventTime, this.value);
                return;
            case 1:
                int i = this.value;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                analyticsListener2.H(this.eventTime, i);
                return;
            case 2:
                ((AnalyticsListener) obj).c(this.eventTime, this.value);
                return;
            case 3:
                ((AnalyticsListener) obj).a(this.eventTime, this.value);
                return;
            case 4:
                AnalyticsListener.EventTime eventTime3 = this.eventTime;
                AnalyticsListener analyticsListener3 = (AnalyticsListener) obj;
                analyticsListener3.D(eventTime3, this.value);
                return;
            case 5:
                ((AnalyticsListener) obj).F(this.eventTime, this.value);
                return;
            case 6:
                ((AnalyticsListener) obj).u(this.eventTime, this.value);
                return;
            default:
                ((AnalyticsListener) obj).d(this.eventTime, this.value);
                return;
        }
    }

    /**
     * Argument order differs from field order: i becomes the value and i2 the event type, so
     * (time, 5, 2) calls c(time, 5).
     */
    public AnalyticsEventDispatch3(AnalyticsListener.EventTime eventTime, int i, int i2) {
        this.eventType = i2;
        this.eventTime = eventTime;
        this.value = i;
    }

    /**
     * Always type 6, so invoke calls u with i.
     */
    public AnalyticsEventDispatch3(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int i) {
        this.eventType = 6;
        this.eventTime = eventTime;
        this.value = i;
    }
}
