/*
 * Runnable shared by several unrelated types; it stores its target as an Object and casts it
 * according to the index on each run. Indices 0 to 3 drive banner classes, while 13 and 14 close a
 * camera device or clear a screen flash. The caller must pair each index with a target of the
 * matching type, or the cast throws ClassCastException. Any other index does nothing.
 */
package lib.page.core;

import android.hardware.camera2.CameraDevice;

import androidx.camera.core.ImageCapture;




import lib.page.core.ad.BannerManager;
import lib.page.core.ad.banner.BannerCoupang;
import lib.page.core.ad.banner.BannerLevelPlay;
import lib.page.core.ad.banner.BannerLevelPlay_N;
import lib.page.core.util.CLog;

public final class MultiActionRunnable implements Runnable {
    public final int index;
    public final Object target;

    public MultiActionRunnable(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                ((BannerCoupang) this.target).onLoaded();
                return;
            case 1:
                BannerLevelPlay bannerLevelPlay = (BannerLevelPlay) this.target;
                // Only a banner still marked pendingAttach is failed. Clearing pendingAttach and
                // pendingParent before onLoadFailed means a repeat run finds nothing pending and
                // returns without reporting a second failure.
                if (bannerLevelPlay.pendingAttach) {
                    CLog.d("DEVLOG_AD", "Init timeout after 2000ms");
                    bannerLevelPlay.pendingAttach = false;
                    bannerLevelPlay.pendingParent = null;
                    bannerLevelPlay.onLoadFailed("Init timeout");
                    return;
                }
                return;
            case 2:
                BannerLevelPlay_N bannerLevelPlay_N = (BannerLevelPlay_N) this.target;
                // Same timeout handling as case 1, for the second banner type, logged through the
                // one-argument CLog.d.
                if (bannerLevelPlay_N.pendingAttach) {
                    CLog.d("Init timeout after 2000ms");
                    bannerLevelPlay_N.pendingAttach = false;
                    bannerLevelPlay_N.pendingParent = null;
                    bannerLevelPlay_N.onLoadFailed("Init timeout");
                    return;
                }
                return;
            case 3:
                BannerManager bannerManager = (BannerManager) this.target;
                bannerManager.loadRollingList();
                bannerManager.showNextBanner();
                CLog.i("DEVLOG", " refreshBanner");
                return;
            // Indices 13 and 14 act on platform and CameraX objects: a camera2 CameraDevice is
            // closed and an ImageCapture.ScreenFlash is cleared.
            case 13:
                ((CameraDevice) this.target).close();
                return;
            case 14:
                ((ImageCapture.ScreenFlash) this.target).clear();
                return;
        }
    }
}
