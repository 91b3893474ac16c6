/*
 * Runnable that holds an owner object and a task and, when run, passes both to one of two static
 * methods on uq: uq.a for kind 0, uq.b for every other kind.
 */
package lib.page.core;

public final class ExecutorTaskRunnable implements Runnable {
    public final int kind;
    public final com.bytedance.sdk.component.wtz.ihg.uq owner;
    public final Runnable task;

    public ExecutorTaskRunnable(com.bytedance.sdk.component.wtz.ihg.uq owner, Runnable runnable, int i) {
        this.kind = i;
        this.owner = owner;
        this.task = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.bytedance.sdk.component.wtz.ihg.uq.a(this.owner, this.task);
                return;
            default:
                com.bytedance.sdk.component.wtz.ihg.uq.b(this.owner, this.task);
                return;
        }
    }
}
