/*
 * Defers one of two calls on the captured ts2 loader until call() runs. The constructor stores the
 * loader, context, unit id, view, activity and a selector. call() passes the same four values to
 * loader.f when the selector is 0 and to loader.e otherwise, and returns that result.
 */
package lib.page.core;

import ads_mobile_sdk.mb3;
import ads_mobile_sdk.ts2;
import ads_mobile_sdk.wb1;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.concurrent.Callable;

public final class AdLoadCallable implements Callable {
    public final int selector;
    public final Activity activity;
    public final Context context;
    public final ts2 loader;
    public final String unitId;
    public final View view;

    public AdLoadCallable(ts2 ts2Var, Context context, String str, View view, Activity activity, int i2) {
        this.selector = i2;
        this.loader = ts2Var;
        this.context = context;
        this.unitId = str;
        this.view = view;
        this.activity = activity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws mb3, wb1 {
        switch (this.selector) {
            case 0:
                return this.loader.f(this.context, this.unitId, this.view, this.activity);
            // Every selector other than exactly 0, including negatives, lands here, so only 0
            // chooses f.
            default:
                return this.loader.e(this.context, this.unitId, this.view, this.activity);
        }
    }
}
