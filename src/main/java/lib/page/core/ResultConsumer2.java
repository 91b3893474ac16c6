/*
 * Adapts five different two-value callbacks to one androidx Consumer. The constructor captures two
 * values and a variant, and accept passes both, together with the incoming value, to one static
 * method. What first, second and input must be depends on the variant, because each branch casts
 * them.
 */
package lib.page.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.Recorder;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.core.FirestoreClient;

import java.io.InputStream;


public final class ResultConsumer2 implements Consumer {
    /**
     * Typed Object because its type depends on the variant: a Surface for 0, the surface processor
     * for 1 and 2, an InputStream for 3, and a Recorder otherwise.
     */
    public final Object first;
    /**
     * Paired with first: a SurfaceTexture for 0, a SurfaceOutput for 1 and 2, a LoadBundleTask for
     * 3, and a CallbackToFutureAdapter.Completer otherwise.
     */
    public final Object second;
    public final int variant;

    public ResultConsumer2(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object input) {
        switch (this.variant) {
            case 0: {
                CameraUseCaseAdapter.b((Surface)this.first, (SurfaceTexture)this.second, (SurfaceRequest.Result)input);
                return;
            }
            case 1: {
                DefaultSurfaceProcessor.h((DefaultSurfaceProcessor)this.first, (SurfaceOutput)this.second, (SurfaceOutput.Event)input);
                return;
            }
            case 2: {
                DualSurfaceProcessor.e((DualSurfaceProcessor)this.first, (SurfaceOutput)this.second, (SurfaceOutput.Event)input);
                return;
            }
            case 3: {
                FirebaseFirestore.m((InputStream)this.first, (LoadBundleTask)this.second, (FirestoreClient)input);
                return;
            }
        }
        // Any variant above 3 or below 0 lands here and expects a Throwable as input.
        Recorder.l((Recorder)this.first, (CallbackToFutureAdapter.Completer)this.second, (Throwable)input);
    }
}
