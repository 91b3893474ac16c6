/*
 * Static helper that returns the icon animation duration reported by a given SplashScreenView.
 */
package lib.page.core;

import android.window.SplashScreenView;

import java.time.Duration;

public abstract class SplashScreenUtils {

    public static Duration getIconAnimationDuration(SplashScreenView container) {
        return container.getIconAnimationDuration();
    }

}
