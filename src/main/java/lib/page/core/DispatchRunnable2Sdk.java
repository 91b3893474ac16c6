/*
 * Holds a selector id and two untyped objects, and replays one of many small posted actions when
 * run. The constructor fixes all three fields. run() picks the branch by $id, casts $imageProxy
 * and $camera to whatever that branch needs, and makes one call. Despite its name, $imageProxy
 * always takes the role of the receiver and $camera that of the value passed to it. Ids 19 to 21
 * and any id above 28 have no case and fall to the default branch.
 */
package lib.page.core;

// The cases of DispatchRunnable2 that call obfuscated or internal members of SDKs and libraries that no served version has; kept out of the build.

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;

import com.applovin.impl.c3;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.p7;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaContent;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.common.util.concurrent.SettableFuture;
import com.inmobi.media.Oj;
import com.ironsource.Nd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.renlarix.sdk.RenlaRixOmniAd;
import com.lorrera.sdk.LorreraBannerView;
import com.lorrera.sdk.LorreraBannerWithArticleView;
import com.lorrera.sdk.LorreraFreePassAdView;
import com.lorrera.sdk.LorreraRewardVideoDialog;
import com.lorrera.sdk.loader.MMAdData;

import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.analytics.MediaMetricsListener;

import lib.page.core.ad.dialog.nativefull.NativeLevelPlayFull;
import lib.page.core.ad.interstitial.nativefull.NativeAdmob;
import lib.page.core.ad.interstitial.nativefull.NativeAdmob$initialize$1$1$onNativeAdLoaded$1$1;
import lib.page.core.util.CLog;
import lib.page.core.util.FirebaseOpenAdConfig;

import net.pubnative.lite.sdk.utils.PNBitmapDownloader;

public final class DispatchRunnable2Sdk implements Runnable {
    /**
     * Second operand; each branch casts it to its own type, so it can be an ad, an event, a
     * Context, a String and more.
     */
    public final Object $camera;
    /**
     * First operand, used as the receiver or first argument in every branch.
     */
    public final Object $imageProxy;
    /**
     * Branch selector read only by run().
     */
    public final int $id;

    /**
     * Stores the arguments as given, with no checks; a mismatch shows up only as a
     * ClassCastException in run().
     */
    public DispatchRunnable2Sdk(int id, Object imageProxy, Object camera) {
        this.$id = id;
        this.$imageProxy = imageProxy;
        this.$camera = camera;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$id) {
            case 0:
                // Cases 0 and 1 call two different static helpers of the same nested class: one
                // with a MaxAd, the other with a c3.
                MaxFullscreenAdImpl.b.e((MaxFullscreenAdImpl.b) this.$imageProxy, (MaxAd) this.$camera);
                return;
            case 1:
                MaxFullscreenAdImpl.b.f((MaxFullscreenAdImpl.b) this.$imageProxy, (c3) this.$camera);
                return;
            case 2:
                // Cases 2 to 6 each cast the value to one metrics event class and hand it to the
                // listener's d field through the report method named for that class.
                NetworkEvent networkEvent = (NetworkEvent) this.$camera;
                ((MediaMetricsListener) this.$imageProxy).d.reportNetworkEvent(networkEvent);
                return;
            case 3:
                PlaybackMetrics playbackMetrics = (PlaybackMetrics) this.$camera;
                ((MediaMetricsListener) this.$imageProxy).d.reportPlaybackMetrics(playbackMetrics);
                return;
            case 4:
                TrackChangeEvent trackChangeEvent = (TrackChangeEvent) this.$camera;
                ((MediaMetricsListener) this.$imageProxy).d.reportTrackChangeEvent(trackChangeEvent);
                return;
            case 5:
                PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) this.$camera;
                ((MediaMetricsListener) this.$imageProxy).d.reportPlaybackStateEvent(playbackStateEvent);
                return;
            case 6:
                PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) this.$camera;
                ((MediaMetricsListener) this.$imageProxy).d.reportPlaybackErrorEvent(playbackErrorEvent);
                return;
            case 7:
                ((Consumer) this.$imageProxy).accept(this.$camera);
                return;
            case 8:
                // Cases 8 and 9 call the same overloaded name; the cast to Context or to p7
                // decides which overload compile-time resolution picks.
                MediationManager.a((MediationManager) this.$imageProxy, (Context) this.$camera);
                return;
            case 9:
                MediationManager.a((MediationManager) this.$imageProxy, (p7) this.$camera);
                return;
            case 10:
                MediationServiceImpl.b.a((MediationServiceImpl.b) this.$imageProxy, (MaxAd) this.$camera);
                return;
            case 11:
                MetadataImageReader.a((MetadataImageReader) this.$imageProxy, (ImageReaderProxy.OnImageAvailableListener) this.$camera);
                return;
            case 12:
                RenlaRixOmniAd.e((RenlaRixOmniAd) this.$imageProxy, (RenlaRixOmniAd.AdState) this.$camera);
                return;
            case 13:
                // Cases 13 to 17 each pass a String (case 14 an MMAdData instead) to a static
                // helper of one of the view or dialog classes.
                LorreraBannerView.a((LorreraBannerView) this.$imageProxy, (String) this.$camera);
                return;
            case 14:
                LorreraBannerWithArticleView.f((LorreraBannerWithArticleView) this.$imageProxy, (MMAdData) this.$camera);
                return;
            case 15:
                LorreraBannerWithArticleView.h((LorreraBannerWithArticleView) this.$imageProxy, (String) this.$camera);
                return;
            case 16:
                LorreraFreePassAdView.e((LorreraFreePassAdView) this.$imageProxy, (String) this.$camera);
                return;
            case 17:
                LorreraRewardVideoDialog.d((LorreraRewardVideoDialog) this.$imageProxy, (String) this.$camera);
                return;
            case 18:
                int i = MraidAdView.u;
                MraidAdView mraidAdView = (MraidAdView) this.$imageProxy;
                // getClass() throws NullPointerException when the view is null.
                mraidAdView.getClass();
                String str = (String) this.$camera;
                // A null or empty string does nothing at all. Otherwise the string goes to b()
                // together with a new MultiTypeCallbackAdapter built from the view and selector 6.
                if (str != null && !str.isEmpty()) {
                    mraidAdView.b(str, new MultiTypeCallbackAdapter(mraidAdView, 6));
                    return;
                }
                return;
            case 22:
                // Ids 19, 20 and 21 skip from case 18 straight to here; the switch has no entries
                // for them.
                Nd.h((Nd) this.$imageProxy, (IronSourceError) this.$camera);
                return;
            case 23:
                // Cases 23 and 24 make the same call for the exoplayer2 and androidx media3
                // observer classes.
                NetworkTypeObserver.a((NetworkTypeObserver) this.$imageProxy, (NetworkTypeObserver.Listener) this.$camera);
                return;
            case 24:
                androidx.media3.common.util.NetworkTypeObserver.a((androidx.media3.common.util.NetworkTypeObserver) this.$imageProxy, (androidx.media3.common.util.NetworkTypeObserver.Listener) this.$camera);
                return;
            case 25:
                // Cases 25 and 26 pass a SettableFuture to the exoplayer2 and media3 license
                // helpers; the two reach differently named statics, d and b.
                OfflineLicenseHelper.d((OfflineLicenseHelper) this.$imageProxy, (SettableFuture) this.$camera);
                return;
            case 26:
                androidx.media3.exoplayer.drm.OfflineLicenseHelper.b((androidx.media3.exoplayer.drm.OfflineLicenseHelper) this.$imageProxy, (SettableFuture) this.$camera);
                return;
            case 27:
                // Both operands are cast here, but the Intent comes from $imageProxy and the
                // Context from $camera, the reverse of most branches.
                Oj.a((Intent) this.$imageProxy, (Context) this.$camera);
                return;
            case 28:
                // Case 28 passes the downloader a Bitmap; the default branch below passes it an
                // Exception.
                PNBitmapDownloader.a((PNBitmapDownloader) this.$imageProxy, (Bitmap) this.$camera);
                return;
            default:
                // Receives every unmatched id, so a stray id fails here with a ClassCastException
                // unless its objects happen to fit.
                PNBitmapDownloader.b((PNBitmapDownloader) this.$imageProxy, (Exception) this.$camera);
                return;
        }
    }
}
