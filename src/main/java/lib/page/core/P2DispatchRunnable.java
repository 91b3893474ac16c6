/*
 * Wraps a P2 instance in a Runnable that calls one of its static methods when run. callbackType 0
 * calls P2.d, 1 calls P2.f, and any other value calls P2.e.
 */
package lib.page.core;

import com.ironsource.P2;

public final class P2DispatchRunnable implements Runnable {
    public final int callbackType;
    public final P2 callback;

    public P2DispatchRunnable(P2 callback, int callbackType) {
        this.callbackType = (callbackType);
        this.callback = (callback);
    }

    @Override
    public void run() {
        switch (callbackType) {
            case 0:
                P2.d(callback);
                break;
            case 1:
                P2.f(callback);
                break;
            default:
                P2.e(callback);
                break;
        }
    }
}
