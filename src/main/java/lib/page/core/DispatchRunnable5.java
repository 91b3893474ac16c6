/*
 * Wraps a call on target with a fixed argument so it can run as a Runnable: selector 0 runs
 * target.d(argument) and any other value runs target.c(argument). Nothing is returned, and both
 * fields are set once in the constructor.
 */
package lib.page.core;

public final class DispatchRunnable5 implements Runnable {
    public final int selector;
    public final com.zmaticoo.sdk.video.guava.i6 argument;
    public final com.zmaticoo.sdk.video.guava.ns target;

    public DispatchRunnable5(com.zmaticoo.sdk.video.guava.ns nsVar, com.zmaticoo.sdk.video.guava.i6 i6Var, int i2) {
        this.selector = i2;
        this.target = nsVar;
        this.argument = i6Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                this.target.d(this.argument);
                return;
            default:
                this.target.c(this.argument);
                return;
        }
    }
}
