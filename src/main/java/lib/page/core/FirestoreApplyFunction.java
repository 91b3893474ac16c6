/*
 * Firestore Function that receives a FirestoreClient and calls one of two static FirebaseFirestore
 * helpers with two captured objects. Kind 0 treats first as TransactionOptions and second as a
 * FirestoreTransactionTask. Every other kind treats first as an AsyncEventListener and second as
 * an Activity.
 */
package lib.page.core;

import android.app.Activity;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.TransactionOptions;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.Function;

public final class FirestoreApplyFunction implements Function {
    public final int kind;

    public final Object second;


    public FirestoreApplyFunction(int kind, Object first, Object second){
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    /**
     * This field is declared after the constructor but is still a final field assigned there;
     * where it sits in the class does not affect initialisation.
     */
    public final Object first;

    @Override  // com.google.firebase.firestore.util.Function
    public final Object apply(Object argument) {
        switch (this.kind) {
            case 0: {
                return FirebaseFirestore.e(((TransactionOptions)this.first), ((FirestoreTransactionTask)this.second), ((FirestoreClient)argument));
            }
        }
        // This is the fallback for any kind other than 0. In both branches the applied client is
        // the third parameter.
        return FirebaseFirestore.g(((AsyncEventListener)this.first), ((Activity)this.second), ((FirestoreClient)argument));
    }
}
