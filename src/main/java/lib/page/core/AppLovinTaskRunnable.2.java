/*
 * Wraps a w1 task as a Runnable so the call can be handed to any executor or handler. Kind 0 makes
 * run() call w1.i on the task, and every other kind calls w1.j.
 */
package lib.page.core;

public final class AppLovinTaskRunnable implements Runnable {
    // Selects which task step run() performs
    public final int kind;
    public final com.applovin.impl.w1 task;

    public AppLovinTaskRunnable(com.applovin.impl.w1 task, int kind) {
        this.kind = (kind);
        this.task = (task);
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                com.applovin.impl.w1.i(task);
                return;
            default:
                com.applovin.impl.w1.j(task);
                return;
        }
    }
}
