/*
 * Wraps a ComponentCallback as a Runnable so the call can run later. When run, it either calls the
 * callback's a method directly or hands the callback to f.a, depending on kind.
 */
package lib.page.core;

import com.zmaticoo.sdk.flow.components.IComponent;
import com.zmaticoo.sdk.flow.f;

public final class CallbackRunner implements Runnable {
    public final IComponent.ComponentCallback callback;

    /**
     * 0 selects the direct call, and any other value selects f.a.
     */
    public final int kind;

    public CallbackRunner(IComponent.ComponentCallback componentCallback, int i) {
        this.kind = i;
        this.callback = componentCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callback.a();
                break;
            default:
                f.a(this.callback);
                break;
        }
    }
}
