/*
 * Filters a list of cameras with one of two static helpers, chosen by variant and given a single
 * captured argument.
 */
package lib.page.core;

import androidx.camera.camera2.internal.concurrent.Camera2CameraCoordinator;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraInfoInternal;

import java.util.List;

public final class CameraFilterWrapper implements CameraFilter {
    // 0 filters by camera id, anything else by camera info.
    public final int variant;
    /**
     * Must be a String when variant is 0 and a CameraInfoInternal otherwise. The constructor
     * accepts any Object, so a mismatch only shows up as a ClassCastException when filter runs.
     */
    public final Object argument;

    public CameraFilterWrapper(Object argument, int variant) {
        this.variant = variant;
        this.argument = argument;
    }

    @Override
    public final List filter(List list) {
        switch (this.variant) {
            case 0:
                return Camera2CameraCoordinator.a((String) this.argument, list);
            default:
                return CameraInfoInternal.a((CameraInfoInternal) this.argument, list);
        }
    }
}
