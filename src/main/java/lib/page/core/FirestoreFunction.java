/*
 * Implements Firestore's Function interface for eight different conversions chosen by kind. One
 * class can therefore serve as client operations, a settings-to-factory step, an executor step, or
 * row mappers over SQLite cursors. It holds no state but the selector, so an instance can be
 * reused for every call of its kind.
 */
package lib.page.core;

import android.database.Cursor;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.core.ComponentProvider;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.SQLiteGlobalsCache;
import com.google.firebase.firestore.local.SQLitePersistence;
import com.google.firebase.firestore.util.Function;

import java.util.concurrent.Executor;

public final class FirestoreFunction implements Function {
    /**
     * 0 to 2 expect a FirestoreClient, 3 expects FirebaseFirestoreSettings, 4 expects an Executor,
     * and 5 and above expect a Cursor. Any value other than 0 to 6 uses SQLitePersistence.b.
     */
    public final int kind;

    public FirestoreFunction(int i) {
        this.kind = i;
    }

    @Override // com.google.firebase.firestore.util.Function
    public final Object apply(Object obj) {
        // A mismatch between kind and the argument's runtime type shows up as a ClassCastException
        // at the cast, not at construction.
        switch (this.kind) {
            case 0:
                return ((FirestoreClient) obj).waitForPendingWrites();
            case 1:
                return ((FirestoreClient) obj).enableNetwork();
            case 2:
                return ((FirestoreClient) obj).disableNetwork();
            case 3:
                return ComponentProvider.defaultFactory((FirebaseFirestoreSettings) obj);
            case 4:
                return FirebaseFirestore.i((Executor) obj);
            case 5:
                return SQLiteGlobalsCache.a((Cursor) obj);
            case 6:
                return SQLitePersistence.a((Cursor) obj);
            default:
                return SQLitePersistence.b((Cursor) obj);
        }
    }
}
