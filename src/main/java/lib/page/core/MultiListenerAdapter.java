/*
 * One class implements many single-method callback interfaces from camera, media, Firebase, Tink,
 * Div, RxJava, navigation and ad libraries. Each instance stores a kind and two captured objects.
 * Each interface method casts those objects to the types its target needs and forwards them, with
 * the callback's own arguments, to a static helper. Some methods choose the helper by kind and
 * others ignore it. An instance therefore has to be built with objects that fit the one callback
 * it will serve; a wrong type surfaces as ClassCastException only when that callback fires.
 */
package lib.page.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MenuItem;

import androidx.camera.core.CameraX;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.MediationManager;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.crypto.tink.internal.KeysetHandleInterface;
import com.google.crypto.tink.internal.PrimitiveRegistry;
import com.google.crypto.tink.internal.PrimitiveWrapper;
import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.LruGarbageCollector;
import com.google.firebase.firestore.model.mutation.MutationBatchResult;
import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.yandex.div.core.expression.local.ExpressionsRuntimeProvider;
import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.evaluable.StoredValueProvider;
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView;

import io.bidmachine.NetworkAdUnit;
import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;
import io.bidmachine.utils.lazy.LazyValue;
import io.grpc.MethodDescriptor;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeObserveOn;

import java.util.HashSet;
import java.util.List;

import kotlin.Pair;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.api.SDKConfigAPiClient;

public final class MultiListenerAdapter implements ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event, SurfaceRequest.TransformationInfoListener, DefaultTrackSelector.TrackInfo.Factory, androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory, TabTitlesLayoutView.OnScrollChangedListener, OnCompleteListener, StoredValueProvider, FirebaseInAppMessagingDisplay, LazyValue, Continuation, SDKConfigAPiClient.AtomConfigListener, Function, MaybeOnSubscribe, CallbackToFutureAdapter.Resolver, Supplier, Consumer, SettableFuture.Listener, NavigationView.OnNavigationItemSelectedListener, PrimitiveWrapper.PrimitiveFactory {
    /**
     * First captured value. Every method casts it, so its runtime type must match the target of
     * the callback this instance is registered for.
     */
    public final Object primaryField;
    /**
     * Case labels in this class are 0, 1, 4, 5, 12, 15, 16, 17, 20, 21, 22 and 23. Every switch
     * also has a default branch, so any other value takes that method's default target.
     */
    public final int kind;
    /**
     * Second captured value. Its expected type also depends on the method and kind, for example an
     * int[] for kinds 4 and 5 but a String for the track-info defaults.
     */
    public final Object secondaryField;

    /**
     * Kind comes first here, while most other dispatch classes in this package take it last.
     */
    public MultiListenerAdapter(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primaryField = primary;
        this.secondaryField = secondary;
    }

    /**
     * Ignores kind. Reads fields a and b from the dispatcher in primaryField and passes them, with
     * the load data in secondaryField, to the listener's z method.
     */
    @Override
    public void accept(Object listenerObject) {
        MediaSourceEventListener listener = (MediaSourceEventListener) listenerObject;
        MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) primaryField;
        int i = dispatcher.a;
        MediaLoadData mediaLoadData = (MediaLoadData) secondaryField;
        listener.z(i, dispatcher.b, mediaLoadData);
    }

    /**
     * Serves the RxJava Function interface. Kinds 15 and 16 go to ImpressionStorageClient, and
     * kind 17 and the default go to InAppMessageStreamManager. In every branch but the default,
     * the input is a CampaignImpressionList.
     */
    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 15:
                CampaignImpressionList impressionList = (CampaignImpressionList) input;
                ImpressionStorageClient client = (ImpressionStorageClient) this.primaryField;
                return ImpressionStorageClient.d(client, (CampaignImpression) this.secondaryField, impressionList);
            // The stored HashSet is passed as given; this branch neither copies nor changes it.
            case 16:
                HashSet set = (HashSet) this.secondaryField;
                CampaignImpressionList storedImpressions = (CampaignImpressionList) input;
                ImpressionStorageClient client2 = (ImpressionStorageClient) this.primaryField;
                return ImpressionStorageClient.b(client2, set, storedImpressions);
            case 17:
                MaybeObserveOn maybeObserveOn = (MaybeObserveOn) this.secondaryField;
                CampaignImpressionList campaignImpressions = (CampaignImpressionList) input;
                InAppMessageStreamManager manager = (InAppMessageStreamManager) this.primaryField;
                return InAppMessageStreamManager.a(manager, maybeObserveOn, campaignImpressions);
            default:
                // The only branch whose input is an InstallationIdResult. The impression list
                // comes from secondaryField instead of the input.
                InstallationIdResult result = (InstallationIdResult) input;
                InAppMessageStreamManager manager2 = (InAppMessageStreamManager) this.primaryField;
                return InAppMessageStreamManager.E(manager2, (CampaignImpressionList) this.secondaryField, result);
        }
    }

    /**
     * Kind 20 passes the completer, with the stored request, to InternalImageProcessor.a. Any
     * other kind passes it, with the stored CameraX, to ProcessCameraProvider.c. The helper's
     * return value is returned unchanged.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 20:
                InternalImageProcessor processor = (InternalImageProcessor) this.primaryField;
                ImageProcessor.Request request = (ImageProcessor.Request) this.secondaryField;
                return InternalImageProcessor.a(processor, request, completer);
            default:
                ProcessCameraProvider provider = (ProcessCameraProvider) this.primaryField;
                CameraX cameraX = (CameraX) this.secondaryField;
                return ProcessCameraProvider.c(provider, cameraX, completer);
        }
    }

    /**
     * Ignores kind. Hands the stored registry and wrapper, plus the keyset entry, to
     * PrimitiveRegistry.a.
     */
    @Override
    public Object create(KeysetHandleInterface.Entry entry) {
        PrimitiveRegistry registry = (PrimitiveRegistry) this.primaryField;
        PrimitiveWrapper wrapper = (PrimitiveWrapper) this.secondaryField;
        return PrimitiveRegistry.a(registry, wrapper, entry);
    }

    /**
     * Ignores kind. Here the secondary slot holds the Activity and the primary slot holds the
     * display instance, and the display helper receives them in that order.
     */
    @Override
    public void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks callbacks) {
        Activity activity = (Activity) this.secondaryField;
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay display = (com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay) this.primaryField;
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.a(display, activity, inAppMessage, callbacks);
    }

    /**
     * Ignores kind. The lookup key is passed through with the stored provider and error collector.
     */
    @Override
    public Object get(String key) {
        ExpressionsRuntimeProvider provider = (ExpressionsRuntimeProvider) this.primaryField;
        ErrorCollector errorCollector = (ErrorCollector) this.secondaryField;
        return ExpressionsRuntimeProvider.a(provider, errorCollector, key);
    }

    /**
     * Kinds 0 and 1 cast the listener to the exoplayer2 AnalyticsListener, but the default casts
     * it to the media3 one. An instance added to an exoplayer2 listener set must therefore use
     * kind 0 or 1.
     */
    @Override
    public void invoke(Object listenerObject) {
        switch (this.kind) {
            case 0:
                AnalyticsListener metadataListener = (AnalyticsListener) listenerObject;
                Metadata metadata = (Metadata) this.secondaryField;
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.primaryField;
                DefaultAnalyticsCollector.X(eventTime, metadata, metadataListener);
                break;
            case 1:
                AnalyticsListener videoSizeListener = (AnalyticsListener) listenerObject;
                VideoSize videoSize = (VideoSize) this.secondaryField;
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) this.primaryField;
                DefaultAnalyticsCollector.M(eventTime2, videoSize, videoSizeListener);
                break;
            default:
                androidx.media3.exoplayer.analytics.AnalyticsListener parametersListener = (androidx.media3.exoplayer.analytics.AnalyticsListener) listenerObject;
                TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) this.secondaryField;
                androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime3 = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.primaryField;
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.r(eventTime3, trackSelectionParameters, parametersListener);
                break;
        }
    }

    /**
     * Ignores kind. The fetched Boolean is passed on as received, with the stored Application and
     * initialisation listener.
     */
    @Override
    public void onAtomValueFetched(Boolean value) {
        HyBid.a((Application) this.primaryField, (HyBid.InitialisationListener) this.secondaryField, value);
    }
    /**
     * Ignores kind. The completed task goes to EnhancedIntentService.b along with the stored
     * service and Intent.
     */
    @Override
    public void onComplete(Task task) {
        EnhancedIntentService.b((EnhancedIntentService) this.primaryField, (Intent) this.secondaryField, task);
    }

    /**
     * The helper's boolean is returned as is; NavigationView treats true as showing the item as
     * selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.a((NavController) this.primaryField, (NavigationView) this.secondaryField, menuItem);
    }

    /**
     * The callback has no arguments of its own, so the stored binder and binding context are all
     * the helper receives.
     */
    @Override
    public void onScrolled() {
        DivTabsBinder.c((DivTabsBinder) this.primaryField, (BindingContext) this.secondaryField);
    }

    /**
     * Ignores kind. The new transformation info is forwarded with the stored processor and surface
     * request.
     */
    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        DefaultSurfaceProcessor.f((DefaultSurfaceProcessor) this.primaryField, (SurfaceRequest) this.secondaryField, transformationInfo);
    }

    /**
     * Ignores kind. The value returned here becomes the result of the continuation task that
     * Task.continueWith creates.
     */
    @Override
    public Object then(Task task) {
        return GrpcCallProvider.f((GrpcCallProvider) this.primaryField, (MethodDescriptor) this.secondaryField, task);
    }
    /**
     * Media3 overload; it differs from the exoplayer2 one only by the TrackGroup type. Kind 5
     * reads secondaryField as an int[] of renderer format supports, and any other kind reads it as
     * a renderer name String.
     */
    @Override
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        switch (this.kind) {
            case 5:
                androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters parameters = (androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters) this.primaryField;
                int[] rendererFormatSupports = (int[]) this.secondaryField;
                return androidx.media3.exoplayer.trackselection.DefaultTrackSelector.d(parameters, rendererFormatSupports, rendererIndex, trackGroup, formatSupports);
            default:
                androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters parameters2 = (androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters) this.primaryField;
                String rendererName = (String) this.secondaryField;
                return androidx.media3.exoplayer.trackselection.DefaultTrackSelector.b(parameters2, rendererName, rendererIndex, trackGroup, formatSupports);
        }
    }

    /**
     * Kind 12 builds a string without calling a helper. For example, a unit whose getId returns
     * "u1" gives "reserveGAMAd (networkAdUnitId - u1, " followed by the ad's toString and ")". A
     * null ad prints as "null". Kinds 21 to 23 and the default each pass a different second object
     * to a LocalStore helper.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 12:
                NetworkAdUnit networkAdUnit = (NetworkAdUnit) this.primaryField;
                InternalGAMAd internalGAMAd = (InternalGAMAd) this.secondaryField;
                return String.format("reserveGAMAd (networkAdUnitId - %s, %s)", networkAdUnit.getId(), internalGAMAd);
            case 21:
                LocalStore localStore = (LocalStore) this.primaryField;
                String localDocumentId = (String) this.secondaryField;
                return LocalStore.m(localStore, localDocumentId);
            case 22:
                LocalStore localStore2 = (LocalStore) this.primaryField;
                MutationBatchResult mutationBatchResult = (MutationBatchResult) this.secondaryField;
                return LocalStore.l(localStore2, mutationBatchResult);
            case 23:
                LocalStore localStore3 = (LocalStore) this.primaryField;
                LruGarbageCollector lruGarbageCollector = (LruGarbageCollector) this.secondaryField;
                return LocalStore.s(localStore3, lruGarbageCollector);
            default:
                LocalStore localStore4 = (LocalStore) this.primaryField;
                BundleMetadata bundleMetadata = (BundleMetadata) this.secondaryField;
                return LocalStore.f(localStore4, bundleMetadata);
        }
    }

    /**
     * Ignores kind. Casting a null result succeeds in Java, so a failed call can reach
     * MediationManager.a with a null result and a non-null error.
     */
    @Override
    public void onComplete(Object result, Throwable error) {
        Pair pair = (Pair) this.secondaryField;
        com.fyber.fairbid.re resultValue = (com.fyber.fairbid.re) result;
        MediationManager.a((MediationManager) this.primaryField, pair, resultValue, error);
    }
    /**
     * Exoplayer2 overload. Kind 4 reads secondaryField as an int[] and any other kind reads it as
     * a renderer name String, mirroring kinds 5 and default of the media3 overload.
     */
    @Override
    public List create(int rendererIndex, com.google.android.exoplayer2.source.TrackGroup trackGroup, int[] formatSupports) {
        switch (this.kind) {
            case 4:
                DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.primaryField;
                int[] rendererFormatSupports = (int[]) this.secondaryField;
                return DefaultTrackSelector.b(parameters, rendererFormatSupports, rendererIndex, trackGroup, formatSupports);
            default:
                DefaultTrackSelector.Parameters parameters2 = (DefaultTrackSelector.Parameters) this.primaryField;
                String rendererName = (String) this.secondaryField;
                return DefaultTrackSelector.e(parameters2, rendererName, rendererIndex, trackGroup, formatSupports);
        }
    }
}
