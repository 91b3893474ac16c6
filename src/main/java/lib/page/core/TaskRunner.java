/*
 * Puts off one of three no-argument calls on an rk target until run is called. Kind 0 calls k,
 * kind 1 calls l and any other value calls j, each on the target fixed at construction.
 */
package lib.page.core;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final com.zmaticoo.sdk.video.guava.rk target;

    public TaskRunner(com.zmaticoo.sdk.video.guava.rk target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.k();
                return;
            case 1:
                this.target.l();
                return;
            default:
                this.target.j();
                return;
        }
    }
}
