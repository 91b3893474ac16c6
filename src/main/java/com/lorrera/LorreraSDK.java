package com.lorrera;

import android.content.Context;

import com.lorrera.manager.LogPrint;
import com.lorrera.manager.SpManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Start of the Lorrera SDK: every view and dialog calls initSDK with its context. The first call
 * fetches the Google advertising id once in the background and keeps it as "Key.ADID" (sent with
 * each ad request).
 */
public final class LorreraSDK {
    private static final AtomicBoolean started = new AtomicBoolean(false);

    private LorreraSDK() {
    }

    public static void initSDK(Context context) {
        if (context == null || !started.compareAndSet(false, true)) return;
        final Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        new Thread(() -> {
            try {
                com.google.android.gms.ads.identifier.AdvertisingIdClient.Info info =
                        com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(app);
                if (info != null && info.getId() != null && !info.isLimitAdTrackingEnabled()) {
                    SpManager.setString(app, "Key.ADID", info.getId());
                }
            } catch (Throwable e) {
                LogPrint.d("adid unavailable : " + e.getMessage());
            }
        }, "lorrera-init").start();
    }

    public static boolean isInitialized() {
        return started.get();
    }

    public static void setLog(boolean on) {
        LogPrint.setLogPrint(on);
    }
}
