/*
 * Wraps one of three static BGActivity actions in a Runnable so it can be posted and run later.
 * The kind fixed at construction decides, at run time, whether runQueuedAction, runDeferredAction
 * or runPendingAction receives the stored activity.
 */
package lib.page.core;

public final class BGActivityRunnable implements Runnable {
    // Selects which posted activity action to run
    public final int kind;
    public final BGActivity activity;

    public BGActivityRunnable(BGActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BGActivity.runQueuedAction(this.activity);
                return;
            case 1:
                BGActivity.runDeferredAction(this.activity);
                return;
            // Every kind other than 0 and 1, negative values included, runs the pending action.
            default:
                BGActivity.runPendingAction(this.activity);
                return;
        }
    }
}
