/*
 * Runnable that binds a target and an argument. When run, it calls method c or method d on the
 * target with that argument, depending on the type code.
 */
package lib.page.core;

public final class GuavaTaskRunnable implements Runnable {
    public final int type;
    public final com.zmaticoo.sdk.video.guava.h2 target;
    public final com.zmaticoo.sdk.video.guava.i6 argument;

    public GuavaTaskRunnable(com.zmaticoo.sdk.video.guava.h2 target, com.zmaticoo.sdk.video.guava.i6 argument, int i) {
        this.type = i;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects c, and every other code selects d.
        switch (this.type) {
            case 0:
                this.target.c(this.argument);
                return;
            default:
                this.target.d(this.argument);
                return;
        }
    }
}
