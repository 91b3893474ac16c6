/*
 * Runnable that postpones one of two static FirebaseMessaging operations on a given instance until
 * it runs.
 */
package lib.page.core;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingRunnable implements Runnable {

    public final int mode;

    public final FirebaseMessaging messaging;

    public FirebaseMessagingRunnable(FirebaseMessaging firebaseMessaging, int i) {
        this.mode = i;
        this.messaging = firebaseMessaging;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls c; every other value calls i.
        switch (mode) {
            case 0:
                FirebaseMessaging.c(messaging);
                return;
            default:
                FirebaseMessaging.i(messaging);
                return;
        }
    }
}
