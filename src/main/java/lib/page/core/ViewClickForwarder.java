/*
 * Forwards a view click, with the clicked View, to one of two static r1 methods along with the
 * stored target.
 */
package lib.page.core;

import android.view.View;

public final class ViewClickForwarder implements View.OnClickListener {
    public final int kind;
    public final yads.r1 target;

    public ViewClickForwarder(yads.r1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 calls a; every other kind calls b.
        switch (this.kind) {
            case 0:
                yads.r1.a(this.target, view);
                break;
            default:
                yads.r1.b(this.target, view);
                break;
        }
    }
}
