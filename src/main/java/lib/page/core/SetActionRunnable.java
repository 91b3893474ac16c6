/*
 * Binds a HashSet and an f81 value into a Runnable so that one of ten static f61 methods can run
 * later with both; run makes exactly one call and then returns.
 */
package lib.page.core;

import java.util.HashSet;

import yads.f81;

/** Runs one of several actions on the stored set, chosen by {@link #actionId}. */
public final class SetActionRunnable implements Runnable {

    /**
     * Codes 0 to 8 each map to their own method: 0 to d, 1 to e, 2 to h, 3 to f, 4 to g, 5 to j, 6
     * to b, 7 to c and 8 to i. Any other value, such as 9 or -1, maps to a.
     */
    public final int actionId;

    /**
     * The constructor keeps the reference it is given, so changes made to the set before run are
     * visible to the called method.
     */
    public final HashSet items;

    public final f81 target;

    public SetActionRunnable(final HashSet items, final f81 target, final int actionId) {
        this.actionId = actionId;
        this.items = items;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 8: {
                yads.f61.i(this.items, this.target);
                return;
            }
            case 7: {
                yads.f61.c(this.items, this.target);
                return;
            }
            case 6: {
                yads.f61.b(this.items, this.target);
                return;
            }
            case 5: {
                yads.f61.j(this.items, this.target);
                return;
            }
            case 4: {
                yads.f61.g(this.items, this.target);
                return;
            }
            case 3: {
                yads.f61.f(this.items, this.target);
                return;
            }
            case 2: {
                yads.f61.h(this.items, this.target);
                return;
            }
            case 1: {
                yads.f61.e(this.items, this.target);
                return;
            }
            case 0: {
                yads.f61.d(this.items, this.target);
                return;
            }
            default: {
                yads.f61.a(this.items, this.target);
            }
        }
    }
}
