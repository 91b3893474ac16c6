/*
 * Loads an AdPopcorn SSP 300x250 banner for a full-screen ad dialog and reports the outcome to
 * that dialog. load2 reads the unit id and, if the SDK is not yet initialized, polls for up to 2
 * seconds before calling setupBanner. setupBanner inflates the layout, wires the close buttons and
 * launches loadBanner. loadBanner waits for the SDK callback within a timeout stored in
 * preferences, then calls onLoaded or onLoadFail. show attaches the inflated view only after a
 * successful load, and destroy2 cancels the init wait and stops the banner.
 */
package lib.page.core.ad.dialog.banner

import lib.page.core.util.onThrottleClick
import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.AdSize
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import lib.page.core.DialogDismissFunction
import lib.page.core.SharedPreferenceManager
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutAdpopcornBannerFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions

class AdpopcornMrecFull(val context: Context, val dialog: AdFullDialog) :
    BaseAdFull() {

    var adUnitId: String? = null
    var binding: LayoutAdpopcornBannerFullBinding? = null
    /**
     * Set only by the receive-success callback, so both isReady and show depend on it.
     */
    var loaded = false
    private var initJob: Job? = null

    init {
        if(!AdPopcornSSP.isInitialized(context))
            AdPopcornSSP.init(context)
    }

    override fun destroy2() {
        initJob?.cancel()
        binding?.banner?.stopAd()
    }

    override fun isReady(): Boolean {
        return loaded
    }

    override fun load2(model: FirebaseOpenAdConfig.KeysetModel) {
        // A missing key leaves adUnitId null, and that null is passed on to setPlacementId.
        adUnitId = model.getKeySet()["ad_unit_id"]
        CLog.d("Load Start : $this")
        if(!AdPopcornSSP.isInitialized(context)){
            // The job is kept so that destroy2 can cancel the polling wait before setupBanner
            // runs.
            initJob = CoroutineScope(Dispatchers.Main).launch {
                loadWhenInitialized(model)
            }
        }else{
            setupBanner(model)
        }
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        if(loaded){
            binding?.root?.let {
                container.addView(it, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
            }
        }else{
            // Showing before a load succeeds closes the dialog instead of displaying an empty
            // container.
            dialog.dismissAllowingStateLoss()
        }
    }

    fun setupBanner(model: FirebaseOpenAdConfig.KeysetModel) {
        binding =
            LayoutAdpopcornBannerFullBinding.inflate(LayoutInflater.from(context))
        binding?.let {
            it.adClose.onThrottleClick { v -> DialogDismissFunction(this, 0)(v) }
            it.progressCloseBtn.onThrottleClick { v -> DialogDismissFunction(this, 1)(v) }

            it.banner.setPlacementId(adUnitId)
            it.banner.setAdSize(AdSize.BANNER_300x250)
            // The default is 2000 ms when no value is stored.
            val timeOut = SharedPreferenceManager.getLong("adpopcorn_timeout", 2000)
            // Recorded so the timeout log can report the elapsed time.
            val startTime = System.currentTimeMillis()
            CoroutineScope(Dispatchers.Main).launch {
                loadBanner(model, timeOut, startTime)
            }
        }
    }

    private suspend fun loadWhenInitialized(model: FirebaseOpenAdConfig.KeysetModel) {
        try {
            // The result is null if 2000 ms pass without initialization. With a 400 ms poll, this
            // allows about five checks.
            val result = withTimeoutOrNull(2000L) {
                waitForInit()
            }
            if (result == true) setupBanner(model)
            else dialog.onLoadFail(model)
        }catch (e: Exception) {
            // Rethrown so that cancellation from destroy2 ends the coroutine without reporting a
            // load failure.
            if (e is CancellationException) throw e
            e.printStackTrace()
            dialog.onLoadFail(model)
        }
    }

    private suspend fun waitForInit(): Boolean {
        while (!AdPopcornSSP.isInitialized(context)) {
            delay(400)
        }
        return true
    }

    private suspend fun loadBanner(
        model: FirebaseOpenAdConfig.KeysetModel,
        timeOut: Long,
        startTime: Long
    ) {
        try {
            // On expiry this throws TimeoutCancellationException, which the Throwable catch below
            // handles.
            val result = withTimeout(timeOut) {
                awaitBannerReceive(model)
            }
            if (result) dialog.onLoaded(model)
            else dialog.onLoadFail(model)
        } catch (e: Throwable) {
            if (e is TimeoutCancellationException) {
                // For example, a start at 1000 and a timeout firing at 3005 logs 2005.
                CLog.v("AD_JDI", "Timeout : ${System.currentTimeMillis() - startTime}")
            } else {
                CLog.v("AD_JDI", "Exception : $e")
            }
            dialog.onLoadFail(model)
        }
    }

    // Uses tryResume so that late or repeated callbacks are ignored instead of throwing
    @OptIn(InternalCoroutinesApi::class)
    private suspend fun awaitBannerReceive(
        model: FirebaseOpenAdConfig.KeysetModel
    ): Boolean = suspendCancellableCoroutine { cont ->
        binding?.banner?.setBannerEventCallbackListener(object : IBannerEventCallbackListener {
            override fun OnBannerAdReceiveSuccess() {
                // Set before resuming, so isReady is already true when dialog.onLoaded runs.
                loaded = true
                CLog.v("AD_JDI", "OnBannerAdReceiveSuccess")
                cont.tryResume(true)?.let { cont.completeResume(it) }
            }

            override fun OnBannerAdReceiveFailed(sspErrorCode: SSPErrorCode) {
                CLog.v("AD_JDI", "OnBannerAdReceiveFailed : ${sspErrorCode.errorMessage}")
                // The exception surfaces in loadBanner's catch, where it is logged and reported as
                // a load failure.
                cont.tryResumeWithException(Exception(sspErrorCode.errorMessage))?.let { cont.completeResume(it) }
            }

            override fun OnBannerAdClicked() {
                CLog.v("AD_JDI", "OnBannerAdClicked")
                // Click reporting stays active after the coroutine has resumed, for as long as the
                // listener is attached.
                dialog.onClick(model)
            }
        })

        // The listener is registered before loading starts, so a fast callback is not missed.
        binding?.banner?.loadAd()
    }
}
