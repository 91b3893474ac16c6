/*
 * Runs one deferred call that needs two values. The constructor stores a kind code, a target and
 * an argument. run() casts both values to the types that kind needs and passes them to one static
 * member of an ad, player, camera, config, cache or reporting class. The casts happen only when
 * run() executes, so mismatched values fail there with ClassCastException. Matched kinds return
 * inside the switch; an unmatched kind falls out of it and reaches the SmartFrameAdapter call at
 * the end.
 */
package lib.page.core;

// The cases of MultiTargetRunnable that call obfuscated or internal members of SDKs and libraries that no served version has; kept out of the build.

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoOutput;
import androidx.core.content.res.ResourcesCompat;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.android.libraries.ads.mobile.sdk.common.Ad;
import com.google.android.libraries.ads.mobile.sdk.common.Image;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.firestore.remote.ConnectivityMonitor;
import com.google.firebase.firestore.remote.RemoteStore;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1;
import com.ironsource.O9;
import com.ironsource.Pd;
import com.ironsource.Qf;
import com.ironsource.Rd;
import com.ironsource.adapters.pangle.PangleAdapter;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.lorrera.adapters.SmartFrameAdapter;
import com.lorrera.sdk.models.AdDataFrameModel;
import com.unity3d.ads.UnityAds;
import com.unity3d.ironsourceads.rewarded.RewardedAd;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import io.bidmachine.SessionManager;
import io.bidmachine.media3.ui.PlayerView;

import java.util.concurrent.Executor;

import kotlinx.coroutines.channels.ProducerScope;

import lib.page.core.ad.rectangle.modules.RectAdmob;
import lib.page.core.ad.rectangle.modules.RectAdmob_N;
import lib.page.core.ad.rectangle.modules.RectAdmob_N$refreshAd$1$1$1$onNativeAdLoaded$1$1;

import net.pubnative.lite.sdk.analytics.ReportingController;
import net.pubnative.lite.sdk.analytics.ReportingEvent;
import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker;

// Shared runnable that dispatches to one of several targets, selected by kind
public final class MultiTargetRunnableSdk
        implements Runnable {

    /**
     * Kinds 13, 14, 15, values above 28 and negatives have no case. They all end in the
     * SmartFrameAdapter call after the switch.
     */
    public final int kind;
    /**
     * Usually the object the call acts on, but not always: kind 10 expects a RewardedAd here, kind
     * 11 an Executor and kind 16 a ProducerScope.
     */
    public final Object target;
    /**
     * A null argument survives every cast, because Java casts of null succeed, so it reaches the
     * callee unchanged.
     */
    public final Object argument;

    public MultiTargetRunnableSdk(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PangleAdapter.h((PangleAdapter) target, (String) argument);
                return;
            case 1:
                Pd.b((Pd) target, (O9) argument);
                return;
            case 2:
                Pd.c((Pd) target, (IronSourceError) argument);
                return;
            case 3:
                // Cases 3 and 4 take two different PlayerView classes, the io.bidmachine.media3.ui
                // one and androidx.media3.ui. A view of one type stored under the other kind fails
                // its cast.
                PlayerView.a((PlayerView) target, (Bitmap) argument);
                return;
            case 4:
                androidx.media3.ui.PlayerView.a((androidx.media3.ui.PlayerView) target, (Bitmap) argument);
                return;
            case 5:
                PreloadMediaSource.e((PreloadMediaSource) target, (Timeline) argument);
                return;
            case 6:
                // Case 6 takes a Preview.SurfaceProvider as the target, not a Preview as case 7
                // does.
                Preview.c((Preview.SurfaceProvider) target, (SurfaceRequest) argument);
                return;
            case 7:
                Preview.b((Preview) target, (CameraInternal) argument);
                return;
            case 8:
                Qf.g((Qf) target, (String) argument);
                return;
            case 9:
                Rd.c((Rd) target, (IronSourceError) argument);
                return;
            case 10:
                // Case 10 reverses the roles used by cases 1, 2 and 9. Here the Rd instance
                // travels in argument and the target is the RewardedAd, matching the parameter
                // order of Rd.b.
                Rd.b((RewardedAd) target, (Rd) argument);
                return;
            case 11:
                // Case 11 stores the Executor as target and the Runnable as argument, but
                // Recorder.c takes them the other way round, Runnable first.
                Executor executor = (Executor) target;
                Recorder.c((Runnable) argument, executor);
                return;
            case 12:
                Recorder.g((Recorder) target, (VideoOutput.SourceState) argument);
                return;
            case 16:
                // Case 16 receives the ConfigUpdate as argument and the ProducerScope as target,
                // and passes them scope first.
                ConfigUpdate update = (ConfigUpdate) argument;
                RemoteConfigKt$configUpdates$1$registration$1.a((ProducerScope) target, update);
                return;
            case 17:
                RemoteStore.a((RemoteStore) target, (ConnectivityMonitor.NetworkStatus) argument);
                return;
            case 18:
                RemovalListeners.a((RemovalListener) target, (RemovalNotification) argument);
                return;
            case 19:
                ReportingController.b((ReportingController) target, (ReportingEvent) argument);
                return;
            case 20:
                ReportingController.a((ReportingController) target, (ReportingTracker) argument);
                return;
            case 21:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) target, (Typeface) argument);
                return;
            case 22:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) target, (ImmutableMap) argument);
                return;
            case 23:
                SessionManager.a((SessionManager) target, (Context) argument);
                return;
            case 24:
                ShowOperationState.b((ShowOperationState) target, (String) argument);
                return;
            case 25:
                ShowOperationState.d((ShowOperationState) target, (UnityAds.UnityAdsShowCompletionState) argument);
                return;
            case 26:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) target, (WindowLayoutInfo) argument);
                return;
            case 27:
                // Case 27 expects the androidx.media3 SimpleBasePlayer and case 28 the
                // com.google.android.exoplayer2 one. Each fails its cast on a player of the other
                // class.
                SimpleBasePlayer.p((SimpleBasePlayer) target, (ListenableFuture) argument);
                return;
            case 28:
                com.google.android.exoplayer2.SimpleBasePlayer.z((com.google.android.exoplayer2.SimpleBasePlayer) target, (ListenableFuture) argument);
                return;
        }
        // Reached only when no case matched, because every case returns. It casts target to
        // SmartFrameAdapter and argument to AdDataFrameModel.
        SmartFrameAdapter.a((SmartFrameAdapter) target, (AdDataFrameModel) argument);
    }
}
