/*
 * Defers one of three static calls on an e1 owner until run(). The kind, fixed at construction,
 * chooses the call.
 */
package lib.page.core;

public final class ApplovinTaskRunnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.e1 owner;

    public ApplovinTaskRunnable(com.applovin.impl.e1 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 and 1 are matched exactly; 2 and any other value run f.
        switch (this.kind) {
            case 0:
                com.applovin.impl.e1.d(this.owner);
                break;
            case 1:
                com.applovin.impl.e1.h(this.owner);
                break;
            default:
                com.applovin.impl.e1.f(this.owner);
                break;
        }
    }
}
