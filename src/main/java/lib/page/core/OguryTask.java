/*
 * Runnable that calls q8.a with the stored target and argument when type is 0, or q8.b with the
 * same pair otherwise.
 */
package lib.page.core;

import com.ogury.ad.internal.ab;

public final class OguryTask implements Runnable {
    public final com.ogury.ad.internal.q8 target;
    public final ab argument;
    public final int type;

    public OguryTask(com.ogury.ad.internal.q8 target, ab argument, int i) {
        this.type = i;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any type other than 0, not just 1, takes the q8.b branch.
        switch (this.type) {
            case 0:
                com.ogury.ad.internal.q8.a(this.target, this.argument);
                return;
            default:
                com.ogury.ad.internal.q8.b(this.target, this.argument);
                return;
        }
    }
}
