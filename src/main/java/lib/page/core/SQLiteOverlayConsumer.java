/*
 * Passes each Cursor given to accept to a SQLiteOverlayMigrationManager helper, together with an
 * accumulator held in state. Kind 0 needs state to be a Boolean array, and any other kind needs a
 * HashSet. A mismatched pairing throws ClassCastException on the first accept.
 */
package lib.page.core;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager;
import com.google.firebase.firestore.util.Consumer;

import java.util.HashSet;

public final class SQLiteOverlayConsumer implements Consumer {
    /** Selects which call accept makes. */
    public final int kind;
    /**
     * Shared across every accept call, so the results of successive cursors collect in this one
     * object.
     */
    public final Object state;

    public SQLiteOverlayConsumer(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void accept(Object p0) {
        switch (this.kind) {
            case 0:
                SQLiteOverlayMigrationManager.c((Boolean[]) this.state, (Cursor) p0);
                return;
            default:
                SQLiteOverlayMigrationManager.b((HashSet) this.state, (Cursor) p0);
                return;
        }
    }
}
