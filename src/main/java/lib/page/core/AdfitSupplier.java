package lib.page.core;

import android.app.Activity;

import com.kakao.adfit.layout.KHHvhvDJ;

import kotlin.jvm.functions.Function0;

/**
 * Lazily supplies a value from one of five static methods on KHHvhvDJ_2. Each method receives the
 * stored delegate and activity, and the method is chosen again on every invoke call. Selectors 0
 * to 3 map to f, d, e and c. Any other value, including a negative one, falls through to a. No
 * result is cached, so every invoke calls the chosen method again.
 */
public final class AdfitSupplier implements Function0 {
    public final int selector;
    public final KHHvhvDJ.KHHvhvDJ_2 delegate;
    public final Activity activity;

    public AdfitSupplier(KHHvhvDJ.KHHvhvDJ_2 delegate, Activity activity, int selector) {
        this.selector = selector;
        this.delegate = delegate;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return KHHvhvDJ.KHHvhvDJ_2.f(this.delegate, this.activity);
            case 1:
                return KHHvhvDJ.KHHvhvDJ_2.d(this.delegate, this.activity);
            case 2:
                return KHHvhvDJ.KHHvhvDJ_2.e(this.delegate, this.activity);
            case 3:
                return KHHvhvDJ.KHHvhvDJ_2.c(this.delegate, this.activity);
            default:
                return KHHvhvDJ.KHHvhvDJ_2.a(this.delegate, this.activity);
        }
    }
}
