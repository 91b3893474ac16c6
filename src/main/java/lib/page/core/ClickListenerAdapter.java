/*
 * A click listener that forwards each click, with the clicked view, to one of two static routines
 * of ce, chosen by the mode fixed at construction.
 */
package lib.page.core;

import android.view.View;

import com.inmobi.media.ce;

public final class ClickListenerAdapter implements View.OnClickListener {
    public final int mode;
    public final ce owner;

    public ClickListenerAdapter(ce owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ce.a(this.owner, view);
                return;
            // Every mode other than 0 goes to ce.b, so no mode value is rejected.
            default:
                ce.b(this.owner, view);
                return;
        }
    }
}
