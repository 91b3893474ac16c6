/*
 * Runs one of three static x1 methods on the stored target, chosen by the index given at
 * construction.
 */
package lib.page.core;

public final class AppLovinTaskRunnable implements Runnable {
    public final int index;
    public final com.applovin.impl.x1 target;

    public AppLovinTaskRunnable(com.applovin.impl.x1 owner, int i) {
        this.index = i;
        this.target = owner;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                com.applovin.impl.x1.C(this.target);
                return;
            case 1:
                com.applovin.impl.x1.E(this.target);
                return;
            // Index 0 calls C, 1 calls E, and any other value, negative included, calls D.
            default:
                com.applovin.impl.x1.D(this.target);
                return;
        }
    }
}
