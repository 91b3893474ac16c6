/*
 * Supplies a CameraDeviceSurfaceManager factory that hands the context, camera manager and
 * available camera IDs straight to Camera2Config.b and returns its result.
 */
package lib.page.core;

import android.content.Context;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import java.util.Set;

public final class Camera2SurfaceManagerProvider implements CameraDeviceSurfaceManager.Provider {
    @Override
    public final CameraDeviceSurfaceManager newInstance(Context context, Object cameraManager, Set availableCameraIds) {
        return Camera2Config.b(context, cameraManager, availableCameraIds);
    }
}
