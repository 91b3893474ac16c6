/*
 * Completes a banner ad load once the ad SDK reports initialization, but only if initialization
 * stayed within a deadline measured from startTime. On time, the listener cancels the timeout job
 * and loads the banner into the container. When late, it only logs and leaves both the job and the
 * ad untouched.
 */
package lib.page.core;

import android.view.ViewGroup;

import com.igaworks.ssp.SdkInitListener;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import lib.page.core.ad.banner.BannerAdPopcorn_MED;
import lib.page.core.util.CLog;

public final class SdkInitTimeoutListener implements SdkInitListener {
    public final long startTime;
    public final Job timeoutJob;
    public final BannerAdPopcorn_MED bannerAd;
    public final ViewGroup container;

    public SdkInitTimeoutListener(long startTime, Job timeoutJob, BannerAdPopcorn_MED bannerAd, ViewGroup container) {
        this.startTime = startTime;
        this.timeoutJob = timeoutJob;
        this.bannerAd = bannerAd;
        this.container = container;
    }

    @Override
    public final void onInitializationFinished() {
        // Only load the ad if SDK initialization finished within two seconds.
        if (System.currentTimeMillis() - this.startTime > 2000L) {
            // Reached only when more than 2000 ms elapsed. For example, a start at 1000 and a
            // finish at 3001 gives 2001, which is late. Exactly 2000 ms still takes the load path.
            CLog.w("JDI444 : TimeOut");
        } else {
            ((JobSupport) this.timeoutJob).cancel(null);
            this.bannerAd.loadAd(this.container);
        }
    }
}
