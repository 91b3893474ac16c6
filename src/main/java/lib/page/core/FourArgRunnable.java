/*
 * Runnable that captures a receiver and three arguments so that a call on the receiver can run
 * later with those arguments in a fixed order.
 */
package lib.page.core;

import yads.jl1;
import yads.kl1;
import yads.ne1;
import yads.pk1;

public final class FourArgRunnable implements Runnable {

    public final int mode;

    public final pk1 quaternary;

    public final kl1 secondary;

    public final jl1 primary;

    public final ne1 tertiary;

    public FourArgRunnable(jl1 primary, kl1 secondary, ne1 tertiary, pk1 quaternary, int i) {
        this.mode = i;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The mode picks a, b or c on primary, and modes other than 0 and 1 all reach c. The
        // arguments always go in the order secondary, tertiary, quaternary.
        switch (mode) {
            case 0:
                primary.a(secondary, tertiary, quaternary);
                return;
            case 1:
                primary.b(secondary, tertiary, quaternary);
                return;
            default:
                primary.c(secondary, tertiary, quaternary);
                return;
        }
    }
}
