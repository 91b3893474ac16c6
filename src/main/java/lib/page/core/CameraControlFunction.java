/*
 * Wraps one CameraController setting as a Function so a single input can be applied later: a
 * Boolean switches the torch, a Float sets linear zoom or zoom ratio. apply returns the controller
 * call's result unchanged.
 */
package lib.page.core;

import androidx.arch.core.util.Function;
import androidx.camera.view.CameraController;

public final class CameraControlFunction implements Function {
    // 0 toggles the torch, 1 sets the linear zoom, anything else the zoom ratio
    public final int kind;
    public final CameraController controller;

    public CameraControlFunction(CameraController cameraController, int kind) {
        this.kind = kind;
        this.controller = cameraController;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                // Input must be a Boolean for kind 0 and a Float for the others; a null input
                // throws when it is unboxed.
                boolean enabled = ((Boolean) input).booleanValue();
                return this.controller.enableTorch(enabled);
            case 1:
                // Linear zoom is on the controller's 0 to 1 scale, unlike the zoom ratio used in
                // the default branch.
                float linearZoom = ((Float) input).floatValue();
                return this.controller.setLinearZoom(linearZoom);
            default:
                float zoomRatio = ((Float) input).floatValue();
                return this.controller.setZoomRatio(zoomRatio);
        }
    }
}
