package lib.page.core;

import com.gomfactory.adpie.sdk.InAppBrowser;
import com.gomfactory.adpie.sdk.ui.InterstitialBaseActivity;
import com.inmobi.ads.rendering.InMobiAdActivity;

// Overloads of ActivityCompatHelper for activity classes of SDKs that are not served (AdPie, InMobi); kept out of the build.
public abstract class ActivityCompatHelperSdk {
    public static void showOverLockScreen(InAppBrowser browser) {
        browser.setShowWhenLocked(true);
    }

    public static void showOverLockScreen(InterstitialBaseActivity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void showOverLockScreen(InMobiAdActivity activity) {
        activity.setShowWhenLocked(true);
    }
}
