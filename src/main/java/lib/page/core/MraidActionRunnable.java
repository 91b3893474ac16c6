/*
 * Defers an MRAIDView call that carries a string as a Runnable. Kind 0 calls MRAIDView.f with the
 * view and the string, and any other kind calls MRAIDView.a.
 */
package lib.page.core;

import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class MraidActionRunnable implements Runnable {
    // Selects which view action run() performs
    public final int kind;
    public final MRAIDView view;
    /**
     * Passed through without checks to whichever static method the kind selects.
     */
    public final String action;

    public MraidActionRunnable(MRAIDView view, String action, int kind) {
        this.kind = (kind);
        this.view = (view);
        this.action = (action);
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                MRAIDView.f(view, action);
                return;
            default:
                MRAIDView.a(view, action);
                return;
        }
    }
}
