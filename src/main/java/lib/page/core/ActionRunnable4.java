/*
 * Runnable that postpones one of two calls on a stored object until it runs, and the integer mode
 * given to the constructor picks which call.
 */
package lib.page.core;

public final class ActionRunnable4 implements Runnable {

    public final int mode;

    public final com.applovin.impl.p3 action;

    public ActionRunnable4(com.applovin.impl.p3 action, int i) {
        this.mode = i;
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 is tested, so every other mode value, negatives included, takes the static d
        // path.
        switch (mode) {
            case 0:
                action.h();
                return;
            default:
                com.applovin.impl.p3.d(action);
                return;
        }
    }
}
