/*
 * Runnable that calls one of two methods on a captured wn2, a() when the selector is 0 and b() for
 * any other selector, and keeps no other state.
 */
package lib.page.core;

import yads.wn2;

public final class TaskRunnable implements Runnable {
    public final int selector;
    public final wn2 task;

    public TaskRunnable(wn2 task, int selector) {
        this.selector = selector;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                this.task.a();
                return;

            default:
                this.task.b();
                return;
        }
    }
}
