/*
 * Lets a single Runnable class carry any of thirty deferred static calls, spanning camera, media
 * playback, background work, web view start-up, performance reporting, ad integration and view
 * binding code. Each instance holds an integer selector and three untyped values. run() copies
 * these into locals, casts them to the types the selected branch expects and passes them to that
 * branch's callee. The three constructors differ only in parameter order and in whether the
 * selector is fixed, and every field is final, so an instance never changes after construction.
 */
package lib.page.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.TextView;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;
import androidx.work.WorkRequest;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.futures.SettableFuture;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.gomfactory.adpie.sdk.videoads.cache.VideoCacheScanCallback;
import com.gomfactory.adpie.sdk.videoads.cache.VideoCacheScanner;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.inmobi.media.Tk;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.Q1;
import com.ironsource.Q1$c;
import com.ironsource.R9;
import com.ironsource.W2;
import com.ironsource.W2$a;
import com.ironsource.adapters.pangle.PangleAdapter;
import com.ironsource.adapters.pangle.PangleInterstitialAdListener;
import com.ironsource.adapters.pangle.PangleRewardedVideoAdListener;
import com.ironsource.ne;
import com.kakao.adfit.ads.ZaKEH;
import com.lorrera.adapters.VideoAdapter;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.Util;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;

import java.io.File;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import lib.weather.talk.setting.WeatherCharacterBindingAdapter;

import net.pubnative.lite.sdk.UserAgentProvider;

import org.json.JSONObject;

public final class DeferredTaskRunnable implements Runnable {
    // Selects which deferred call run() performs.
    public final int variant;
    /**
     * Usually the middle argument, but cases 6, 10, 17 and 19 pass it first, ahead of the context
     * held in owner.
     */
    public final Object payload;
    /**
     * Passed last by every branch except case 27, which puts it second, ahead of owner.
     */
    public final Object extra;
    /**
     * Usually passed first, but cases 6, 10, 17 and 19 pass it second and case 27 passes it third.
     */
    public final Object owner;

    /**
     * Fixes the selector at 27 and stores the context in owner, which case 27 passes last.
     */
    public DeferredTaskRunnable(WebViewStartUpConfig config, WebViewCompat.WebViewStartUpCallback callback, Context context) {
        this.variant = 27;
        this.payload = config;
        this.extra = callback;
        this.owner = context;
    }

    @Override
    public final void run() {
        Object extra = this.extra;
        Object owner = this.owner;
        Object payload = this.payload;
        // Nothing checks that variant matches the stored types, so a mismatch only surfaces as a
        // ClassCastException when run() reaches the cast.
        switch (this.variant) {
            // Cases 0 to 2 call the same adapter class. Case 0 passes a context, a config and the
            // adapter instance, while cases 1 and 2 take a String from owner together with a
            // request and its listener.
            case 0:
                PangleAdapter.j((Context) owner, (PAGConfig) payload, (PangleAdapter) extra);
                break;
            case 1:
                PangleAdapter.l((String) owner, (PAGInterstitialRequest) payload, (PangleInterstitialAdListener) extra);
                break;
            case 2:
                PangleAdapter.i((String) owner, (PAGRewardedRequest) payload, (PangleRewardedVideoAdListener) extra);
                break;
            case 3:
                Processor.c((Processor) owner, (ListenableFuture) payload, (WorkerWrapper) extra);
                break;
            case 4:
                Q1$c.b((Q1) owner, (String) payload, (Q1.d) extra);
                break;
            case 5:
                // Case 5 passes owner and extra as the same type with the listener between them.
                // Case 6 instead puts the request first and the context second.
                R9.b((ne) owner, (InitListener) payload, (ne) extra);
                break;
            case 6:
                R9.c((InitRequest) payload, (Context) owner, (InitListener) extra);
                break;
            case 7:
                Recorder.e((Recorder) owner, (SurfaceRequest) payload, (Timebase) extra);
                break;
            case 8:
                SdkProperties.a((IUnityAdsInitializationListener) owner, (UnityAds.UnityAdsInitializationError) payload, (String) extra);
                break;
            case 9:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) owner, (ImmutableMap) payload, (Timeline) extra);
                break;
            case 10:
                // The session manager sits in payload, not owner, so this case needs the
                // constructor that takes (payload, Context, extra, variant) or an explicit
                // payload.
                SessionManager.a((SessionManager) payload, (Context) owner, (PerfSession) extra);
                break;
            case 11:
                SurfaceProcessorNode.a((SurfaceProcessorNode) owner, (SurfaceEdge) payload, (Map.Entry) extra);
                break;
            case 12:
                Tk.b((InMobiUnifiedIdInterface) owner, (JSONObject) payload, (Error) extra);
                break;
            // Cases 13 to 15 share the transport manager and process state and differ only in the
            // metric type held in payload: gauge, trace or network request.
            case 13:
                TransportManager.f((TransportManager) owner, (GaugeMetric) payload, (ApplicationProcessState) extra);
                break;
            case 14:
                TransportManager.c((TransportManager) owner, (TraceMetric) payload, (ApplicationProcessState) extra);
                break;
            case 15:
                TransportManager.d((TransportManager) owner, (NetworkRequestMetric) payload, (ApplicationProcessState) extra);
                break;
            case 16:
                UnityAds.a((IUnityAdsShowListener) owner, (String) payload, (Throwable) extra);
                break;
            case 17:
                UserAgentProvider.a((UserAgentProvider) payload, (Context) owner, (SharedPreferences) extra);
                break;
            case 18:
                VideoAdapter.f((VideoAdapter) owner, (String) payload, (File) extra);
                break;
            case 19:
                VideoCacheScanner.a((VideoCacheScanner) payload, (Context) owner, (VideoCacheScanCallback) extra);
                break;
            case 20:
                // Here owner holds an AtomicBoolean rather than the object being acted on.
                VideoCapture.e((AtomicBoolean) owner, (SessionConfig.Builder) payload, (CameraCaptureCallback) extra);
                break;
            case 21: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) owner;
                // getClass() dereferences the dispatcher, so a null owner throws
                // NullPointerException before either argument reaches dispatcher.b.
                dispatcher.getClass();
                int utilValue = Util.a;
                dispatcher.b.h((Format) payload, (DecoderReuseEvaluation) extra);
                break;
            }
            // Cases 21 to 23 route the same kind of format and evaluation pair to three separate
            // dispatcher classes. Cases 22 and 23 spell out full names because Format,
            // DecoderReuseEvaluation and VideoRendererEventListener are already imported from
            // another package.
            case 22:
                androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.h((androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) owner, (androidx.media3.common.Format) payload, (androidx.media3.exoplayer.DecoderReuseEvaluation) extra);
                break;
            case 23:
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.i((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) owner, (com.google.android.exoplayer2.Format) payload, (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) extra);
                break;
            // Cases 24 and 25 both take a receiver followed by two Views, so swapping payload and
            // extra would pass the casts unnoticed.
            case 24:
                W2$a.h((W2) owner, (View) payload, (View) extra);
                break;
            case 25:
                WeatherCharacterBindingAdapter.a((TextView) owner, (View) payload, (View) extra);
                break;
            case 26:
                WebView.b((WebView) owner, (String) payload, (ValueCallback) extra);
                break;
            case 27:
                WebViewCompat.b((WebViewStartUpConfig) payload, (WebViewCompat.WebViewStartUpCallback) extra, (Context) owner);
                break;
            case 28:
                // Case 28 holds the SettableFuture in owner and passes it first, ahead of the work
                // manager and the request.
                WorkerUpdater.b((SettableFuture) owner, (WorkManagerImpl) payload, (WorkRequest) extra);
                break;
            // Any selector outside 0 to 28, negatives included, lands here and expects a receiver
            // plus two Strings.
            default:
                ZaKEH.b((ZaKEH) owner, (String) payload, (String) extra);
                break;
        }
    }

    /**
     * General form, with owner first and the selector second, so any of the thirty branches can be
     * built.
     */
    public DeferredTaskRunnable(Object owner, int variant, Object payload, Object extra) {
        this.variant = variant;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Takes the context second but stores it in owner, which suits cases such as 0, 10, 17 and 19,
     * whose callees expect a Context from that field.
     */
    public DeferredTaskRunnable(Object payload, Context context, Object extra, int variant) {
        this.variant = variant;
        this.payload = payload;
        this.owner = context;
        this.extra = extra;
    }
}
