/*
 * Packs one target object and two ints into a single callback that can be registered with several
 * unrelated APIs. These are three ListenerSet event types, a future resolver, a window-insets
 * listener and two interfaces from bundled libraries. Each interface method casts target to the
 * type its own call needs and passes index and extra along unchanged. Only invoke reads kind,
 * because four of the interfaces share the invoke(Object) signature and kind is what tells those
 * callers apart. An instance is only usable through the interface whose target type matches what
 * it was built with; any other entry point fails on its cast.
 */
package lib.page.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.search.SearchView;
import com.zmaticoo.sdk.video.guava.n0;
import com.zmaticoo.sdk.video.guava.p0;
import com.zmaticoo.sdk.video.guava.q6;
import com.zmaticoo.sdk.video.guava.we;

import yads.fe1;
import yads.id;
import yads.kd;
import yads.za0;

public final class AnalyticsEventForwarder implements ListenerSet.Event, io.bidmachine.media3.common.util.ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event, CallbackToFutureAdapter.Resolver, OnApplyWindowInsetsListener, we, fe1 {

    public final int kind;
    public final Object target;

    public final int index;

    public final int extra;

    /**
     * The argument order differs from the field order, with kind third and target last, so callers
     * must follow this signature and not the field listing.
     */
    public AnalyticsEventForwarder(int index, int extra, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.extra = extra;
    }

    /**
     * Ignores kind; target must be an n0 and the argument a p0.
     */
    @Override // com.zmaticoo.sdk.video.guava.we
    public void a(Object obj) {
        q6.a((n0) this.target, this.index, this.extra, (p0) obj);
    }

    /**
     * Returns whatever the static helper returns, which the adapter uses as the future's debug
     * tag; target must be a DefaultSurfaceProcessor here.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return DefaultSurfaceProcessor.e((DefaultSurfaceProcessor) this.target, this.index, this.extra, completer);
    }

    @Override
    public void invoke(Object e) {
        // The ExoPlayer, repackaged media3, androidx media3 and fe1 event interfaces all land in
        // this one method. Kind 0 expects an ExoPlayer listener and event time, 1 a repackaged
        // listener, 2 an androidx listener, and any other value an id target with a kd event.
        switch (this.kind) {
            case 0:
                AnalyticsListener listener = (AnalyticsListener) e;
                DefaultAnalyticsCollector.K((AnalyticsListener.EventTime) this.target, this.index, this.extra, listener);
                return;
            case 1:
                ((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) e).G((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target, this.index, this.extra);
                return;
            case 2:
                androidx.media3.exoplayer.analytics.AnalyticsListener analyticsListener = (androidx.media3.exoplayer.analytics.AnalyticsListener) e;
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.b0((androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target, this.index, this.extra, analyticsListener);
                return;
            default:
                za0.a((id) this.target, this.index, this.extra, (kd) e);
                return;
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Target must be the MarginLayoutParams captured when the listener was built, and index
        // and extra travel with it into the static helper.
        return SearchView.b((ViewGroup.MarginLayoutParams) this.target, this.index, this.extra, view, windowInsetsCompat);
    }
}
