/*
 * Packs an integer kind and two untyped slots into one Runnable, so that many small posted
 * callbacks share a single class. run() switches on kind, casts target and argument to the types
 * that branch expects, and makes one call. The three fields are set once by the constructor and
 * never change. Only case 1 touches other state: it swaps the surface fields of the view it is
 * given. A wrong pairing of kind and objects fails with a ClassCastException only when run
 * executes, not at construction.
 */
package lib.page.core;

// The cases of DispatchRunnable12 that call obfuscated or internal members of SDKs and libraries that no served version has; kept out of the build.

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.Surface;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.camera.core.imagecapture.TakePictureManager;
import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.processing.SurfaceProcessorWithExecutor;
import androidx.camera.video.VideoCapture;
import androidx.room.TransactionExecutor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.greedy.TimeLimiter;

import com.gomfactory.adpie.sdk.videoads.cache.VideoCacheScanCallback;
import com.gomfactory.adpie.sdk.videoads.cache.VideoCacheScanner;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.lorrera.adapters.VideoAdapter;
import com.tappx.sdk.android.AdRequest;
import com.tappx.sdk.android.TappxBanner;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.store.core.api.Store;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import io.bidmachine.media3.common.util.Util;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lib.page.core.ad.banner.UnlockBannerAdmob;
import lib.page.core.util.CLog;
import lib.page.core.util.EventLogger;
import lib.weather.delivery.delivery.tts.TTSManager;

/**
 * Kinds 6 and 18 have no case of their own, so they reach the default branch, as does any negative
 * value or any value above 28.
 */
public final class DispatchRunnable12Sdk implements Runnable {
    /**
     * Selects the branch in run(); it is compared against the case labels only, never
     * range-checked.
     */
    public final int kind;
    /**
     * First operand of the selected call; usually the instance that receives the work, but in case
     * 14 it is the Runnable and in case 17 a listener.
     */
    public final Object target;
    /**
     * Second operand of the selected call; its runtime type must match the cast in the branch
     * chosen by kind.
     */
    public final Object argument;

    /**
     * The second parameter is stored as target and the third as argument, whatever their names
     * suggest; no casts or null checks happen here.
     */
    public DispatchRunnable12Sdk(int i, Object handler, Object runnable) {
        this.kind = i;
        this.target = handler;
        this.argument = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every branch returns right after its single call, so exactly one action runs per
        // execution.
        switch (this.kind) {
            case 0:
                // Hands the view and the new texture to the exoplayer2 view's static helper.
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) this.target, (SurfaceTexture) this.argument);
                return;
            case 1:
                io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView sphericalGLSurfaceView = (io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView) this.target;
                // The old texture and surface are read before the fields are overwritten, so that
                // they can still be released once the replacements are in place.
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.h;
                Surface surface = sphericalGLSurfaceView.i;
                SurfaceTexture surfaceTexture2 = (SurfaceTexture) this.argument;
                // Wraps the incoming texture in a new Surface that the view now owns alongside it.
                Surface surface2 = new Surface(surfaceTexture2);
                sphericalGLSurfaceView.h = surfaceTexture2;
                sphericalGLSurfaceView.i = surface2;
                // Listeners get the new surface before the old one is released. Iterating a
                // CopyOnWriteArrayList walks a snapshot, so a listener that adds or removes
                // listeners during its callback does not break the loop.
                for (io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView.VideoSurfaceListener listener : (CopyOnWriteArrayList<io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView.VideoSurfaceListener>) sphericalGLSurfaceView.b) {
                    listener.onVideoSurfaceCreated(surface2);
                }
                // Both old values are null the first time a texture arrives, so there is nothing
                // to release then.
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
            case 2:
                // Same hand-off as case 0, but for the androidx media3 view class.
                androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView.b((androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView) this.target, (SurfaceTexture) this.argument);
                return;
            case 3:
                // The target slot holds an Integer here rather than an object instance.
                Store.a((Integer) this.target, (String) this.argument);
                return;
            case 4:
                // Cases 4 and 5 both hand off to the same processor class: one with a
                // SurfaceRequest, the other with a SurfaceOutput.
                SurfaceProcessorWithExecutor.b((SurfaceProcessorWithExecutor) this.target, (SurfaceRequest) this.argument);
                return;
            case 5:
                SurfaceProcessorWithExecutor.a((SurfaceProcessorWithExecutor) this.target, (SurfaceOutput) this.argument);
                return;
            case 7:
                TakePictureManager.b((TakePictureManager) this.target, (RequestWithCallback) this.argument);
                return;
            case 8:
                // Cases 8 to 11 each pass a TakePictureRequest with a different result type: an
                // ImageProxy, a Bitmap, file output results or an ImageCaptureException.
                TakePictureRequest.c((TakePictureRequest) this.target, (ImageProxy) this.argument);
                return;
            case 9:
                TakePictureRequest.d((TakePictureRequest) this.target, (Bitmap) this.argument);
                return;
            case 10:
                TakePictureRequest.b((TakePictureRequest) this.target, (ImageCapture.OutputFileResults) this.argument);
                return;
            case 11:
                TakePictureRequest.a((TakePictureRequest) this.target, (ImageCaptureException) this.argument);
                return;
            case 12:
                TappxBanner.b((TappxBanner) this.target, (AdRequest) this.argument);
                return;
            case 13:
                TimeLimiter.a((TimeLimiter) this.target, (StartStopToken) this.argument);
                return;
            case 14:
                // The operand order is reversed here: target must be the Runnable and argument the
                // TransactionExecutor.
                TransactionExecutor.a((Runnable) this.target, (TransactionExecutor) this.argument);
                return;
            case 15:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) this.target, (Uri) this.argument);
                return;
            case 16:
                UnclosedAdDetector.a((UnclosedAdDetector) this.target, (String) this.argument);
                return;
            case 17:
                // The target here is the load listener, not an implementation instance.
                UnityAdsImplementation.a((IUnityAdsLoadListener) this.target, (String) this.argument);
                return;
            case 19:
                UserMetadata.b((UserMetadata) this.target, (List) this.argument);
                return;
            case 20:
                VideoAdapter.d((VideoAdapter) this.target, (File) this.argument);
                return;
            case 21:
                // Cases 21 and 23 both use ThumbnailCallback: as the target in 21 and as the
                // argument in 23.
                VideoAdapter.e((VideoAdapter.ThumbnailCallback) this.target, (Bitmap) this.argument);
                return;
            case 22:
                VideoAdapter.a((VideoAdapter) this.target, (String) this.argument);
                return;
            case 23:
                VideoAdapter.c((VideoAdapter) this.target, (VideoAdapter.ThumbnailCallback) this.argument);
                return;
            case 24:
                // Cases 24 and 25 pass the scan callback either an Exception or a List.
                VideoCacheScanner.b((VideoCacheScanCallback) this.target, (Exception) this.argument);
                return;
            case 25:
                VideoCacheScanner.c((VideoCacheScanCallback) this.target, (List) this.argument);
                return;
            case 26:
                VideoCapture.c((VideoCapture) this.target, (DeferrableSurface) this.argument);
                return;
            case 27:
                // Case 27 and the default branch do the same dispatch of a VideoSize, for the
                // exoplayer2 and androidx media3 classes respectively.
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) this.target, (VideoSize) this.argument);
                return;
            case 28:
                io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher eventDispatcher = (io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.target;
                // getClass() throws NullPointerException when target is null, before anything is
                // forwarded.
                eventDispatcher.getClass();
                int sdkInt = Util.a;
                // Forwards the exception unchanged to the dispatcher's b field through
                // onVideoCodecError.
                eventDispatcher.b.onVideoCodecError((Exception) this.argument);
                return;
            default:
                // Kinds 6, 18, 29 and above, and negatives all land here, so their objects must
                // fit these casts.
                androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.f((androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.target, (androidx.media3.common.VideoSize) this.argument);
                return;
        }
    }
}
