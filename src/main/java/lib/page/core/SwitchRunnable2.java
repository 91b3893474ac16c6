/*
 * Packs many deferred one-shot actions into a single Runnable. The constructor captures a target
 * object and a kind, and run casts the target to the type that kind expects and performs one call
 * on it. Most kinds pass the target to a static helper of its class; kinds 5, 7, 19, 20 and 27
 * call an instance method directly, and kind 2 runs a short sequence. Nothing changes after
 * construction, so running the same instance again repeats the same call.
 */
package lib.page.core;

import androidx.activity.FullyDrawnReporter;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.offline.DownloadHelper;

import com.fyber.fairbid.ads.FairBidListener;
import com.fyber.fairbid.sdk.mediation.FairBidListenerHandler;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import com.google.firebase.inappmessaging.internal.ForegroundNotifier;
import com.google.firebase.installations.FirebaseInstallations;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.F4;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.DivVisibilityActionTracker;
import com.yandex.div.core.view2.animations.DivTransitionHandler;
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView;
import com.zmaticoo.sdk.flow.components.EndCardWebViewComponent;

import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.hls.HlsSampleStreamWrapper;

import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;

public final class SwitchRunnable2 implements Runnable {
    /**
     * Typed as Object because its real type depends on kind; a target that does not match its kind
     * throws ClassCastException only when run is called, not at construction.
     */
    public final Object target;
    public final int kind;

    public SwitchRunnable2 (Object object, int n) {
        kind = n;
        target = object;
    }

    // Runs the action selected by kind on the captured target.
    @Override
    public final void run() {
        Object object = target;
        // Kinds 0, 1 and 2 take the analytics collectors of ExoPlayer 2, androidx media3 and the
        // io.bidmachine copy, in that order; kinds 6, 7 and 8 take DefaultTimeBar from ExoPlayer
        // 2, io.bidmachine and androidx.
        switch (kind) {
            case 0: {
                DefaultAnalyticsCollector.h0((DefaultAnalyticsCollector)object);
                return;
            }
            case 1: {
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.Q((androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector)object);
                return;
            }
            case 2: {
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector collector = (io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector)object;
                // The event time is read once and used twice: it goes to the MultiCallback
                // constructor, which keeps nothing of it and sets kind 0, and to Q.
                AnalyticsListener.EventTime eventTime = collector.L();
                MultiCallback multiCallback = new MultiCallback(eventTime);
                // 1028 is passed to Q unchanged, together with the event time and the callback.
                collector.Q(eventTime, 1028, multiCallback);
                // d() on the collector's g field runs only after Q has returned.
                collector.g.d();
                return;
            }
            case 3: {
                DefaultAudioSink.c((DefaultAudioSink)object);
                return;
            }
            case 4: {
                DefaultSurfaceProcessor.c((DefaultSurfaceProcessor)object);
                return;
            }
            case 5: {
                ((SurfaceOutput)object).close();
                return;
            }
            case 6: {
                com.google.android.exoplayer2.ui.DefaultTimeBar.b((DefaultTimeBar)object);
                return;
            }
            case 7: {
                int n = io.bidmachine.media3.ui.DefaultTimeBar.Q;
                ((io.bidmachine.media3.ui.DefaultTimeBar)object).e(false);
                return;
            }
            case 8: {
                androidx.media3.ui.DefaultTimeBar.b((androidx.media3.ui.DefaultTimeBar)object);
                return;
            }
            case 9: {
                DefaultTokenRefresher.b((DefaultTokenRefresher)object);
                return;
            }
            case 10: {
                // Here the target is a ListenableFuture rather than an owning object, and it goes
                // unchanged to DeferrableSurfaces.b.
                DeferrableSurfaces.b((ListenableFuture)object);
                return;
            }
            case 11: {
                Div2View.a((Div2View)object);
                return;
            }
            case 12: {
                DivLineHeightTextView.a((DivLineHeightTextView)object);
                return;
            }
            case 13: {
                DivTransitionHandler.a((DivTransitionHandler)object);
                return;
            }
            case 14: {
                DivVisibilityActionTracker.a((DivVisibilityActionTracker)object);
                return;
            }
            case 15: {
                DownloadHelper.g((DownloadHelper)object);
                return;
            }
            case 16: {
                com.google.android.exoplayer2.offline.DownloadHelper.g((com.google.android.exoplayer2.offline.DownloadHelper)object);
                return;
            }
            case 17: {
                DualSurfaceProcessor.d((DualSurfaceProcessor)object);
                return;
            }
            case 18: {
                DualSurfaceProcessorNode.a((DualSurfaceProcessorNode)object);
                return;
            }
            case 19: {
                ((EndCardWebViewComponent)object).j();
                return;
            }
            case 20: {
                ((EndCardWebViewComponent.AdViewListenerImpl)object).f();
                return;
            }
            case 21: {
                F4.a((F4)object);
                return;
            }
            case 22: {
                // The target must be a FairBidListener itself, not the handler class whose static
                // method receives it.
                FairBidListenerHandler.a((FairBidListener)object);
                return;
            }
            case 23: {
                FirebaseInstallations.d((FirebaseInstallations)object);
                return;
            }
            case 24: {
                ForegroundNotifier.a((ForegroundNotifier)object);
                return;
            }
            case 25: {
                androidx.fragment.app.Fragment.a((Fragment)object);
                return;
            }
            case 26: {
                FullyDrawnReporter.a((FullyDrawnReporter)object);
                return;
            }
            // Calls onPrepared through the callback interface, so any implementation of
            // HlsSampleStreamWrapper.Callback can serve as the target.
            case 27: {
                ((HlsSampleStreamWrapper.Callback)object).onPrepared();
                return;
            }
            case 28: {
                HyBidEndCardView.e((HyBidEndCardView)object);
                return;
            }
        }
        // Kind 29 and any value outside 0–28 land here, so a mistyped kind casts its target to
        // InMobiAudio and fails with ClassCastException unless the target happens to be one.
        InMobiAudio.a((InMobiAudio)object);
    }
}
