/*
 * Defers a call to one of the static L0.a overloads until run. It stores the owner, a
 * KeyEvent.Callback, a long, a flag and a Th value, and the code decides which overload receives
 * the callback.
 */
package lib.page.core;

import android.app.Activity;
import android.view.KeyEvent;

import com.inmobi.media.L0;
import com.inmobi.media.Th;

/** Runs the owner's action for an activity or another window, chosen by {@link #actionId}. */
public final class KeyEventRunnable implements Runnable {

    /**
     * 0 casts the callback to Activity; any other value casts it to gi. The object must therefore
     * match the code, or run throws ClassCastException.
     */
    public final int actionId;

    public final L0 owner;

    public final KeyEvent.Callback callback;

    public final long time;

    public final boolean flag;

    public final Th info;

    public KeyEventRunnable(final L0 owner, final KeyEvent.Callback callback, final long time, final boolean flag, final Th info, final int actionId) {
        this.actionId = actionId;
        this.owner = owner;
        this.callback = callback;
        this.time = time;
        this.flag = flag;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            default: {
                L0.a(this.owner, (com.inmobi.media.gi) this.callback, this.time, this.flag, this.info);
                return;
            }
            case 0: {
                L0.a(this.owner, (Activity) this.callback, this.time, this.flag, this.info);
                return;
            }
        }
    }
}
