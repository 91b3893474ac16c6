/*
 * Implements ten callback interfaces in one class, so a single instance can serve as a Gson object
 * constructor, a Cancelable, a bundle creator, a data transport Transformer, a debug view
 * provider, a listener event or an iteration-finished callback. Which method runs depends on the
 * interface the caller holds. The variant then picks the branch inside construct, fromBundle,
 * getDebugPreviewSurfaceView and the one-argument invoke. cancel, apply and the three two-argument
 * invoke methods ignore variant.
 */
package lib.page.core;

import android.os.Bundle;
import android.view.SurfaceView;

import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.DebugViewProvider;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.yandex.div.histogram.CpuUsageHistogramReporter;
import com.yandex.div.histogram.util.Cancelable;

import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

public final class DispatchingAdapter implements ObjectConstructor, Cancelable, Bundleable.Creator, Transformer, DebugViewProvider, androidx.media3.common.DebugViewProvider, ListenerSet.Event, androidx.media3.common.util.ListenerSet.IterationFinishedEvent, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent, ListenerSet.IterationFinishedEvent {
    /**
     * construct reads 0 to 5 and fromBundle tests 8. getDebugPreviewSurfaceView tests 11. The
     * fixed-value constructors set 13, 19, 26 or 27.
     */
    public final int variant;

    /**
     * Sets variant 27 whatever i, j and eventTime hold. In invoke, 27 shares the default branch.
     */
    public DispatchingAdapter(int i, long j, AnalyticsListener.EventTime eventTime) {
        this.variant = 27;
    }

    @Override
    public void cancel() {
        // Ignores variant and always delegates to the no-op reporter's static a.
        CpuUsageHistogramReporter.NoOp.a();
    }

    @Override
    public Object construct() {
        // Only 0 to 5 name a specific factory. 6 and every other value fall to
        // ConstructorConstructor.t.
        switch (this.variant) {
            case 0:
                return ConstructorConstructor.j();
            case 1:
                return ConstructorConstructor.a();
            case 2:
                return ConstructorConstructor.h();
            case 3:
                return ConstructorConstructor.b();
            case 4:
                return ConstructorConstructor.l();
            case 5:
                return ConstructorConstructor.r();
            default:
                return ConstructorConstructor.t();
        }
    }

    @Override
    public Object apply(Object obj) {
        // Ignores variant. Each CrashlyticsReport goes to DataTransportCrashlyticsReportSender.a,
        // and that result is returned.
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
    }

    @Override
    public void invoke(Object obj) {
        int i = this.variant;
        // The cast throws ClassCastException if the listener set holds anything but a bidmachine
        // AnalyticsListener.
        AnalyticsListener eventListener = (AnalyticsListener) obj;
        // Every branch calls getClass on the listener, which throws NullPointerException when the
        // listener is null.
        switch (i) {
            case 13:
                eventListener.getClass();
                return;
            case 14:
                eventListener.getClass();
                return;
            case 15:
                eventListener.getClass();
                return;
            case 16:
                eventListener.getClass();
                return;
            case 17:
                eventListener.getClass();
                return;
            case 18:
                eventListener.getClass();
                return;
            case 19:
                eventListener.getClass();
                return;
            case 20:
                eventListener.getClass();
                return;
            case 21:
                eventListener.getClass();
                return;
            case 22:
                eventListener.getClass();
                return;
            case 23:
                eventListener.getClass();
                return;
            case 24:
            case 25:
            case 27:
            default:
                eventListener.getClass();
                return;
            case 26:
                eventListener.getClass();
                return;
        }
    }

    /**
     * General constructor where the caller picks the variant directly. For example, 8 makes
     * fromBundle build a Cue, and 11 makes getDebugPreviewSurfaceView use the exoplayer2 provider.
     */
    public DispatchingAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        // Nothing to do once an iteration has finished.
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Variant 8 reads a single Cue. Every other value reads a CueGroup from the same bundle.
        switch (this.variant) {
            case 8:
                return Cue.a(bundle);
            default:
                return CueGroup.a(bundle);
        }
    }

    @Override
    public void invoke(Object obj, androidx.media3.common.FlagSet flagSet) {
        // Forwards the Media3 finished-iteration callback and its FlagSet to
        // DefaultAnalyticsCollector.n0. The variant plays no part.
        DefaultAnalyticsCollector.n0((androidx.media3.exoplayer.analytics.AnalyticsListener) obj, flagSet);
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        // Variant 11 uses the exoplayer2 provider's static c. Any other value uses the Media3
        // static a, with i and i2 passed unchanged.
        switch (this.variant) {
            case 11:
                return DebugViewProvider.c(i, i2);
            default:
                return androidx.media3.common.DebugViewProvider.a(i, i2);
        }
    }

    @Override
    public void invoke(Object obj, com.google.android.exoplayer2.util.FlagSet flagSet) {
        // Does the same as the Media3 overload but for the exoplayer2 listener set, through
        // DefaultAnalyticsCollector.g.
        com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.g((com.google.android.exoplayer2.analytics.AnalyticsListener) obj, flagSet);
    }

    /**
     * Always sets variant 19, whatever eventTime and j hold.
     */
    public DispatchingAdapter(AnalyticsListener.EventTime eventTime, long j) {
        this.variant = 19;
    }

    /**
     * Always sets variant 13.
     */
    public DispatchingAdapter(AnalyticsListener.EventTime eventTime) {
        this.variant = 13;
    }

    /**
     * Takes the variant from i. eventTime and obj are not stored.
     */
    public DispatchingAdapter(AnalyticsListener.EventTime eventTime, Object obj, int i) {
        this.variant = i;
    }

    /**
     * Takes the variant from i. The load info and media data are not stored.
     */
    public DispatchingAdapter(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.variant = i;
    }

    /**
     * Always sets variant 26 whatever z and i hold, so i here is not the variant.
     */
    public DispatchingAdapter(AnalyticsListener.EventTime eventTime, boolean z, int i) {
        this.variant = 26;
    }
}
