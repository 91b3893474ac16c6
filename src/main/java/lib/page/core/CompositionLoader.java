/*
 * A Callable whose behaviour is fixed by which constructor built it; with the no-argument
 * constructor, call returns the result of c03.e().
 */
package lib.page.core;

import ads_mobile_sdk.c03;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class CompositionLoader implements Callable {
    public final int type;

    public CompositionLoader(String str) {
        this.type = 0;
    }

    public CompositionLoader() {
        this.type = 1;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                HashMap map = LottieCompositionFactory.a;
                throw null;
            default:
                // Nothing is cached, so every call repeats c03.e() on the calling thread.
                return c03.e();
        }
    }
}
