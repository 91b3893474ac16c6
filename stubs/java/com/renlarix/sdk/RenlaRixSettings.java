// Stand-in for the RenlaRix ad SDK (com.renlarix; not served by any registry): called members only.
package com.renlarix.sdk;

public final class RenlaRixSettings {
    private static volatile boolean testMode;

    private RenlaRixSettings() {}

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    public static boolean isTestMode() {
        return testMode;
    }
}
