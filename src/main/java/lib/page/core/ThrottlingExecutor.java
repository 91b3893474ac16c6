package lib.page.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

/** Wraps each submitted task together with this executor's settings before handing it to the pool. */
public final class ThrottlingExecutor implements Executor {
    public final ThreadPoolExecutor delegate;
    public final int priority;
    public final boolean flag;
    public final int limit;

    public ThrottlingExecutor(ThreadPoolExecutor threadPoolExecutor, int priority, boolean flag, int limit) {
        this.delegate = threadPoolExecutor;
        this.priority = priority;
        this.flag = flag;
        this.limit = limit;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Every task gets the same priority, flag and limit. The pool receives the TaggedRunnable
        // wrapper, not the original task.
        this.delegate.execute(new TaggedRunnable(this.priority, this.flag, this.limit, runnable));
    }
}
