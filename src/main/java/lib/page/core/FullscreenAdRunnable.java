/*
 * Runnable that calls one of three static MaxFullscreenAdImpl methods on a captured ad
 * implementation, passing a captured string, with the method chosen by mode.
 */
package lib.page.core;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class FullscreenAdRunnable implements Runnable {
    public final int mode;
    public final MaxFullscreenAdImpl impl;
    public final String name;

    public FullscreenAdRunnable(MaxFullscreenAdImpl maxFullscreenAdImpl, String str, int mode) {
        this.mode = mode;
        this.impl = maxFullscreenAdImpl;
        this.name = str;
    }

    @Override
    public final void run() {
        // Mode 0 calls c and mode 1 calls r; every other value calls q. The same impl and name
        // pair reach whichever method is chosen.
        switch (this.mode) {
            case 0:
                MaxFullscreenAdImpl.c(this.impl, this.name);
                return;
            case 1:
                MaxFullscreenAdImpl.r(this.impl, this.name);
                return;
            default:
                MaxFullscreenAdImpl.q(this.impl, this.name);
                return;
        }
    }
}
