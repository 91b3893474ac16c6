/*
 * Runs one of four static w9 methods on the captured wrapper, chosen by kind: 0 calls h, 1 calls
 * i, 2 calls e, and any other value calls f.
 */
package lib.page.core;

public final class WrapperActionRunnable implements Runnable {
    public final int kind;
    public final com.ironsource.w9 wrapper;

    public WrapperActionRunnable(com.ironsource.w9 wrapper, int kind) {
        this.kind = kind;
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.ironsource.w9.h(wrapper);
                break;
            case 1:
                com.ironsource.w9.i(wrapper);
                break;
            case 2:
                com.ironsource.w9.e(wrapper);
                break;
            default:
                com.ironsource.w9.f(wrapper);
                break;
        }
    }
}
