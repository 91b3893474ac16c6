/*
 * A CameraX session error listener that forwards each error, with its session config, to a static
 * handler on one of five target types. The mode fixed at construction picks the handler, and the
 * target is cast to the matching type only when an error arrives.
 */
package lib.page.core;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.VideoCapture;

public final class SessionErrorForwarder implements SessionConfig.ErrorListener {
    public final int mode;
    public final Object target;

    public SessionErrorForwarder(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError sessionError) {
        // Mode 0 is ImageAnalysis, 1 ImageCapture, 2 Preview, 3 SessionConfig.ValidatingBuilder; a
        // target that does not match its mode fails with ClassCastException on the first error,
        // not at construction.
        switch (this.mode) {
            case 0:
                ImageAnalysis.a((ImageAnalysis) this.target, sessionConfig, sessionError);
                return;
            case 1:
                ImageCapture.c((ImageCapture) this.target, sessionConfig, sessionError);
                return;
            case 2:
                Preview.a((Preview) this.target, sessionConfig, sessionError);
                return;
            case 3:
                SessionConfig.ValidatingBuilder.a((SessionConfig.ValidatingBuilder) this.target, sessionConfig, sessionError);
                return;
            // Mode 4 and every value outside 0 to 3 treat the target as a VideoCapture.
            default:
                VideoCapture.a((VideoCapture) this.target, sessionConfig, sessionError);
                return;
        }
    }
}
