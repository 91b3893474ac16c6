/*
 * Runnable that calls one of three static LocalStore methods on the stored store: id 0 calls e, 1
 * calls o, and any other value calls r.
 */
package lib.page.core;

import com.google.firebase.firestore.local.LocalStore;

public final class LocalStoreTask implements Runnable {
    /**
     * The id is checked only when the task runs, so a bad value is not caught at construction.
     */
    public final int $id;
    public final LocalStore store;

    public LocalStoreTask(LocalStore localStore, int id) {
        this.$id = id;
        this.store = localStore;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$id) {
            case 0:
                LocalStore.e(this.store);
                return;
            case 1:
                LocalStore.o(this.store);
                return;
            default:
                LocalStore.r(this.store);
                return;
        }
    }
}
