/*
 * Wraps one TaskCompletionSource and exposes it through five callback interfaces, so the same
 * source can be completed from a Tasks continuation, an RxJava consumer or function, or success
 * and failure listeners. Only accept writes to the source directly; the other four methods pass it
 * to static helpers.
 */
package lib.page.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Map;

// Task completion adapter
public final class TaskResultBridge implements Continuation, Consumer, Function, OnSuccessListener, OnFailureListener {
    public final TaskCompletionSource taskSource;

    public TaskResultBridge(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public Object then(Task task) {
        return AsyncQueue.g(taskSource, task);
    }

    @Override
    public void accept(Object obj) {
        // TaskCompletionSource.setResult throws if the task is already complete, so this path must
        // be the first to complete the source.
        taskSource.setResult(obj);
    }

    @Override
    public Object apply(Object obj) {
        // The argument is cast to Throwable, so this path expects an error value, not a normal
        // item.
        return DisplayCallbacksImpl.h(taskSource, (Throwable) obj);
    }

    @Override
    public void onSuccess(Object obj) {
        // The success value is cast to Map before forwarding; a non-Map result throws
        // ClassCastException.
        FirestoreClient.d(taskSource, (Map) obj);
    }

    @Override
    public void onFailure(Exception e) {
        FirestoreClient.f(taskSource, e);
    }
}
