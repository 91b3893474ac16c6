/*
 * Binds a CameraPreviewActivity to one of three static click handlers picked by mode and exposes
 * the pair as a View-taking function that returns the handler's result.
 */
package lib.page.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

import lib.page.core.util.CameraPreviewActivity;

// Camera UI handlers
public final class CameraPreviewClickHandler implements Function1 {
    public final CameraPreviewActivity activity;
    public final int mode;

    public CameraPreviewClickHandler(CameraPreviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 calls takePhotoClick, 1 calls saveAndFinishClick, and any other value calls
        // retakeClick. obj must be a View or the cast throws.
        switch (mode) {
            case 0:
                return CameraPreviewActivity.takePhotoClick(activity, (View) obj);
            case 1:
                return CameraPreviewActivity.saveAndFinishClick(activity, (View) obj);
            default:
                return CameraPreviewActivity.retakeClick(activity, (View) obj);
        }
    }
}
