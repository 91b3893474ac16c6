/*
 * Implements CameraX's CameraConfigProvider by handing each getConfig request, with its camera
 * info and context unchanged, to the interface's static helper a and returning that result.
 */
package lib.page.core;

import android.content.Context;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigProvider;

public final class CameraConfigProviderImpl implements CameraConfigProvider {
    @Override // androidx.camera.core.impl.CameraConfigProvider
    public final CameraConfig getConfig(CameraInfo cameraInfo, Context context) {
        return CameraConfigProvider.a(cameraInfo, context);
    }
}
