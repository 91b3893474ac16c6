/*
 * Implements many unrelated callback interfaces on one type and forwards each callback to a method
 * that takes the single stored target. The target is cast to whatever type the called interface
 * method expects, so an instance works only through the interface that matches the object it was
 * built with. Methods containing a switch use variant to choose among several destinations, and
 * the other methods ignore variant. Both fields are final, and no method keeps state between
 * calls.
 */
package lib.page.core;

import android.view.Display;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.internal.Util;
import com.fyber.fairbid.sdk.mediation.adapter.verve.VerveAdapter;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.search.SearchBar;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.vungle.ads.internal.ui.view.AdVideoView;
import com.vungle.ads.internal.ui.view.VideoContentView;

import io.bidmachine.media3.common.util.ParsableByteArray;
import io.bidmachine.media3.container.ReorderingSeiMessageQueue;
import io.bidmachine.media3.extractor.CeaUtil;
import io.bidmachine.media3.extractor.ts.SeiReader;
import io.bidmachine.nativead.view.VideoPlayerActivity;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import lib.page.core.weather.WeatherActivity;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.TopicManager;
import net.pubnative.lite.sdk.api.RequestManager;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.interstitial.viewModel.VastInterstitialViewModel;
import net.pubnative.lite.sdk.models.AdRequest;
import net.pubnative.lite.sdk.models.AdRequestFactory;
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs;
import net.pubnative.lite.sdk.provider.TopicProvider;
import net.pubnative.lite.sdk.rewarded.viewModel.VastRewardedViewModel;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

import okhttp3.EventListener;

public final class CallbackDispatcher implements Deferred.DeferredHandler, AdRequestFactory.Callback, AccessibilityManagerCompat.TouchExplorationStateChangeListener, ReorderingSeiMessageQueue.SeiConsumer, OnDatabaseResetListener, Continuation, ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event, ListenerSet.IterationFinishedEvent, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent, Consumer, TopicProvider.Callback, MetricsLoggerClient.EngagementMetricsLoggerInterface, SynchronizationGuard.CriticalSection, EventListener.Factory, com.applovin.shadow.okhttp3.EventListener.Factory, CloseButtonListener, HyBid.InitialisationListener, AdVideoView.VideoTransformCallback, VideoFrameReleaseHelper.DisplayHelper.Listener, LazyValue, ActivityResultCallback {
  /**
   * The target is cast separately in each method, so a target of the wrong type for the invoked
   * callback throws ClassCastException at call time.
   */
  public final Object target;
   /**
    * Read only by the switches in invoke(Object), then, execute and onCloseButtonVisible. Any
    * value a switch does not list falls to that switch's default.
    */
   public final int variant;
    /**
     * Builds an event listener for the shaded com.applovin.shadow.okhttp3 Call type by passing the
     * stored listener and the call to that package's Util.a.
     */
    @Override
    public com.applovin.shadow.okhttp3.EventListener create(Call call) {
      return Util.a((com.applovin.shadow.okhttp3.EventListener)  target, call);
   }
    /**
     * Serves both the media3 and the exoplayer2 ListenerSet.Event, whose methods have the same
     * erased signature. Variants 6 and 7 forward media3 Tracks or MediaMetadata, 8 forwards
     * exoplayer2 Tracks, and any other value treats target as exoplayer2 MediaMetadata. For
     * example, variant 7 with a MediaMetadata target calls SimpleBasePlayer.F(metadata, listener).
     */
    @Override
    public void invoke(Object object) {
      switch (this.variant) {
         case 6: {
            SimpleBasePlayer.d((Tracks)  target, (Player.Listener)object);
            return;
         }
         case 7: {
            SimpleBasePlayer.F((MediaMetadata)  target, (Player.Listener)object);
            return;
         }
         case 8: {
            com.google.android.exoplayer2.SimpleBasePlayer.i((com.google.android.exoplayer2.Tracks)  target, (com.google.android.exoplayer2.Player.Listener)object);
            return;
         }
         default:
            com.google.android.exoplayer2.SimpleBasePlayer.Z((com.google.android.exoplayer2.MediaMetadata)  target, (com.google.android.exoplayer2.Player.Listener)object);
      }
    }
    /**
     * Hands the timestamp and the SEI payload to CeaUtil.a, together with field b of the SeiReader
     * target.
     */
    @Override
    public void a(long timestamp, ParsableByteArray parsableByteArray) {
      CeaUtil.a(timestamp, parsableByteArray, ((SeiReader) target).b);
   }
    /**
     * Does the same as the other create but for the plain okhttp3 types; the two overloads can
     * coexist because their parameter types differ.
     */
    @Override
    public EventListener create(okhttp3.Call call) {
      return okhttp3.internal.Util.a((EventListener)  target, call);
   }
    /**
     * Task continuation: variant 5 goes to SessionReportingCoordinator, 14 to the core Transaction
     * and 15 to the public firestore Transaction. Any other value expects a CountDownLatch target
     * and calls Utils.a, and the continuation yields whatever that call returns.
     */
    @Override
    public Object then(Task task) {
      switch (this.variant) {
         case 5: {
            return SessionReportingCoordinator.b((SessionReportingCoordinator)  target, task);
         }
         case 14: {
            return Transaction.a((Transaction)  target, task);
         }
         case 15: {
            return com.google.firebase.firestore.Transaction.a((com.google.firebase.firestore.Transaction)  target, task);
         }
         default:
            return Utils.a((CountDownLatch)  target, task);
      }
   }
    /**
     * Builds the value with MiscUtils.concatInt from field b of the VideoPlayerActivity target and
     * a fixed message prefix. Nothing is stored here, so each get repeats that call.
     */
    @Override
    public Object get() {
      return MiscUtils.concatInt(((VideoPlayerActivity) target).b, "VideoPlayerActivity started, position: ");
   }
    /**
     * Runs under the SynchronizationGuard: variant 17 cleans up the EventStore, 18 loads client
     * metrics from the ClientHealthMetricsStore, and any other value runs Uploader.c. The guard
     * receives the called method's return value.
     */
    @Override
    public Object execute() {
      switch (this.variant) {
         case 17: {
            return ((EventStore)  target).cleanUp();
         }
         case 18: {
            return ((ClientHealthMetricsStore)  target).loadClientMetrics();
         }
         default:
            return Uploader.c((Uploader)  target);
      }
   }
    /**
     * Media3 iteration-finished event: passes the player target, the listener and the accumulated
     * FlagSet to SimpleBasePlayer.s without consulting variant.
     */
    @Override
    public void invoke(Object object, FlagSet flagSet) {
      SimpleBasePlayer.s((SimpleBasePlayer)  target, (Player.Listener)object, flagSet);
   }
    /**
     * Forwards the raw bytes, together with the Transport target, to TransportClientModule.a.
     */
    @Override
    public void logEvent(byte[] byteArray) {
      TransportClientModule.a((Transport)  target, byteArray);
   }
    @Override
    public void handle(Provider provider) {
      RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener)  target, provider);
    }
    @Override
    public void onRequestCreated(AdRequest adRequest) {
      RequestManager.a((RequestManager)  target, adRequest);
   }
    /**
     * Variant 23 targets the interstitial VAST view model, and any other value targets the
     * rewarded one.
     */
    @Override
    public void onCloseButtonVisible() {
      switch (this.variant) {
         case 23: {
            VastInterstitialViewModel.d((VastInterstitialViewModel)  target);
            return;
         }
         default:
            VastRewardedViewModel.d((VastRewardedViewModel)  target);
      }
    }
    @Override
    public void onInitialisationFinished(boolean success) {
      VerveAdapter.a((VerveAdapter)  target, success);
   }
    @Override
    public void onVideoTransformed(float x, float y) {
      VideoContentView.b((VideoContentView)  target, x, y);
   }
    @Override
    public void onResult(List list) {
      TopicManager.a((TopicManager)  target, list);
   }
    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
      SearchBar.a((SearchBar)  target, enabled);
   }
    @Override
    public void onDatabaseReset() {
      ((SessionImpressionPrefs)  target).nukePrefs();
   }
    @Override
    public void onDefaultDisplayChanged(Display display) {
      VideoFrameReleaseHelper.a((VideoFrameReleaseHelper)  target, display);
   }
    /**
     * The result object must be a Map; it is handed with the WeatherActivity target to
     * handleLocationPermissionResult.
     */
    @Override
    public void onActivityResult(Object object) {
      WeatherActivity.handleLocationPermissionResult((WeatherActivity)  target, (Map)object);
   }
    @Override
    public void accept(Object object) {
      SubtitleExtractor.a((SubtitleExtractor)  target, (CuesWithTiming)object);
   }
    /**
     * The exoplayer2 counterpart of the media3 iteration-finished invoke; the two are kept apart
     * by the FlagSet parameter type.
     */
    @Override
    public void invoke(Object object, com.google.android.exoplayer2.util.FlagSet flagSet) {
      com.google.android.exoplayer2.SimpleBasePlayer.d0((com.google.android.exoplayer2.SimpleBasePlayer)  target, (com.google.android.exoplayer2.Player.Listener)object, flagSet);
   }

    /**
     * variant must match the target's type for whichever callback the instance is registered as,
     * because nothing is checked here.
     */
    public CallbackDispatcher(Object object, int variant) {
      this.variant = variant;
      this.target = object;
   }
}
