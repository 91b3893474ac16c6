/*
 * Defers a single static call, chosen by opcode, on two stored objects so that it can be scheduled
 * as a Runnable. The general constructor stores opcode, source and target as given. run casts both
 * objects to the types its branch expects, so each opcode must be paired with objects of exactly
 * those types or a ClassCastException follows. Most branches pass source first, but some pass
 * target first. A second constructor exists for opcode 13 and assigns its arguments to the roles
 * that branch reads.
 */
package lib.page.core;

import android.content.Context;
import android.media.AudioTrack;
import android.view.View;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.view.CameraController;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.amazon.device.ads.DTBAdMRAIDController;
import com.amazon.device.ads.DTBMetricsProcessor;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.inmobi.media.D1;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;

import io.appmetrica.analytics.impl.Db;
import io.appmetrica.analytics.impl.V;
import io.bidmachine.media3.exoplayer.audio.AudioSink;

import java.util.List;
import java.util.Map;

import lib.page.core.util.BaseIconViewHolder;
import lib.page.core.util.CameraPreviewActivity;

// Runs one of several two-argument static calls selected by opcode.
public final class StaticCallRunnable implements Runnable {
    public final int opcode;
    /**
     * For most opcodes this is the object passed first. For opcodes 10 and 13 it is passed second.
     */
    public final Object source;
    public final Object target;

    /**
     * Values 0 to 28 select a specific call. Any other value, including a negative one, takes the
     * default branch.
     */
    public StaticCallRunnable(int opcodeParam, Object first, Object second) {
        this.opcode = opcodeParam;
        this.source = first;
        this.target = second;
    }

    @Override
    public final void run() {
        // Each branch returns right after its call, so a single run performs at most one call.
        switch (this.opcode) {
            case 0:
                // The source must be a ListenableFuture and the target the VHCameraTile that
                // receives it.
                BaseIconViewHolder.VHCameraTile.onCameraProviderReady(
                    (ListenableFuture) this.source,
                    (BaseIconViewHolder.VHCameraTile) this.target
                );
                return;
            case 1:
                BasePreloadManager.a((BasePreloadManager) this.source, (MediaSource) this.target);
                return;
            case 2:
                BiddingBaseManager.a((BiddingBaseManager) this.source, (BiddingSignals) this.target);
                return;
            case 3:
                // Same receiver type as opcode 2, but with a String target. The opcode, not the
                // target's runtime type, decides between a and b.
                BiddingBaseManager.b((BiddingBaseManager) this.source, (String) this.target);
                return;
            case 4:
                Callables.a((Supplier) this.source, (Runnable) this.target);
                return;
            case 5:
                Camera2CameraControlImpl.c(
                    (Camera2CameraControlImpl) this.source,
                    (CallbackToFutureAdapter.Completer) this.target
                );
                return;
            case 6:
                Camera2CameraControlImpl.e((Camera2CameraControlImpl) this.source, (CameraCaptureCallback) this.target);
                return;
            case 7:
                CameraController.d((CameraController) this.source, (CameraSelector) this.target);
                return;
            case 8:
                // Mirrors opcode 0: a ListenableFuture source paired with the activity that
                // receives it.
                CameraPreviewActivity.runStartCamera(
                    (ListenableFuture) this.source,
                    (CameraPreviewActivity) this.target
                );
                return;
            case 9:
                CameraRepository.a((CameraRepository) this.source, (CameraInternal) this.target);
                return;
            case 10:
                // Passes target before source, so the Completer must be stored as target and the
                // CameraX as source.
                CameraX.b((CallbackToFutureAdapter.Completer) this.target, (CameraX) this.source);
                return;
            case 11:
                ConstantObservable.a((ConstantObservable) this.source, (Observable.Observer) this.target);
                return;
            case 12:
                // The List is source and the tracker is target, the reverse of branches where the
                // owning object comes first.
                ConstraintTracker.a((List) this.source, (ConstraintTracker) this.target);
                return;
            case 13:
                // Passes the worker, held in target, first. The dedicated constructor at the end
                // fills the fields in that arrangement.
                ConstraintTrackingWorker.c((ConstraintTrackingWorker) this.target, (ListenableFuture) this.source);
                return;
            case 14:
                // Opcodes 14 to 16 share a CrashlyticsCore source and differ only in target type:
                // Map, Throwable and String.
                CrashlyticsCore.h((CrashlyticsCore) this.source, (Map) this.target);
                return;
            case 15:
                CrashlyticsCore.c((CrashlyticsCore) this.source, (Throwable) this.target);
                return;
            case 16:
                CrashlyticsCore.d((CrashlyticsCore) this.source, (String) this.target);
                return;
            case 17:
                D1.a((Context) this.source, (D1) this.target);
                return;
            case 18:
                DTBAdMRAIDBannerController.h(
                    (DTBAdMRAIDBannerController) this.source,
                    (Map) this.target
                );
                return;
            case 19:
                DTBAdMRAIDBannerController.u((DTBAdMRAIDBannerController) this.source, (View) this.target);
                return;
            case 20:
                DTBAdMRAIDController.b((DTBAdMRAIDController) this.source, (String) this.target);
                return;
            case 21:
                DTBMetricsProcessor.a((DTBMetricsProcessor) this.source, (List) this.target);
                return;
            case 22:
                Db.a((Db) this.source, (V) this.target);
                return;
            case 23:
                // The source is a DefaultAdLoader even though the helper is declared on the
                // fetchAdMetadata callback class.
                DefaultAdLoader$fetchAdMetadata$1.a((DefaultAdLoader) this.source, (Throwable) this.target);
                return;
            case 24:
                // Uses the ExoPlayer 2 DefaultAudioSink, with an AudioTrack source and a
                // ConditionVariable target.
                DefaultAudioSink.a((AudioTrack) this.source, (ConditionVariable) this.target);
                return;
            case 25:
                ((AudioSink.Listener) this.source).c(
                    (AudioSink.AudioTrackConfig) this.target
                );
                return;
            case 26:
                // Same pairing as opcode 25, but with the media3 AudioSink types and routed
                // through a static helper on the media3 DefaultAudioSink.
                androidx.media3.exoplayer.audio.DefaultAudioSink.b(
                    (androidx.media3.exoplayer.audio.AudioSink.Listener) this.source,
                    (androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig) this.target
                );
                return;
            case 27:
                // Opcodes 27 and 28 share a DefaultFirebaseAppCheck source. 27 takes an
                // AppCheckToken target and 28 a TaskCompletionSource.
                DefaultFirebaseAppCheck.a((DefaultFirebaseAppCheck) this.source, (AppCheckToken) this.target);
                return;
            case 28:
                DefaultFirebaseAppCheck.g((DefaultFirebaseAppCheck) this.source, (TaskCompletionSource) this.target);
                return;
            default:
                // Opcode 29 and every unlisted value reach this branch, so an out-of-range opcode
                // still casts its objects to the special-effects types.
                DefaultSpecialEffectsController.c(
                    (DefaultSpecialEffectsController) this.source,
                    (SpecialEffectsController.Operation) this.target
                );
                return;
        }
    }

    /**
     * Fixes opcode 13 and stores the worker as target and the future as source, the arrangement
     * run expects for that branch, so callers cannot swap them.
     */
    public StaticCallRunnable(ConstraintTrackingWorker worker, ListenableFuture future) {
        this.opcode = 13;
        this.target = worker;
        this.source = future;
    }
}
