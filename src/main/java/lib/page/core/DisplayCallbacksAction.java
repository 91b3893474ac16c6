/*
 * Turns one of two static DisplayCallbacksImpl methods into an RxJava Action, so the call can be
 * passed wherever an io.reactivex Action is expected.
 */
package lib.page.core;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

import io.reactivex.functions.Action;

public final class DisplayCallbacksAction implements Action {
    /**
     * 0 runs i, and every other value runs g.
     */
    public final int kind;

    public final DisplayCallbacksImpl impl;

    public DisplayCallbacksAction(DisplayCallbacksImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.kind) {
            case 0:
                DisplayCallbacksImpl.i(this.impl);
                return;
            default:
                DisplayCallbacksImpl.g(this.impl);
                return;
        }
    }
}
