/*
 * Defers a call on a y1 instance that takes a Kotlin Function0, as a Runnable. Type 0 invokes y1.b
 * and any other value invokes y1.a, each with the same two arguments in the same order.
 */
package lib.page.core;

import com.ogury.ad.internal.y1;

import kotlin.jvm.functions.Function0;

public final class InternalCallbackRunnable implements Runnable {

    public final int type;
    public final y1 target;
    public final Function0 callback;

    public InternalCallbackRunnable(y1 target, Function0 function0, int i) {
        this.type = i;
        this.target = target;
        this.callback = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                y1.b(this.target, this.callback);
                return;
            default:
                y1.a(this.target, this.callback);
                return;
        }
    }
}
