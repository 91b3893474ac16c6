/*
 * Defers a call that hands an action object to a provider, through one of two static Fa methods
 * chosen by kind when the Runnable runs.
 */
package lib.page.core;

import com.ironsource.Ca;
import com.ironsource.Fa;

public final class ProviderActionRunnable implements Runnable {
    /**
     * 0 calls k and every other value calls l, both with the provider first and the action second.
     */
    public final int kind;
    public final Ca action;

    public final Fa provider;

    public ProviderActionRunnable(Fa provider, Ca action, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Fa.k(this.provider, this.action);
                return;
            default:
                Fa.l(this.provider, this.action);
                return;
        }
    }
}
