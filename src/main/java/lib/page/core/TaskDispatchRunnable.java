/*
 * Packs an opcode and two objects into one Runnable that, when run, casts the objects to the types
 * the chosen static call needs and makes that call. This lets deferred calls from camera, media
 * download, Firestore, fragment strict mode, coroutine and ad library code share one class.
 * Opcodes 0 to 28 each have their own branch, and any other value falls to the HyBidEndCardView
 * branch. Branches only forward the two objects, and the argument order varies, so the stored pair
 * must match the opcode.
 */
package lib.page.core;

import android.content.Context;
import android.webkit.WebView;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.fyber.fairbid.ads.mediation.MediationStartedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.sdk.mediation.FairBidListenerHandler;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.ExponentialBackoff;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.ironsource.Fa;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;
import com.vungle.ads.internal.persistence.FilePreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.android.HandlerContext;

import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

public final class TaskDispatchRunnable implements Runnable {
    /**
     * Must agree with the runtime types of first and second. A mismatch shows up only as a
     * ClassCastException inside run, on whatever thread executes it.
     */
    public final int opcode;
    /**
     * Cast to a different type in each branch. It is usually the object the static method works
     * on, such as a processor or client, but in some branches it is a plain argument, for example
     * the Map.Entry in 13 or the String in 26.
     */
    public final Object first;
    /**
     * Second value for the call. In branches 2 and 24 it is passed before first rather than after.
     */
    public final Object second;

    public TaskDispatchRunnable(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Despite their names, these locals simply hold second and first; their real types depend
        // on the opcode.
        Object surfaceOutput = this.second;
        Object processor = this.first;
        switch (this.opcode) {
            case 0:
                // Opcodes 0 and 1 give a DefaultSurfaceProcessor either a SurfaceRequest or a
                // SurfaceOutput. Opcodes 10 and 11 do the same for DualSurfaceProcessor.
                DefaultSurfaceProcessor.l((DefaultSurfaceProcessor) processor, (SurfaceRequest) surfaceOutput);
                return;
            case 1:
                DefaultSurfaceProcessor.g((DefaultSurfaceProcessor) processor, (SurfaceOutput) surfaceOutput);
                return;
            case 2:
                DeferrableSurface deferrableSurface = (DeferrableSurface) processor;
                // The String goes before the surface here, reversing the stored order.
                DeferrableSurface.c((String) surfaceOutput, deferrableSurface);
                return;
            case 3:
                DeviceCacheManager.a((DeviceCacheManager) processor, (Context) surfaceOutput);
                return;
            case 4:
                // Opcodes 4 and 15 both pass a Runnable as the second value, to DispatchQueue.a
                // and ExponentialBackoff.a respectively.
                DispatchQueue.a((DispatchQueue) processor, (Runnable) surfaceOutput);
                return;
            case 5:
                // Opcodes 5 to 8 come in pairs for two DownloadHelper classes from different media
                // packages: an IOException goes to c, and a callback goes to f or e.
                DownloadHelper.c((DownloadHelper) processor, (IOException) surfaceOutput);
                return;
            case 6:
                DownloadHelper.f((DownloadHelper) processor, (DownloadHelper.Callback) surfaceOutput);
                return;
            case 7:
                androidx.media3.exoplayer.offline.DownloadHelper.c(
                        (androidx.media3.exoplayer.offline.DownloadHelper) processor, (IOException) surfaceOutput);
                return;
            case 8:
                androidx.media3.exoplayer.offline.DownloadHelper.e(
                        (androidx.media3.exoplayer.offline.DownloadHelper) processor,
                        (androidx.media3.exoplayer.offline.DownloadHelper.Callback) surfaceOutput);
                return;
            case 9:
                DtbOmSdkSessionManager.i((DtbOmSdkSessionManager) processor, (WebView) surfaceOutput);
                return;
            case 10:
                DualSurfaceProcessor.g((DualSurfaceProcessor) processor, (SurfaceRequest) surfaceOutput);
                return;
            case 11:
                DualSurfaceProcessor.f((DualSurfaceProcessor) processor, (SurfaceOutput) surfaceOutput);
                return;
            case 12:
                // Hands the encoder a CallbackToFutureAdapter Completer, which settles the future
                // that the adapter created.
                EncoderImpl.m((EncoderImpl) processor, (CallbackToFutureAdapter.Completer) surfaceOutput);
                return;
            case 13:
                // Here first is a Map.Entry, not an EventStream, and second is passed uncast as an
                // Object.
                EventStream.a((Map.Entry) processor, surfaceOutput);
                return;
            case 14:
                ((EventStream) processor).a((EventStream.EventListener) surfaceOutput);
                return;
            case 15:
                ExponentialBackoff.a((ExponentialBackoff) processor, (Runnable) surfaceOutput);
                return;
            case 16:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a(
                        (ExtensionEmbeddingBackend.SplitListenerWrapper) processor, (ArrayList) surfaceOutput);
                return;
            case 17:
                // The error object comes first and the Fa instance second, the reverse of opcode
                // 18.
                Fa.p((LevelPlayAdError) processor, (Fa) surfaceOutput);
                return;
            case 18:
                Fa.n((Fa) processor, (LevelPlayBannerAdViewListener) surfaceOutput);
                return;
            case 19:
                FairBidListenerHandler.a((MediationStartedListener) processor, (NetworkAdapter) surfaceOutput);
                return;
            case 20:
                // The casts require these exact collection types: a HashMap here and an ArrayList
                // in opcode 16. Any other Map or List implementation fails with
                // ClassCastException.
                FilePreferences.a((FilePreferences) processor, (HashMap) surfaceOutput);
                return;
            case 21:
                FirebaseFirestore.a((FirebaseFirestore) processor, (TaskCompletionSource) surfaceOutput);
                return;
            case 22:
                // Opcodes 21 to 24 forward Firestore work, carrying either a TaskCompletionSource
                // for the callee to complete, a User, or a List.
                FirestoreClient.s((FirestoreClient) processor, (TaskCompletionSource) surfaceOutput);
                return;
            case 23:
                FirestoreClient.u((FirestoreClient) processor, (User) surfaceOutput);
                return;
            case 24:
                FirestoreClient client = (FirestoreClient) processor;
                // The List goes before the client, reversing the stored order.
                FirestoreClient.q((List) surfaceOutput, client);
                return;
            case 25:
                FragmentStrictMode.b((FragmentStrictMode.Policy) processor, (Violation) surfaceOutput);
                return;
            case 26:
                // Opcode 25 takes a Policy and opcode 26 takes a String, each alongside the same
                // kind of Violation.
                FragmentStrictMode.a((String) processor, (Violation) surfaceOutput);
                return;
            case 27:
                // reading this static field initializes HandlerContext
                int handlerContextInit = HandlerContext.g;
                // resumeUndispatched resumes the continuation with Unit without going through the
                // HandlerContext's dispatch, so the resumed code continues on the thread running
                // this Runnable.
                Unit unit = Unit.INSTANCE;
                ((CancellableContinuationImpl) processor).resumeUndispatched((HandlerContext) surfaceOutput, unit);
                return;
            case 28:
                HyBidAdvertisingId.b((HyBidAdvertisingId) processor, (HyBidAdvertisingId.Listener) surfaceOutput);
                return;
            default:
                // Any opcode not matched above, including negative values and values above 28,
                // ends here, so first must then be a HyBidEndCardView.
                HyBidEndCardView.b((HyBidEndCardView) processor, (CloseButtonListener) surfaceOutput);
                return;
        }
    }
}
