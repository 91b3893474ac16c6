/*
 * Loads an AdPopcorn SSP native ad into an inflated full-screen layout and reports the result to
 * the owning AdFullDialog. load2 stores the placement id and binds at once, or first polls on the
 * main thread for up to 2 seconds until the SDK reports it is initialized. bindAndAttach inflates
 * the layout, wires the view binder and close buttons, and suspends on the SDK load callbacks
 * under a timeout read from shared preferences. The binding field is shared state: isReady, show
 * and destroy2 all read it, and it stays null until bindAndAttach runs.
 */
package lib.page.core.ad.dialog.nativefull

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity

import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.TimeoutCancellationException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

import lib.page.core.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.PathBuilderUtils
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutAdpopcornNativeFullMediationBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.onThrottleClick

class NativeAdpopcornFull(private val context: Context, val dialog: AdFullDialog) : BaseAdFull() {

    /**
     * Null until bindAndAttach inflates the layout, and set back to null by destroy2 or by a
     * failed addView, after which isReady returns false.
     */
    private var binding: LayoutAdpopcornNativeFullMediationBinding? = null
    /**
     * Holds only the initialization-polling coroutine, so destroy2 can cancel it.
     */
    private var initJob: Job? = null


    /**
     * Initializing at construction lets load2 usually take the direct path; the polling in load2
     * covers an SDK that is still not ready.
     */
    init {
        if(!AdPopcornSSP.isInitialized(context)){
            AdPopcornSSP.init(context)
        }
    }


    private var adUnitId: String? = null
    override fun load2(data: FirebaseOpenAdConfig.KeysetModel) {
        // A keyset without this key leaves adUnitId null, and that null is passed to
        // setPlacementId unchanged.
        adUnitId = data.getKeySet()["ad_unit_id"]

        CLog.d("Load Start : $this")
        if (AdPopcornSSP.isInitialized(context)) {
            bindAndAttach(data)
        } else {
            initJob = CoroutineScope(Dispatchers.Main).launch {
                try {
                    // Poll until the SDK finishes initializing, giving up after 2 seconds
                    val isInitialized = withTimeoutOrNull(2000L) {
                        while (!AdPopcornSSP.isInitialized(context)) {
                            delay(400L)
                        }
                        // Reached only when the loop exits; if 2000 ms pass first,
                        // withTimeoutOrNull yields null and the elvis maps it to false. With
                        // checks every 400 ms, that is about five polls before giving up.
                        true
                    } ?: false

                    if (isInitialized) {
                        bindAndAttach(data)
                    } else {
                        dialog.onLoadFail(data)
                    }
                } catch (e: Exception) {
                    // Cancellation from destroy2 is rethrown so it ends the coroutine instead of
                    // being reported to the dialog as a load failure.
                    if (e is CancellationException) throw e
                    e.printStackTrace()
                    dialog.onLoadFail(data)
                }
            }
        }
    }

    override fun isReady(): Boolean {
        // True only when a binding exists and the SDK view reports a loaded ad, so it is false
        // before bindAndAttach and after destroy2.
        return binding?.adpopcornNativeAd?.isLoaded == true
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        if (isReady()) {
            try {
                // Android's addView throws IllegalStateException when the root already has a
                // parent, for example if show runs twice.
                binding?.root?.let { container.addView(it) }
            } catch (e: IllegalStateException) {
                PathBuilderUtils.logErrorMessage("addView failed: ", e.message.toString(), "NativeAdpopcornFull")
                // Dropping the binding makes later isReady calls return false.
                binding = null
                dialog.dismissAllowingStateLoss()
            }
        } else dialog.dismissAllowingStateLoss()
    }

    /**
     * The poll is cancelled first so it cannot call bindAndAttach again after the ad view has been
     * destroyed and released.
     */
    override fun destroy2() {
        initJob?.cancel()
        binding?.adpopcornNativeAd?.destroy()
        binding = null
    }

    private fun bindAndAttach(data: FirebaseOpenAdConfig.KeysetModel) {
        val inflater = LayoutInflater.from(context)
        val binding = LayoutAdpopcornNativeFullMediationBinding.inflate(inflater)
        this.binding = binding

        // Maps each native ad asset (icon, description, main image, title, call to action) to its
        // view id inside the inflated ad view.
        val nativeBinder: AdPopcornSSPViewBinder = AdPopcornSSPViewBinder.Builder(R.id.adpopcorn_native_ad_view)
            .iconImageViewId(binding.adpopcornNativeAdView.apsspNativeAdIconImage1.id)
            .descViewId(binding.adpopcornNativeAdView.apsspNativeAdDesc1.id)
            .mainImageViewId(binding.adpopcornNativeAdView.apsspNativeAdMainImage1.id)
            .titleViewId(binding.adpopcornNativeAdView.apsspNativeAdTitle1.id)
            .callToActionId(binding.adpopcornNativeAdView.apsspNativeAdCtatext1.id)
            .build()
        // Both close controls dismiss the dialog, and the throttled click stops a burst of taps
        // from dismissing more than once.
        binding.adpopcornNativeAdView.adClose.onThrottleClick { dialog.dismissAllowingStateLoss() }
        binding.adpopcornNativeAdView.progressCloseBtn.onThrottleClick { dialog.dismissAllowingStateLoss() }

        CLog.e("JDI_0409", "Init : $binding")
        binding.adpopcornNativeAd.apply {
            setPlacementId(adUnitId)
            setAdPopcornSSPViewBinder(nativeBinder)
        }

        // If no timeout is stored, the load is given 2000 ms.
        val loadTimeout = SharedPreferenceManager.getLong("adpopcorn_timeout", 2_000L)
        val startTime = System.currentTimeMillis()
        CLog.i("NativeFull ADpopcorn try to attach()!!   $adUnitId ${Thread.currentThread()}, $adUnitId, loadTimeout : $loadTimeout")
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // If no callback arrives within loadTimeout, this throws
                // TimeoutCancellationException, which the catch below turns into onLoadFail.
                val isSuccess = withTimeout(loadTimeout) {
                    suspendCancellableCoroutine { continuation ->
                        val listener = object : INativeAdEventCallbackListener {
 
                            // The listener stays registered after loading, so an impression or
                            // click that comes later is still forwarded to the dialog.
                            override fun onImpression() {
                                CLog.e("Impression Duration : ${System.currentTimeMillis() - startTime}")
                                CLog.d("BannerAdPopcorn_N  onImpression  ::  네이티브 광고가 화면에 노출되었을 때 ")
                                dialog.onShowFromAdModule(data)
                            }

                            override fun onClicked() {
                                CLog.e("AD_JDI", "ClickFromAdPopcornListener")
                                dialog.onClick(data)
                            }

                            override fun onNativeAdLoadSuccess() {
                                CLog.v("AD_JDI", "onNativeAdLoadSuccess : adpopcornNativeAd.isLoaded = ${binding.adpopcornNativeAd.isLoaded}")
                                // The isActive check stops a second resume once the coroutine has
                                // already been resumed or cancelled by the timeout.
                                if (continuation.isActive) continuation.resume(true)
                            }

                            override fun onNativeAdLoadFailed(errorCode: SSPErrorCode?) {
                                CLog.v("AD_JDI", "onNativeAdLoadFailed : ${errorCode?.errorMessage}")
                                val e = Exception(errorCode?.errorMessage)
                                // Resuming with an exception makes withTimeout throw, so a failed
                                // load also ends in the catch block.
                                if (continuation.isActive) continuation.resumeWithException(e)
                            }

                            override fun onAdHidden() {}
                        }

                        binding.adpopcornNativeAd.setNativeAdEventCallbackListener(listener)
                        binding.adpopcornNativeAd.loadAd()

                    }
                }
                if(isSuccess) {
                    binding.adpopcornNativeAd.visibility = View.VISIBLE
                    dialog.onLoaded(data)
                } else {
                    binding.adpopcornNativeAd.visibility = View.INVISIBLE
                    dialog.onLoadFail(data)
                }
            } catch (e : Throwable) {
                if(e is TimeoutCancellationException) CLog.v("AD_JDI", "Timeout : ${System.currentTimeMillis() - startTime}")
                else CLog.v("AD_JDI", "Exception : $e")
                dialog.onLoadFail(data)
            }
        }
    }
}
