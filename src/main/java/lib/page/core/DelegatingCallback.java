/*
 * Acts as one adapter object for many unrelated callback interfaces: camera, media, Firebase,
 * Gson, ad SDK and app screen code. Each instance holds one target and forwards an interface call
 * to a static helper or a method on it. Only the interface method a given caller uses matters; the
 * others would fail when casting target. Methods with several destinations switch on kind, and
 * their default branch takes every value not listed, so a wrong kind sends target into a
 * mismatched cast. Methods with a single destination ignore kind.
 */
package lib.page.core;

import android.hardware.camera2.CameraCharacteristics;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fyber.marketplace.fairbid.bridge.MarketplaceOnUserAgentAvailableListener;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.firestore.remote.Datastore;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.ironsource.Ca;
import com.ironsource.L2;
import com.ironsource.N2;

import io.bidmachine.BidToken;
import io.bidmachine.TrackEventType;
import io.bidmachine.media3.common.Metadata;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.common.text.CueGroup;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import io.bidmachine.utils.lazy.LazyValue;

import java.lang.reflect.Constructor;
import java.util.List;

import lib.page.core.weather.CurrentWeatherFragment;
import lib.weather.setting.background.edit.EditBGActivity;

import net.pubnative.lite.sdk.DeviceInfo;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;
import net.pubnative.lite.sdk.utils.browser.BrowserActivity;

/**
 * Two RequirementsWatcher.Listener interfaces, one from media3 and one from the older ExoPlayer
 * package, are both implemented. That is why onRequirementsStateChanged is overloaded by parameter
 * type.
 */
public final class DelegatingCallback implements LazyValue, AccessibilityViewCommand, BrowserActivity.WebViewCloseListener, N2, CallbackToFutureAdapter.Resolver, CameraCharacteristicsProvider, RotationProvider.Listener, SuccessContinuation, ObjectConstructor, Deferred.DeferredHandler, Continuation, SwipeRefreshLayout.OnRefreshListener, AudioCapabilitiesReceiver.Listener, OnFailureListener, DefaultTrackSelector.TrackInfo.Factory, MarketplaceOnUserAgentAvailableListener, HyBidAdvertisingId.Listener, RequirementsWatcher.Listener, androidx.media3.exoplayer.scheduler.RequirementsWatcher.Listener, ActivityResultCallback, Transformer, ListenerSet.Event {
    // Selects which call a multi-purpose callback method forwards to
    public final int kind;
    /**
     * The receiver or payload the forwarded call uses; its runtime type must match the interface
     * method this instance is reached through.
     */
    public final Object target;

    public DelegatingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public L2 a(boolean value) {
        return Ca.b((Ca) this.target, value);
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object event) {
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) event);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kinds 5 and 8 pick the camera control and the camera repository. Every other kind treats
        // target as CameraX, and that call takes the completer as its first argument.
        switch (this.kind) {
            case 5:
                return Camera2CameraControlImpl.g((Camera2CameraControlImpl) this.target, completer);
            case 8:
                return CameraRepository.b((CameraRepository) this.target, completer);
            default:
                return CameraX.d(completer, (CameraX) this.target);
        }
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // Kind 11 means target is a reflective Constructor; any other kind means it is a Class, so
        // the two Gson paths receive different objects.
        switch (this.kind) {
            case 11:
                return ConstructorConstructor.s((Constructor) this.target);
            default:
                return ConstructorConstructor.e((Class) this.target);
        }
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        // target must be DefaultTrackSelector.Parameters; the renderer index, track group and
        // per-format support array pass through unchanged.
        return DefaultTrackSelector.a((DefaultTrackSelector.Parameters) this.target, rendererIndex, trackGroup, formatSupport);
    }

    @Override // androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
    public Object get(CameraCharacteristics.Key key) {
        // Reads straight from the compat characteristics wrapper rather than through a static
        // helper, returning whatever it holds for the key.
        return ((CameraCharacteristicsCompat) this.target).get(key);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        // Passes the provider delivered through the deferred handler, together with the
        // Crashlytics proxy, to that proxy class's b.
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.Event
    public void invoke(Object listenerObject) {
        // The cast happens before the switch, so a listener of another type fails for every kind.
        Player.Listener listener = (Player.Listener) listenerObject;
        // Here target is the payload, not the receiver. Kind 27 sends cues, 28 sends metadata, and
        // every other kind sends a video size to the listener.
        switch (this.kind) {
            case 27:
                listener.onCues((CueGroup) this.target);
                return;
            case 28:
                listener.onMetadata((Metadata) this.target);
                return;
            default:
                listener.onVideoSizeChanged((VideoSize) this.target);
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object result) {
        // Routes the result, cast to ActivityResult, to the background editing screen's handler
        // along with that screen.
        EditBGActivity.handleActivityResult((EditBGActivity) this.target, (ActivityResult) result);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exception) {
        // The App Check token refresher receives the failure exception unchanged.
        DefaultTokenRefresher.a((DefaultTokenRefresher) this.target, exception);
    }

    @Override // net.pubnative.lite.sdk.utils.HyBidAdvertisingId.Listener
    public void onHyBidAdvertisingIdFinish(String advertisingId, Boolean limitTracking) {
        // Passes the advertising id and the possibly null Boolean tracking flag unchanged to
        // DeviceInfo, together with the target.
        DeviceInfo.a((DeviceInfo) this.target, advertisingId, limitTracking);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // A swipe-to-refresh gesture calls back into the current weather fragment's refresh
        // handler.
        CurrentWeatherFragment.handleRefresh((CurrentWeatherFragment) this.target);
    }

    @Override // io.bidmachine.utils.lazy.LazyValue
    public Object get() {
        // Builds the log text only when the lazy value is read. Kind 0 uses the event type's
        // string form; any other kind uses the bid token's id.
        switch (this.kind) {
            case 0:
                return "Dispatching event to server - " + ((TrackEventType) this.target);
            default:
                return LogStringUtils.concatPair("BidToken expired - ", ((BidToken) this.target).getId());
        }
    }

    @Override // androidx.media3.exoplayer.scheduler.RequirementsWatcher.Listener
    public void onRequirementsStateChanged(androidx.media3.exoplayer.scheduler.RequirementsWatcher requirementsWatcher, int notMetRequirements) {
        // Media3 variant: forwards the watcher and the unmet requirements value to the media3
        // DownloadManager.
        DownloadManager.a((DownloadManager) this.target, requirementsWatcher, notMetRequirements);
    }

    @Override // com.google.android.exoplayer2.scheduler.RequirementsWatcher.Listener
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements) {
        // Older ExoPlayer variant of the same forwarding; the compiler picks the overload from the
        // watcher's declared type.
        com.google.android.exoplayer2.offline.DownloadManager.b((com.google.android.exoplayer2.offline.DownloadManager) this.target,
                requirementsWatcher, notMetRequirements);
    }

    @Override // androidx.camera.view.RotationProvider.Listener
    public void onRotationChanged(int rotation) {
        // Hands the new rotation value to the camera controller held as target.
        CameraController.b((CameraController) this.target, rotation);
    }

    @Override // net.pubnative.lite.sdk.utils.browser.BrowserActivity.WebViewCloseListener
    public void onWebViewCloseRequested() {
        // Forwards the close request to the browser screen held as target.
        BrowserActivity.b((BrowserActivity) this.target);
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Returns the drag handle helper's boolean, which tells the accessibility framework
        // whether the command was handled.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, arguments);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object result) {
        // Kind 10 treats target as a fetch response and the result as a ConfigContainer. Any other
        // kind treats target as App Check and the result as its token.
        switch (this.kind) {
            case 10:
                return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) result);
            default:
                return DefaultFirebaseAppCheck.c((DefaultFirebaseAppCheck) this.target, (AppCheckToken) result);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Kind 14 passes a SuccessContinuation target and the task to CrashlyticsWorker.e. Any
        // other kind passes the task to the Firestore Datastore.
        switch (this.kind) {
            case 14:
                return CrashlyticsWorker.e((SuccessContinuation) this.target, task);
            default:
                return Datastore.a((Datastore) this.target, task);
        }
    }
}
