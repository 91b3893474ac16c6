package lib.page.core.ad.banner

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.igaworks.ssp.SdkInitListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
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
