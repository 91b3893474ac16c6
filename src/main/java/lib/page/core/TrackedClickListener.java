/*
 * Click listener that captures an nq1 and an o90 and passes them, with the clicked view, to a
 * static method on nq1. It calls a for selector 0 and b for any other selector. All three fields
 * are final, so the routing never changes after construction.
 */
package lib.page.core;

import android.view.View;

import yads.nq1;

public final class TrackedClickListener implements View.OnClickListener {
    public final int selector;
    public final nq1 target;
    public final yads.o90 argument;

    public TrackedClickListener(nq1 target, yads.o90 argument, int selector) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                nq1.a(this.target, this.argument, view);
                return;

            default:
                nq1.b(this.target, this.argument, view);
                return;
        }
    }
}
