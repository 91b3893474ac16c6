/*
 * Supplies a UseCaseConfigFactory on demand by handing the given Context to Camera2Config.a and
 * returning its result unchanged, keeping no state of its own.
 */
package lib.page.core;

import android.content.Context;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.impl.UseCaseConfigFactory;

public final class Camera2ConfigProvider
        implements UseCaseConfigFactory.Provider {

    @Override
    public final UseCaseConfigFactory newInstance(Context context) {
        return Camera2Config.a(context);
    }
}
