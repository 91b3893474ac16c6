/*
 * Packs a FirestoreClient and an EventListener into a Runnable, so one of two static client
 * methods can be run later with both values.
 */
package lib.page.core;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.core.FirestoreClient;

public final class FirestoreListenerRunnable implements Runnable {
    /**
     * 0 calls n and any other value calls v. Both receive the client first and the listener
     * second.
     */
    public final int kind;

    public final FirestoreClient client;
    public final EventListener listener;

    public FirestoreListenerRunnable(FirestoreClient client, EventListener listener,
            int kind) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FirestoreClient.n(this.client, this.listener);
                return;
            default:
                FirestoreClient.v(this.client, this.listener);
                return;
        }
    }
}
