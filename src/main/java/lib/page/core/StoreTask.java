/*
 * Packs a target, three object arguments and an int into a Runnable, so one of four static calls
 * can run later. The kind number chooses the call and the casts applied to each stored slot. Two
 * constructors fill the same fields from different parameter orders. The second one types the
 * first and second slots as a byte array and a SettableFuture, matching the two
 * OfflineLicenseHelper branches.
 */
package lib.page.core;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.bundle.NamedQuery;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.TargetData;

public final class StoreTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final int intArg;
    public final Object lastArg;

    /**
     * Here the first int is intArg and the second is kind. The other constructor takes kind as its
     * trailing int.
     */
    public StoreTask(int i, int i2, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = i2;
        this.target = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
        this.intArg = i;
        this.lastArg = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The int argument changes position between calls: it is fourth for LocalStore.i and
        // com.applovin.impl.f0.a, and second for both OfflineLicenseHelper calls. A value stored
        // under the wrong kind fails with ClassCastException here, not at construction.
        switch (this.kind) {
            case 0:
                LocalStore.i((LocalStore) this.target, (NamedQuery) this.firstArg, (TargetData) this.secondArg, this.intArg, (ImmutableSortedSet) this.lastArg);
                return;
            // Cases 1 and 2 pass the same slots to the androidx.media3 and exoplayer2 versions of
            // OfflineLicenseHelper, each with its own Format type.
            case 1:
                OfflineLicenseHelper.d((OfflineLicenseHelper) this.target, this.intArg, (byte[]) this.firstArg, (SettableFuture) this.secondArg, (Format) this.lastArg);
                return;
            case 2:
                com.google.android.exoplayer2.drm.OfflineLicenseHelper.e((com.google.android.exoplayer2.drm.OfflineLicenseHelper) this.target, this.intArg, (byte[]) this.firstArg, (SettableFuture) this.secondArg, (com.google.android.exoplayer2.Format) this.lastArg);
                return;
            default:
                com.applovin.impl.f0.a((com.applovin.impl.f0) this.target, (SensorEventListener) this.firstArg, (Sensor) this.secondArg, this.intArg, (com.applovin.impl.sdk.o) this.lastArg);
                return;
        }
    }

    public StoreTask(Object obj, int i, byte[] bArr, SettableFuture settableFuture, Object obj2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.intArg = i;
        this.firstArg = bArr;
        this.secondArg = settableFuture;
        this.lastArg = obj2;
    }
}
