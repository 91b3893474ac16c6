/*
 * Supplies CameraX with a Camera2-backed camera factory: each newInstance call builds a new
 * Camera2CameraFactory from the context, thread config, selector and timeout it was given, passing
 * them on unchanged.
 */
package lib.page.core;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;

public final class Camera2FactoryProvider implements CameraFactory.Provider {
    @Override // androidx.camera.core.impl.CameraFactory.Provider
    public final CameraFactory newInstance(Context context, CameraThreadConfig cameraThreadConfig, CameraSelector cameraSelector, long timeoutMs) throws InitializationException {
        // A fresh factory is built on every call and nothing is cached between calls.
        return new Camera2CameraFactory(context, cameraThreadConfig, cameraSelector, timeoutMs);
    }
}
