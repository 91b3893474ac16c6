/*
 * Schedules one of two static calls on a Unity Ads load operation state:
 * LoadModuleDecoratorTimeout.a for kind 0 and LoadOperationState.a for any other kind, each
 * receiving the captured state.
 */
package lib.page.core;

import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;

public final class LoadStateRunnable implements Runnable {
    public final int kind;
    public final LoadOperationState state;

    public LoadStateRunnable(LoadOperationState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LoadModuleDecoratorTimeout.a(state);
                break;
            default:
                LoadOperationState.a(state);
                break;
        }
    }
}
