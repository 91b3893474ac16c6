// Stand-in for the RenlaRix ad SDK (com.renlarix; not served by any registry): called members only.
// Logs exceptions the SDK catches and ignores.
package com.renlarix.sdk;

import android.util.Log;

public final class StabilityHelper {
    private StabilityHelper() {}

    public static void logException(Object source, Throwable error) {
        Log.w("RenlaRix", String.valueOf(source), error);
    }
}
