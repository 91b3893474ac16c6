/*
 * Defers work on a LevelPlay banner view for the test suite activity: when run, it passes the
 * captured activity and view to zf.d for kind 0, or to zf.c for any other kind.
 */
package lib.page.core;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.zf;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;

public final class BannerViewRunnable implements Runnable {
    public final int kind;
    public final TestSuiteActivity activity;
    public final LevelPlayBannerAdView view;

    public BannerViewRunnable(TestSuiteActivity activity, LevelPlayBannerAdView view, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                zf.d(activity, view);
                break;
            default:
                zf.c(activity, view);
                break;
        }
    }
}
