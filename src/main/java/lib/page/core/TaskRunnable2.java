/*
 * Runs the static j4.a when kind is 0, or j4.b for any other kind, on the stored j4 as a Runnable.
 */
package lib.page.core;

import com.applovin.impl.j4;

public final class TaskRunnable2 implements Runnable {
    public final j4 task;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                j4.a(task);
                return;

            default:
                j4.b(task);
                return;
        }
    }

    /**
     * Every kind other than 0 behaves the same way.
     */
    public TaskRunnable2(j4 task, int i) {
        this.kind = i;
        this.task = task;
    }
}
