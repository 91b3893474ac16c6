/*
 * Wraps one of five deferred calls as a Callable whose result is returned from call. The mode
 * picks the call and the three Object fields supply its arguments: two Firestore transaction
 * paths, a WorkManager Processor call, a byte-array call on a03 and a display call on fr2.
 */
package lib.page.core;

import ads_mobile_sdk.a03;
import ads_mobile_sdk.va2;

import android.graphics.Point;
import android.view.Display;

import androidx.work.impl.Processor;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.firestore.TransactionOptions;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.Function;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import yads.fr2;

public final class DeferredTaskCallable implements Callable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The mode is the second parameter, placed between first and the remaining two values.
     */
    public DeferredTaskCallable(Object obj, int i, Object obj2, Object obj3) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                return FirebaseFirestore.j((FirebaseFirestore) this.first, (Transaction.Function) this.second, (com.google.firebase.firestore.core.Transaction) this.third);
            case 1:
                // Argument order here is second, third, first, unlike case 0, which passes first,
                // second, third.
                return FirestoreClient.b((TransactionOptions) this.second, (Function) this.third, (FirestoreClient) this.first);
            case 2:
                return Processor.a((Processor) this.first, (ArrayList) this.second, (String) this.third);
            case 3:
                // This is the only case that calls an instance method, so first must be an a03 and
                // must not be null.
                return ((a03) this.first).b((va2) this.second, (byte[]) this.third);
            default:
                return fr2.a((Display) this.first, (Point) this.second, (fr2) this.third);
        }
    }
}
