/*
 * Wraps a kind code and two untyped objects into a Runnable that performs one deferred call chosen
 * by that code. The constructor stores the three values. run() copies receiver and payload into
 * locals, casts them as the selected case requires, and dispatches. Most cases delegate to a
 * single static helper. A few do work inline: catching listener failures, reporting an impression
 * outcome, publishing an AudioManager, or updating a state value and notifying only on change.
 * Kinds 1, 23 to 25, 27 and any code above 28 have no case and reach the default branch.
 */
package lib.page.core;

// The cases of EventDispatchTask that call obfuscated or internal members of SDKs and libraries that no served version has; kept out of the build.

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;
import android.view.View;

import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DtbCommonUtils;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.chartboost.chartboostmediationsdk.controllers.banners.BannerController;
import com.chartboost.chartboostmediationsdk.controllers.banners.BannerController$swapAd$1$1;
import com.fyber.fairbid.ads.banner.BannerError;
import com.fyber.fairbid.ads.banner.BannerView;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;
import com.ironsource.Ae;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.lorrera.adapters.AdfitAdapter;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.model.AdAsset;
import com.vungle.ads.internal.platform.AndroidPlatform;

import io.bidmachine.media3.common.audio.AudioManagerCompat;
import io.bidmachine.media3.common.util.BackgroundThreadStateHandler;
import io.bidmachine.media3.common.util.ConditionVariable;
import io.bidmachine.media3.common.util.Util;

import lib.page.core.ad.banner.BannerAPS;
import lib.page.core.ad.banner.BannerAdmob2;
import lib.page.core.ad.banner.BannerAdmob_N;
import lib.page.core.ad.banner.BannerCoupang;
import lib.page.core.ad.dialog.interstitial.AdmobInterstitial;
import lib.page.core.util.CLog;
import lib.page.core.util.EventLogger;
import lib.weather.aichat.ui.dialog.AiJobBottomFragment;

import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.impl.VersionSafeCallbacks;

/**
 * Case labels appear out of numeric order; the switch matches by value, so the order in the source
 * does not matter.
 */
public final class EventDispatchTaskSdk implements Runnable {
    /**
     * Chooses the branch; values with no case go to the default branch.
     */
    public final int kind;
    /**
     * First operand, cast per branch to the instance or listener that receives the call.
     */
    public final Object receiver;
    /**
     * Second operand, cast per branch; in case 22 it is stored without a cast.
     */
    public final Object payload;

    /**
     * Stores all three values unchecked; type mismatches appear only when run() executes.
     */
    public EventDispatchTaskSdk(int kind, Object receiver, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object receiver = this.receiver;
        Object payload = this.payload;

        switch (kind) {
            case 3:
                AiJobBottomFragment.handlePostedView((AiJobBottomFragment)receiver, (View)payload);
                break;
            case 0:
                AdfitAdapter.a((AdfitAdapter)receiver, (String)payload);
                break;
            case 2:
                // The receiver is cast to com.ironsource.re, not to Ae, and passed to Ae's static
                // j.
                Ae.j((com.ironsource.re)receiver, (IronSourceError)payload);
                break;
            case 4:
                VersionSafeCallbacks.RequestFinishedInfoListener listener = (VersionSafeCallbacks.RequestFinishedInfoListener)receiver;
                RequestFinishedInfo info = (RequestFinishedInfo)payload;
                // The catch keeps an exception thrown by the listener from escaping into the
                // executing thread. It is logged under the tag HttpEngineWrapper, and run() then
                // ends normally.
                try {
                    listener.onRequestFinished(info);
                } catch (Exception e) {
                    Log.e("HttpEngineWrapper", "Exception thrown from observation task", e);
                }
                break;
            case 5:
                AndroidPlatform.a((AndroidPlatform)receiver, (Consumer)payload);
                break;
            case 6:
                AppLovinAdServiceImpl.e((AppLovinAdLoadListener)receiver, (com.applovin.impl.sdk.ad.b)payload);
                break;
            case 7:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener)receiver, (AppLovinAd)payload);
                break;
            case 8:
                AppLovinFullscreenActivity.c((AppLovinFullscreenActivity)receiver, (Long)payload);
                break;
            case 9:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity)receiver, (com.applovin.impl.n2)payload);
                break;
            case 10:
                AppStartTrace.a((AppStartTrace)receiver, (TraceMetric.Builder)payload);
                break;
            case 11:
                ApsAdViewImpl.a((ApsAdViewImpl)receiver, (String)payload);
                break;
            case 12:
                // Both operands are cast to ImpressionPixelReporter: the receiver provides the ad
                // and its impression URL, and the payload receives the outcome.
                ImpressionPixelReporter impression = (ImpressionPixelReporter)receiver;
                ImpressionPixelReporter reporter = (ImpressionPixelReporter)payload;
                // The outcome starts as FAILURE with a null pixel result and becomes SUCCESS only
                // after the fire call returns. If that call throws, the finally block still
                // reports FAILURE with null; if it returns true, SUCCESS with true is reported.
                ApsResult result = ApsResult.FAILURE;
                Boolean pixelResult = null;
                try {
                    pixelResult = DtbCommonUtils.fireAAXImpressionCall(impression.ad.getImpressionUrl());
                    result = ApsResult.SUCCESS;
                } catch (Exception e) {
                    Log.e("ApsAsyncUtil", "Error running the thread", e);
                } finally {
                    reporter.reportImpression(result, pixelResult);
                }
                break;
            case 13:
                AsyncQueue.e((AsyncQueue)receiver, (AsyncQueue.TimerId)payload);
                break;
            case 14:
                Context context = (Context)receiver;
                // getSystemService may return null, and that null would be stored in the static as
                // is. The static is written before e() is called on the ConditionVariable payload.
                AudioManagerCompat.a = (AudioManager)context.getSystemService("audio");
                ((ConditionVariable)payload).e();
                break;
            case 15:
                AudioRendererEventListener.EventDispatcher.c((AudioRendererEventListener.EventDispatcher)receiver, (String)payload);
                break;
            case 16:
                io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher eventDispatcher = (io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher)receiver;
                // getClass() throws NullPointerException when the dispatcher is null, before
                // anything is forwarded.
                eventDispatcher.getClass();
                int sdkInt = Util.a;
                // Passes the decoder name to the dispatcher's b field through
                // onAudioDecoderReleased.
                eventDispatcher.b.onAudioDecoderReleased((String)payload);
                break;
            case 17:
                androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.l((androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher)receiver, (String)payload);
                break;
            case 18:
                // Cases 18 to 21 call four different AudioSource statics; cases 19 and 21 use the
                // callback type instead of the source.
                AudioSource.d((AudioSource)receiver, (BufferProvider)payload);
                break;
            case 19:
                AudioSource.c((AudioSource.AudioSourceCallback)receiver, (Throwable)payload);
                break;
            case 20:
                AudioSource.f((AudioSource)receiver, (CallbackToFutureAdapter.Completer)payload);
                break;
            case 21:
                AudioSource.i((AudioSource)receiver, (AudioSource.AudioSourceCallback)payload);
                break;
            case 22:
                BackgroundThreadStateHandler backgroundThreadStateHandler = (BackgroundThreadStateHandler)receiver;
                backgroundThreadStateHandler.getClass();
                // The stored value d must be non-null here, because equals is called on it. The
                // payload may be null.
                Object oldValue = backgroundThreadStateHandler.d;
                // d is replaced even when the values are equal. The callback c.a(old, new) fires
                // only when they differ: with d "A", payload "A" only updates d, while payload "B"
                // also calls c.a("A", "B").
                backgroundThreadStateHandler.d = payload;
                if (!oldValue.equals(payload)) {
                    backgroundThreadStateHandler.c.a(oldValue, payload);
                    break;
                }
                break;
            case 26:
                // Case 26 passes a BannerController and a String to a helper in a generated nested
                // class.
                BannerController$swapAd$1$1.a((BannerController)receiver, (String)payload);
                break;
            case 28:
                BannerView.a((BannerView)receiver, (BannerError)payload);
                break;
            default:
                // Receives kinds 1, 23 to 25, 27 and anything above 28. The payload must be an
                // AdAsset and the receiver a BaseAdLoader, or the cast fails.
                AdAsset adAsset = (AdAsset)payload;
                BaseAdLoader$assetDownloadListener$1.b((BaseAdLoader)receiver, adAsset);
                break;
        }
    }
}
