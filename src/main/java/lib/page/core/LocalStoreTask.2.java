/*
 * Runnable that passes a stored list, together with the store, to one of two static LocalStore
 * methods: c for mode 0 and p for any other mode.
 */
package lib.page.core;

import com.google.firebase.firestore.local.LocalStore;

import java.util.List;

public final class LocalStoreTask implements Runnable {
    public final int mode;
    public final List results;
    public final LocalStore store;

    /**
     * Only the list reference is stored, so changes made to the list before run executes are seen
     * by the target.
     */
    public LocalStoreTask(LocalStore localStore, List list, int i) {
        this.mode = i;
        this.store = localStore;
        this.results = list;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                LocalStore.c(store, results);
                return;
            default:
                LocalStore.p(store, results);
                return;
        }
    }
}
