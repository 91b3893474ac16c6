/*
 * Runnable that captures a target, a pair and two further arguments. When run, it calls one of
 * three instance methods on the target with the pair and both arguments, chosen by the type code.
 */
package lib.page.core;

import android.util.Pair;

public final class ZmaticooRunnable implements Runnable {
    public final int type;
    public final com.zmaticoo.sdk.video.exo.n1 target;
    public final Pair pair;
    public final com.zmaticoo.sdk.video.guava.af firstArgument;
    public final com.zmaticoo.sdk.video.guava.fh secondArgument;

    /**
     * The type code is the last parameter, and the other values are stored as given.
     */
    public ZmaticooRunnable(com.zmaticoo.sdk.video.exo.n1 target, Pair pair, com.zmaticoo.sdk.video.guava.af firstArgument,
            com.zmaticoo.sdk.video.guava.fh secondArgument, int i) {
        this.type = i;
        this.target = target;
        this.pair = pair;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 selects a, 1 selects c, and every other code selects b. All three calls use the same
        // argument order.
        switch (this.type) {
            case 0:
                this.target.a(this.pair, this.firstArgument, this.secondArgument);
                return;
            case 1:
                this.target.c(this.pair, this.firstArgument, this.secondArgument);
                return;
            default:
                this.target.b(this.pair, this.firstArgument, this.secondArgument);
                return;
        }
    }
}
