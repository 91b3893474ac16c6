/*
 * Holds one static helper that returns the instant a splash screen's icon animation began, read
 * from the platform SplashScreenView.
 */
package lib.page.core;

import android.window.SplashScreenView;

import java.time.Instant;

public abstract class SplashScreenCompat {
    /**
     * SplashScreenView exists only from API level 31, so callers must check the SDK level before
     * calling.
     */
    public static Instant iconAnimationStart(SplashScreenView splashScreenView) {
        return splashScreenView.getIconAnimationStart();
    }
}
