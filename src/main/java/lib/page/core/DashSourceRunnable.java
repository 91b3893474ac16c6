/*
 * Runnable that calls one of two no-argument methods on a captured dash source component. It calls
 * h() when the selector is 0 and f() for any other selector, and it holds no state beyond those
 * two fields.
 */
package lib.page.core;

public final class DashSourceRunnable implements Runnable {
    public final int selector;
    public final com.monetization.ads.exo.source.dash.i dashComponent;

    public DashSourceRunnable(com.monetization.ads.exo.source.dash.i dashComponent, int selector) {
        this.selector = selector;
        this.dashComponent = dashComponent;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                this.dashComponent.h();
                return;

            default:
                this.dashComponent.f();
                return;
        }
    }
}
