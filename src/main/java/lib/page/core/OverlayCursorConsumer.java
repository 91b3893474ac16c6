/*
 * Feeds each Cursor it receives into one of three static SQLiteDocumentOverlayCache routines,
 * together with the stored cache, a BackgroundQueue and a shared map. mode picks the routine: 0
 * calls b, 1 calls f, and any other value calls d.
 */
package lib.page.core;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.HashMap;
import java.util.Map;

// Overlay cache cursor
public final class OverlayCursorConsumer implements Consumer {
    public final SQLiteDocumentOverlayCache cache;
    public final BackgroundQueue queue;
    /**
     * Modes 0 and 1 cast this map to HashMap, so it must be a HashMap for them; only the default
     * mode accepts any Map.
     */
    public final Map map;
    public final int mode;

    public OverlayCursorConsumer(SQLiteDocumentOverlayCache cache, BackgroundQueue queue, Map map, int mode) {
        this.mode = mode;
        this.cache = cache;
        this.queue = queue;
        this.map = map;
    }

    @Override
    public final void accept(Object obj) {
        Cursor cursor = (Cursor) obj;
        switch (mode) {
            case 0:
                SQLiteDocumentOverlayCache.b(cache, queue, (HashMap) map, cursor);
                break;
            case 1:
                SQLiteDocumentOverlayCache.f(cache, queue, (HashMap) map, cursor);
                break;
            default:
                SQLiteDocumentOverlayCache.d(cache, queue, map, cursor);
                break;
        }
    }
}
