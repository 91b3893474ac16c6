/*
 * Wraps one Runnable so it can serve both as a Tasks Continuation and as a com.applovin.impl.s4.b
 * callback. Each path hands the Runnable and its arguments to a static helper.
 */
package lib.page.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

public final class RunnableContinuation implements Continuation, com.applovin.impl.s4.b {
    public final Runnable runnable;

    public RunnableContinuation(Runnable runnable2) {
        this.runnable = runnable2;
    }

    @Override // com.applovin.impl.s4.b
    public void a(boolean z, Object obj, Object obj2) {
        com.applovin.impl.s4.c(this.runnable, z, obj, obj2);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return CrashlyticsWorker.d(this.runnable, task);
    }
}
