/*
 * Binds a CrashlyticsCore and a SettingsProvider so that one of two static CrashlyticsCore calls
 * can run later as a Runnable.
 */
package lib.page.core;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsRunnable implements Runnable {
    public final int variant;
    public final CrashlyticsCore core;
    public final SettingsProvider settings;

    public CrashlyticsRunnable(CrashlyticsCore crashlyticsCore, SettingsProvider settingsProvider, int i) {
        this.variant = i;
        this.core = crashlyticsCore;
        this.settings = settingsProvider;
    }

    @Override
    public final void run() {
        // Only variant 0 selects j. Any other value runs f with the same core and settings.
        switch (this.variant) {
            case 0:
                CrashlyticsCore.j(this.core, this.settings);
                return;
            default:
                CrashlyticsCore.f(this.core, this.settings);
                return;
        }
    }
}
