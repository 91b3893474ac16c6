/*
 * Defers a static call on the l object: kind 0 calls d(), and any other value calls b().
 */
package lib.page.core;

public final class ApplovinLoaderTask implements Runnable {
    public final int kind;
    public final com.applovin.impl.sdk.l target;

    public ApplovinLoaderTask(com.applovin.impl.sdk.l owner, int i) {
        this.kind = i;
        this.target = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.sdk.l.d(this.target);
                return;
            default:
                com.applovin.impl.sdk.l.b(this.target);
                return;
        }
    }
}
