package lib.page.core;

import androidx.arch.core.util.Function;
import androidx.camera.view.CameraController;

/**
 * Function adapter over a CameraController. Each branch's cast fixes the input type: Boolean for
 * kind 0, Float otherwise. A null or wrongly typed input throws before the controller is called.
 */
public final class CameraControlFunction implements Function {
    // 0 toggles the torch, 1 sets the linear zoom, anything else the zoom ratio
    public final int kind;
    public final CameraController controller;

    public CameraControlFunction(CameraController cameraController, int i) {
        this.kind = i;
        this.controller = cameraController;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                boolean enabled = ((Boolean) obj).booleanValue();
                return this.controller.enableTorch(enabled);
            case 1:
                float linearZoom = ((Float) obj).floatValue();
                return this.controller.setLinearZoom(linearZoom);
            default:
                float zoomRatio = ((Float) obj).floatValue();
                return this.controller.setZoomRatio(zoomRatio);
        }
    }
}
