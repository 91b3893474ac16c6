/*
 * Event listener that links snapshot callbacks to two task completion sources and a requested
 * source. Each event carries either a snapshot or an exception and is forwarded as it arrives. For
 * type 0 it goes to a static routine on DocumentReference, and for any other type to one on Query,
 * together with both task sources and the source.
 */
package lib.page.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;

public final class FirestoreEventListener implements EventListener {
    public final int type;
    public final TaskCompletionSource firstTaskSource;
    public final TaskCompletionSource secondTaskSource;
    public final Source source;

    public FirestoreEventListener(TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2, Source source, int i) {
        this.type = i;
        this.firstTaskSource = taskCompletionSource;
        this.secondTaskSource = taskCompletionSource2;
        this.source = source;
    }

    @Override // com.google.firebase.firestore.EventListener
    public final void onEvent(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        // The snapshot is cast to DocumentSnapshot or QuerySnapshot to match the branch. A
        // listener built with the wrong type code therefore fails with ClassCastException on the
        // first non-null snapshot, while a null snapshot passes the cast.
        switch (this.type) {
            case 0:
                DocumentReference.i(this.firstTaskSource, this.secondTaskSource, this.source, (DocumentSnapshot) obj, firebaseFirestoreException);
                return;
            default:
                Query.d(this.firstTaskSource, this.secondTaskSource, this.source, (QuerySnapshot) obj, firebaseFirestoreException);
                return;
        }
    }
}
