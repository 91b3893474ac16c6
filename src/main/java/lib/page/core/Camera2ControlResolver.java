/*
 * Binds a Camera2CameraControl to a CallbackToFutureAdapter resolver. When the adapter builds its
 * future, the completer is handed, together with the control, to one of three static helpers
 * chosen by opcode.
 */
package lib.page.core;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2ControlResolver implements CallbackToFutureAdapter.Resolver {
    public final int opcode;
    public final Camera2CameraControl control;

    public Camera2ControlResolver(Camera2CameraControl control, int opcode) {
        this.opcode = opcode;
        this.control = control;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // 0 selects a, 1 selects g and any other value selects b. The helper's return value is
        // what attachCompleter hands back to the adapter.
        switch (this.opcode) {
            case 0:
                return Camera2CameraControl.a(this.control, completer);
            case 1:
                return Camera2CameraControl.g(this.control, completer);
            default:
                return Camera2CameraControl.b(this.control, completer);
        }
    }
}
