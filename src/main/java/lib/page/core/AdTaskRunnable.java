/*
 * Runnable that, on run, calls c on the held lf1 when kind is 0 and b for any other kind.
 */
package lib.page.core;

import ads_mobile_sdk.lf1;

public final class AdTaskRunnable implements Runnable {
    public final int kind;

    public final lf1 loader;


    public AdTaskRunnable(lf1 loader, int kind){
        super();
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final void run() {
        // The kind is final, so a given instance always runs the same one of the two methods.
        switch (this.kind) {
            case 0: {
                this.loader.c();
                return;
            }
        }
        this.loader.b();
    }
}
