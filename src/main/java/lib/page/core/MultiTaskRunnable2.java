/*
 * One Runnable shape shared by several deferred tasks, holding a mode and two untyped objects. In
 * run, mode 28 updates a MainActivity's ViewPager2. Every other mode falls through to
 * MaxFullscreenAdImpl.n, which receives the casted target and second.
 */
package lib.page.core;


import androidx.viewpager2.widget.ViewPager2;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.fyber.fairbid.sdk.mediation.adapter.ironsource.IronSourceAdapter;




import lib.page.core.ad.dialog.banner.LevelPlayMrecFull;
import lib.page.core.util.CLog;
import lib.page.core.util.FirebaseOpenAdConfig;
import lib.weather.main.MainActivity;



public final class MultiTaskRunnable2 implements Runnable {
    public final int mode;
    public final Object target;
    public final Object second;

    public MultiTaskRunnable2(int mode, Object target, Object second) {
        this.mode = mode;
        this.target = target;
        this.second = second;
    }

    /**
     * Fixes the mode at 12 and stores the adapter in second and the FairBid object in target, the
     * reverse of the argument order.
     */
    public MultiTaskRunnable2(IronSourceAdapter adapter, com.fyber.fairbid.b fairBid) {
        this.mode = 12;
        this.second = adapter;
        this.target = fairBid;
    }

    @Override
    public final void run() {
    // Only case 28 returns early; any other mode leaves the switch and reaches the call below it.
    label_3:
        switch(this.mode) {
            // 19 (LevelPlayMrecFull's load timeout) is a lambda in its caller.
            case 28: {
                MainActivity.updateViewPager(((MainActivity)this.target), ((ViewPager2)this.second));
                return;
            }
        }

        // The casts need target to be a MaxFullscreenAdImpl and second a Long or null; any other
        // types throw ClassCastException here.
        MaxFullscreenAdImpl.n(((MaxFullscreenAdImpl)this.target), ((Long)this.second));
    }
}
