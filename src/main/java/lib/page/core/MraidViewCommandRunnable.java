/*
 * Binds an MRAIDView to a kind, so one of ten actions on that view runs when the Runnable
 * executes: eight static MRAIDView helpers, close() or fireStateChangeEvent().
 */
package lib.page.core;

import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class MraidViewCommandRunnable implements Runnable {
    public final int kind;
    public final MRAIDView view;

    public MraidViewCommandRunnable(MRAIDView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 5 and 6 call instance methods directly. Kind 9 and any unlisted value reach i.
        switch (this.kind) {
            case 0:
                MRAIDView.d(this.view);
                break;
            case 1:
                MRAIDView.g(this.view);
                break;
            case 2:
                MRAIDView.j(this.view);
                break;
            case 3:
                MRAIDView.o(this.view);
                break;
            case 4:
                MRAIDView.e(this.view);
                break;
            case 5:
                this.view.close();
                break;
            case 6:
                this.view.fireStateChangeEvent();
                break;
            case 7:
                MRAIDView.c(this.view);
                break;
            case 8:
                MRAIDView.b(this.view);
                break;
            default:
                MRAIDView.i(this.view);
                break;
        }
    }
}
