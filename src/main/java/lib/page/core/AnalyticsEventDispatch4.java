/*
 * Wraps one analytics callback as a ListenerSet event so it can be delivered to each registered
 * AnalyticsListener. The constructor captures the event time, media format and decoder reuse
 * evaluation. invoke passes those same three values, plus the listener, to one of two
 * DefaultAnalyticsCollector static methods chosen by kind.
 */
package lib.page.core;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventDispatch4 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation reuseEvaluation;

    public AnalyticsEventDispatch4(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.format = format;
        this.reuseEvaluation = decoderReuseEvaluation;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 0 goes to d0, and every other value goes to e0, not just 1.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.d0(this.eventTime, this.format, this.reuseEvaluation, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.e0(this.eventTime, this.format, this.reuseEvaluation, (AnalyticsListener) obj);
                return;
        }
    }
}
