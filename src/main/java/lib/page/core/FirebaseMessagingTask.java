/*
 * Runnable that carries a FirebaseMessaging instance and a TaskCompletionSource and, when run,
 * calls one of three static FirebaseMessaging methods with both, chosen by kind. The same
 * completion source object is passed, so anything the called method sets on it reaches the Task
 * that the source created.
 */
package lib.page.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {
    // Selects which messaging task runs.
    public final int kind;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource completionSource;

    public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, TaskCompletionSource taskCompletionSource, int i) {
        this.kind = i;
        this.messaging = firebaseMessaging;
        this.completionSource = taskCompletionSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        TaskCompletionSource taskCompletionSource = this.completionSource;
        FirebaseMessaging firebaseMessaging = this.messaging;
        // Kind 0 calls o and kind 1 calls e; any other value calls f.
        switch (i) {
            case 0:
                FirebaseMessaging.o(firebaseMessaging, taskCompletionSource);
                break;
            case 1:
                FirebaseMessaging.e(firebaseMessaging, taskCompletionSource);
                break;
            default:
                FirebaseMessaging.f(firebaseMessaging, taskCompletionSource);
                break;
        }
    }
}
