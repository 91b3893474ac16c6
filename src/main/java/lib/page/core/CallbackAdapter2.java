/*
 * Single adapter class that implements many unrelated callback interfaces and sends each callback
 * to a helper on the object it was built with. The constructor stores an untyped target and an
 * integer mode, and each interface method casts the target to the type it expects, so an instance
 * only works through the interfaces whose cast matches its target. Methods that several call sites
 * share switch on mode to choose a helper, and their last branch catches every unlisted value. The
 * other methods ignore mode. No field changes after construction.
 */
package lib.page.core;

import android.app.Application;
import android.os.Bundle;
import android.util.Size;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.resolutionselector.ResolutionFilter;
import androidx.camera.extensions.ExtensionsManager;
import androidx.compose.ui.platform.FocusFinderCompat;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;

import com.chartboost.sdk.impl.bl;
import com.chartboost.sdk.view.FullscreenAdActivity;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.ads.mobile.sdk.h5.H5AdsWebViewClient;
import com.google.android.libraries.ads.mobile.sdk.h5.OnH5AdsEventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.ironsource.A;
import com.ironsource.B;
import com.ironsource.D;
import com.ironsource.H;
import com.ironsource.L2;
import com.tappx.core.K;
import com.tappx.core.h4;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.I5;
import io.bidmachine.media3.common.util.ParsableByteArray;
import io.bidmachine.media3.common.util.Util;
import io.bidmachine.media3.container.ReorderingSeiMessageQueue;
import io.bidmachine.media3.extractor.CeaUtil;
import io.bidmachine.media3.extractor.mp4.FragmentedMp4Extractor;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function2;

import lib.page.core.gallery.GalleryPhotoFragment;
import lib.weather.aichat.GptWorker;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;

import org.chromium.net.impl.JavaUploadDataSinkBase;
import org.chromium.net.impl.JavaUrlRequestUtils;
import org.chromium.net.impl.VersionSafeCallbacks;

public final class CallbackAdapter2 implements CallbackToFutureAdapter.Resolver, Deferred.DeferredHandler, Continuation, Consumer, BinarySearchSeeker.SeekTimestampConverter, io.bidmachine.media3.extractor.BinarySearchSeeker.SeekTimestampConverter, androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter, FocusFinderCompat.UserSpecifiedFocusComparator.NextFocusGetter, FragmentResultListener, ReorderingSeiMessageQueue.SeiConsumer, bl.b, OnApplyWindowInsetsListener, ActivityResultCallback, OnSuccessListener, OnH5AdsEventListener, OnDatabaseResetListener, ActivationBarrierCallback, ImageAnalysis.Analyzer, ResolutionFilter, Supplier, JavaUrlRequestUtils.CheckedRunnable, h4.a_2, D {

    /**
     * Read only by the methods that switch on it. A value that no case lists falls into that
     * method's default branch instead of failing.
     */
    public final int mode;

    /**
     * Each method casts this to its own expected type, so an adapter built for one interface
     * throws ClassCastException if it is driven through another.
     */
    public final Object target;

    public CallbackAdapter2(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * Ignores mode; target must be an L2, and the result is whatever the static L2.l returns for
     * target, b and h.
     */
    @Override // com.ironsource.D
    public final A a(B b, H h) {
        A result = L2.l((L2) target, b, h);
        return result;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Mode 4 hands a triggered message to FirebaseInAppMessaging.a and mode 21 updates
        // contextual triggers from a campaign response. Every other value sends the response to
        // TestDeviceHelper, so a mode with no case of its own quietly ends up there.
        switch (mode) {
            case 4:
                FirebaseInAppMessaging.a((FirebaseInAppMessaging) target, (TriggeredInAppMessage) obj);
                return;
            case 21:
                ((AnalyticsEventsManager) target).updateContextualTriggers((FetchEligibleCampaignsResponse) obj);
                return;
            default:
                ((TestDeviceHelper) target).processCampaignFetch((FetchEligibleCampaignsResponse) obj);
                return;
        }
    }

    /**
     * Ignores mode and passes each frame to ImageAnalysis.c together with the analyzer held in
     * target.
     */
    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public final void analyze(ImageProxy imageProxy) {
        ImageAnalysis.c((ImageAnalysis.Analyzer) target, imageProxy);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Mode 0 resolves the completer through ExtensionsManager, and any other mode treats
        // target as a LiveDataObservable; the helper's return value is returned as is.
        switch (mode) {
            case 0:
                return ExtensionsManager.b((ExtensionsManager) target, completer);
            default:
                return LiveDataObservable.a((LiveDataObservable) target, completer);
        }
    }

    /**
     * Here target is a Size rather than a callback owner; ImageAnalysis.d gets it along with the
     * candidate list and the int, and returns the filtered list.
     */
    @Override // androidx.camera.core.resolutionselector.ResolutionFilter
    public final List filter(List list, int i) {
        return ImageAnalysis.d((Size) target, list, i);
    }

    @Override // androidx.compose.ui.platform.FocusFinderCompat.UserSpecifiedFocusComparator.NextFocusGetter
    public final View get(View view, View view2) {
        return FocusFinderCompat.a((FocusFinderCompat) target, view, view2);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // Mode 1 is the App Check token path and every other value goes to the auth credentials
        // provider; each receives the Provider that the deferred handler was given.
        switch (mode) {
            case 1:
                FirebaseAppCheckTokenProvider.a((FirebaseAppCheckTokenProvider) target, provider);
                return;
            default:
                FirebaseAuthCredentialsProvider.b((FirebaseAuthCredentialsProvider) target, provider);
                return;
        }
    }

    /**
     * This callback and the ones after it, through onWaitFinished, ignore mode and cast target to
     * a single owner type; here that is a GalleryPhotoFragment, which receives the camera activity
     * result.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        GalleryPhotoFragment.onCameraResult((GalleryPhotoFragment) target, (ActivityResult) obj);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat insets = FullscreenAdActivity.a((FullscreenAdActivity) target, view, windowInsetsCompat);
        return insets;
    }

    @Override // net.pubnative.lite.sdk.db.OnDatabaseResetListener
    public final void onDatabaseReset() {
        // Here target is the Application, which is handed to HyBid.b each time the database reset
        // is reported.
        HyBid.b((Application) target);
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        // Here target is itself a Kotlin Function2, which goes to FragmentKt.a with the request
        // key and the result bundle.
        FragmentKt.a((Function2) target, str, bundle);
    }

    @Override // com.google.android.libraries.ads.mobile.sdk.h5.OnH5AdsEventListener
    public final void onH5AdsEvent(String str) {
        H5AdsWebViewClient.b((H5AdsWebViewClient) target, str);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Target must be a SwitchFunction2; the task's success value goes to GptWorker untouched.
        GptWorker.onSuccessCallback((SwitchFunction2) target, obj);
    }

    @Override // io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
    public final void onWaitFinished() {
        I5.a((I5) target);
    }

    @Override // org.chromium.net.impl.JavaUrlRequestUtils.CheckedRunnable
    public final void run() throws IOException {
        // Mode 24 runs a three-step sequence on a JavaUploadDataSinkBase, and any other mode
        // closes the wrapped upload data provider; an IOException from either path leaves run, as
        // CheckedRunnable allows.
        switch (mode) {
            case 24:
                JavaUploadDataSinkBase dataSink = (JavaUploadDataSinkBase) target;
                dataSink.f();
                // The reset of a to 0 comes after f() returns and before b receives the new d
                // tagged readFromProvider.
                dataSink.a.set(0);
                dataSink.b(new org.chromium.net.impl.d(dataSink, 0), "readFromProvider");
                return;
            default:
                ((VersionSafeCallbacks.UploadDataProviderWrapper) target).close();
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Mode 3 hands the completed task to FirebaseFirestore.b with the Firestore target. Every
        // other mode treats target as a second Task and passes both tasks to
        // FirebaseRemoteConfig.e.
        switch (mode) {
            case 3:
                Object firestoreResult = FirebaseFirestore.b((FirebaseFirestore) target, task);
                return firestoreResult;
            default:
                Object configResult = FirebaseRemoteConfig.e((Task) target, task);
                return configResult;
        }
    }

    @Override // com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long j) {
        // The three SeekTimestampConverter interfaces declare the same signature, so this single
        // method serves all three. Mode 6 (exoplayer2) and the default (androidx media3) call
        // getSampleNumber, while mode 7 (bidmachine) does the arithmetic inline.
        switch (mode) {
            case 6:
                return ((FlacStreamMetadata) target).getSampleNumber(j);
            case 7:
                io.bidmachine.media3.extractor.FlacStreamMetadata flacStreamMetadata = (io.bidmachine.media3.extractor.FlacStreamMetadata) target;
                // The multiplication comes before the division so that short times keep their
                // value. With e = 48000 and j = 500000, 48000 * 500000 / 1000000 gives 24000, but
                // dividing first would give 0. The result then goes to Util.k with the bounds 0
                // and j - 1.
                return Util.k((flacStreamMetadata.e * j) / 1000000, 0L, flacStreamMetadata.j - 1);
            default:
                return ((androidx.media3.extractor.FlacStreamMetadata) target).getSampleNumber(j);
        }
    }

    @Override // com.tappx.a.h4.a_2
    public final Object a_6() {
        Object result = K.b((K) target);
        return result;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        // This is the Firestore Supplier get, separate from the two-argument focus get above. Mode
        // 23 queries the IndexBackfiller and every other mode queries the LocalStore.
        switch (mode) {
            case 23:
                Object backfillResult = IndexBackfiller.a((IndexBackfiller) target);
                return backfillResult;
            default:
                Object storeResult = LocalStore.k((LocalStore) target);
                return storeResult;
        }
    }

    /**
     * This is the only no-argument a() on the class, and it ignores mode; target must be the
     * Chartboost l object.
     */
    @Override // com.chartboost.sdk.impl.bl.b
    public final void a() {
        FullscreenAdActivity.a((com.chartboost.sdk.impl.l) target);
    }

    @Override // io.bidmachine.media3.container.ReorderingSeiMessageQueue.SeiConsumer
    public final void a(long j, ParsableByteArray parsableByteArray) {
        // The J field is read from the FragmentedMp4Extractor target on each call, not captured at
        // construction, and is passed with the timestamp and SEI bytes to CeaUtil.a.
        CeaUtil.a(j, parsableByteArray, ((FragmentedMp4Extractor) target).J);
    }
}
