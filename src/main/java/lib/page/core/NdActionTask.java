/*
 * Lets one of five static Nd entry points run later as a Runnable on the held instance. The kind
 * fixed at construction selects the entry point.
 */
package lib.page.core;

import com.ironsource.Nd;

public final class NdActionTask implements Runnable {
    public final int kind;
    public final Nd value;

    public NdActionTask(Nd nd, int kind) {
        this.kind = kind;
        this.value = nd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 3 call g, i, k and f in turn; any other value calls j.
        switch (this.kind) {
            case 0:
                Nd.g(this.value);
                return;
            case 1:
                Nd.i(this.value);
                return;
            case 2:
                Nd.k(this.value);
                return;
            case 3:
                Nd.f(this.value);
                return;
            default:
                Nd.j(this.value);
                return;
        }
    }
}
