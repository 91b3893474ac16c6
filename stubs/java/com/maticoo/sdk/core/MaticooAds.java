/* Stand-in for the zMaticoo SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.maticoo.sdk.core;

import android.app.Activity;
import android.content.Context;

import com.maticoo.sdk.InitConfiguration;
import com.zmaticoo.sdk.flow.model.ComponentError;

import java.lang.ref.WeakReference;

public final class MaticooAds {
    private static volatile boolean init;
    private static WeakReference<Activity> activity = new WeakReference<>(null);

    private MaticooAds() {
    }

    public static boolean isInit() {
        return init;
    }

    /** The activity given at init is the one full-screen ads show over. */
    public static Activity currentActivity() {
        return activity.get();
    }

    public static void init(Context context, InitConfiguration configuration, InitCallback callback) {
        if (context instanceof Activity) activity = new WeakReference<>((Activity) context);
        stubs.ads.StubContext.set(context);
        final boolean ok = configuration != null && configuration.getAppKey() != null && !configuration.getAppKey().isEmpty();
        stubs.ads.StubAds.post(() -> {
            if (ok) {
                init = true;
                if (callback != null) callback.onSuccess();
            } else if (callback != null) {
                callback.onError(new ComponentError(1, "app key is empty"));
            }
        });
    }
}
