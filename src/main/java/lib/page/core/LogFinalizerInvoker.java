/*
 * A no-argument function that calls one of two ea.a overloads on the stored object, chosen by the
 * mode fixed at construction, and returns its result.
 */
package lib.page.core;

import com.inmobi.media.ea;

import kotlin.jvm.functions.Function0;

public final class LogFinalizerInvoker implements Function0 {
    public final int mode;
    public final ea logFinalizer;

    public LogFinalizerInvoker(ea logFinalizer, int mode) {
        this.mode = mode;
        this.logFinalizer = logFinalizer;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ea.a(this.logFinalizer);
            default:
                // Every mode other than 0 uses the overload that also takes the label
                // "IncompleteLogFinalizer".
                return ea.a(this.logFinalizer, "IncompleteLogFinalizer");
        }
    }
}
