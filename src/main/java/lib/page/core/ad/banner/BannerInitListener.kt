package lib.page.core.ad.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.igaworks.ssp.SdkInitListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lib.page.core.R
import lib.page.core.util.CLog

class BannerInitListener(
    private val startTime: Long,
    private val popcorn: BannerAdPopcorn_N_MED,
    private val job: Job,
    private val container: ViewGroup
) : SdkInitListener {


    /**
     * Called when the SDK finishes initializing. An init that took longer than 2000 ms after
     * startTime is only logged and the banner is not attached. For example, a start at 1000 and a
     * finish at 3500 gives 2500, which is skipped.
     */
    override fun onInitializationFinished() {
        val dur = System.currentTimeMillis() - startTime
        if (dur > 2000) {
            CLog.w("JDI444 : TimeOut")
            return
        }
        CLog.e("Init Time : ${System.currentTimeMillis() - startTime}");
        // Attaching runs in the activity's lifecycleScope, so it does not start after that scope
        // is cancelled.
        popcorn.mActivity.lifecycleScope.launch {
            attachPopcornBanner(popcorn, job, container)
        }
    }
}

/**
 * The attach step once AdPopcorn SSP is initialized, as BannerAdPopcorn_N_MED.requestAd does it:
 * inflates the native layout if no view is held yet, cancels the init-timeout job so it cannot
 * report a failure for a load already running, then loads into the container.
 */
private fun attachPopcornBanner(popcorn: BannerAdPopcorn_N_MED, job: Job, container: ViewGroup) {
    if (popcorn.adView == null) {
        val inflater = LayoutInflater.from(popcorn.mActivity)
        popcorn.nativeLayout = inflater.inflate(R.layout.layout_adpopcorn_native_mediation, null) as RelativeLayout
        popcorn.nativeAd = popcorn.nativeLayout?.findViewById(R.id.adpopcorn_native_ad)
    }
    job.cancel()
    popcorn.loadAd(container)
}
