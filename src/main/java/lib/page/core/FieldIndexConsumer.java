/*
 * Firestore Consumer that applies each FieldIndex it receives to a captured IndexManager, adding
 * or deleting the index depending on the mode.
 */
package lib.page.core;

import com.google.firebase.firestore.local.IndexManager;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.util.Consumer;

public final class FieldIndexConsumer implements Consumer {
    public final int mode;
    public final IndexManager manager;

    public FieldIndexConsumer(IndexManager indexManager, int mode) {
        this.mode = mode;
        this.manager = indexManager;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object fieldIndex) {
        // Mode 0 adds the index; every other value deletes it, so a mode of 1 or any unexpected
        // number removes indexes.
        switch (this.mode) {
            case 0:
                // The cast makes a non-FieldIndex argument throw before the manager is touched.
                this.manager.addFieldIndex((FieldIndex) fieldIndex);
                return;
            default:
                this.manager.deleteFieldIndex((FieldIndex) fieldIndex);
                return;
        }
    }
}
