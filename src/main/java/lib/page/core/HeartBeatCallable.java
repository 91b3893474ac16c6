/*
 * Wraps a DefaultHeartBeatController step as a Callable so it can be submitted to an executor. The
 * type chosen at construction selects which of two static controller helpers runs, and that
 * helper's result becomes the callable's value.
 */
package lib.page.core;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatCallable implements Callable {
    public final int type;
    public final DefaultHeartBeatController controller;

    public HeartBeatCallable(DefaultHeartBeatController defaultHeartBeatController, int i) {
        this.type = i;
        this.controller = defaultHeartBeatController;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                return DefaultHeartBeatController.a(this.controller);
            // Any type other than 0 runs helper d.
            default:
                return DefaultHeartBeatController.d(this.controller);
        }
    }
}
