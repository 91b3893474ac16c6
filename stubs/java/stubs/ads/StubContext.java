/*
 * Stand-in helper for the ad SDK stand-ins: the application context, for the SDK calls that build
 * a view without being given a context (the real SDKs keep the one passed at init).
 */
package stubs.ads;

import android.app.Application;
import android.content.Context;

public final class StubContext {
    private static Context context;

    private StubContext() {
    }

    public static void set(Context c) {
        if (c != null) context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static Context get() {
        if (context != null) return context;
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Application) context = (Application) app;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application context", e);
        }
        return context;
    }
}
