/*
 * Defers one of three static calls on MRAIDPresenter, each taking only the presenter, as a
 * Runnable.
 */
package lib.page.core;

import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class MraidPresenterAction implements Runnable {

    public final int type;
    public final MRAIDPresenter presenter;

    public MraidPresenterAction(MRAIDPresenter mraidPresenter, int i) {
        this.type = i;
        this.presenter = mraidPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 calls a, 1 calls b and any other value calls c. Nothing is caught, so an exception
        // from the call reaches whoever runs the task.
        switch (this.type) {
            case 0:
                MRAIDPresenter.a(this.presenter);
                return;
            case 1:
                MRAIDPresenter.b(this.presenter);
                return;
            default:
                MRAIDPresenter.c(this.presenter);
                return;
        }
    }
}
