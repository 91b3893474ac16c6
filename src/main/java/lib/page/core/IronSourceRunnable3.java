/*
 * Runnable that passes a stored target to one of two static v1 helpers when it runs.
 */
package lib.page.core;

public final class IronSourceRunnable3 implements Runnable {

    public final int mode;

    public final com.ironsource.ma target;

    public IronSourceRunnable3(com.ironsource.ma target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 selects f and every other value selects e.
        switch (mode) {
            case 0:
                com.ironsource.v1.f(target);
                return;
            default:
                com.ironsource.v1.e(target);
                return;
        }
    }
}
