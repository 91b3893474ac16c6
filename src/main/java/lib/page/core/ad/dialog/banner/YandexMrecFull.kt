/*
 * Shows a Yandex inline banner inside a full-screen ad dialog, sized to the screen width and half
 * the screen height. load2 runs on the main thread. It first waits for the Yandex SDK to
 * initialize, for at most 2000 ms. It then inflates the layout, wires both close buttons to
 * dismiss the dialog, and sets a banner listener that reports load, failure and click back to the
 * dialog. show attaches the inflated root only after onAdLoaded has set the flag, and otherwise
 * dismisses the dialog.
 */
package lib.page.core.ad.dialog.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.InitializationListener
import com.yandex.mobile.ads.common.YandexAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.math.roundToInt
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutYandexMrecFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.onThrottleClick

class YandexMrecFull(private val context: Context, val dialog: AdFullDialog) : BaseAdFull() {
    /**
     * Set true only by the banner's onAdLoaded callback; isReady and show both read it.
     */
    private var loaded = false
    private var binding: LayoutYandexMrecFullBinding? = null

    override fun isReady(): Boolean {
        return loaded
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        CLog.e("show adpieMrec Full")
        // loaded can only be true after load2 inflated binding, so root is non-null here.
        if (loaded){
            container.addView(binding?.root, RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            ))
        }else{
            dialog.dismissAllowingStateLoss()
        }
    }

    override fun load2(model: FirebaseOpenAdConfig.KeysetModel) {
        CoroutineScope(Dispatchers.Main).launch {
            var res = runCatching{
                // If initialization does not finish in 2000 ms, the timeout cancels the suspended
                // call and runCatching turns it into a failure result.
                withTimeout(2000){
                    suspendCancellableCoroutine<Boolean> {
                        YandexAds.initialize(context, object : InitializationListener {
                            // Resumes only once; later or cancelled completions are ignored.
                            @OptIn(InternalCoroutinesApi::class)
                            override fun onInitializationCompleted() {
                                it.tryResume(true)?.let { token -> it.completeResume(token) }
                            }
                        })
                    }
                }
            }
            // A timeout or any other init exception ends loading here, before any view is
            // inflated.
            if (res.isFailure){
                dialog.onLoadFail(model)
                return@launch
            }
            try {
                // The unit id comes from the remote keyset; a missing key counts as a load
                // failure.
                val unitId: String? = model.getKeySet()["yandex_banner_unit_id"]
                if (unitId == null) {
                    dialog.onLoadFail(model)
                    return@launch
                }
                CLog.e("UnitId : $unitId")

                // Inflated without a parent; show supplies MATCH_PARENT layout params when
                // attaching it.
                binding = LayoutYandexMrecFullBinding.inflate(LayoutInflater.from(context), null, false)
                binding?.adClose?.onThrottleClick { dialog.dismissAllowingStateLoss() }
                binding?.progressCloseBtn?.onThrottleClick { dialog.dismissAllowingStateLoss() }

                // The root has not been laid out yet at this point, so computeAdSize falls back to
                // the screen width.
                binding?.bannerView?.setAdSize(computeAdSize())
                binding?.bannerView?.setBannerAdEventListener(object : BannerAdEventListener {
                    override fun onAdLoaded() {
                        loaded = true
                        dialog.onLoaded(model)
                    }

                    override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                        CLog.e("adRequestError : " + adRequestError.description)
                        dialog.onLoadFail(model)
                    }

                    override fun onAdClicked() {
                        dialog.onClick(model)
                    }

                    override fun onImpression(impressionData: ImpressionData?) {
                        CLog.i("onImpression : $impressionData")
                    }
                })

                // Load an ad.
                binding?.bannerView?.loadAd(AdRequest.Builder(unitId).build())
            } catch (e: Exception) {
                // Only catches synchronous setup errors; errors after loadAd starts arrive through
                // onAdFailedToLoad instead.
                dialog.onLoadFail(model)
            }
        }
    }

    /**
     * Releases the banner view; binding itself is kept.
     */
    override fun destroy2() {
        CLog.d("Destory")
        // Destroy the ad.
        binding?.bannerView?.destroy()
    }

    private fun computeAdSize(): BannerAdSize {
        // Sizes are converted from pixels to dp because BannerAdSize.inline takes dp values.
        val density = context.resources.displayMetrics.density
        val screenHeight = (context.resources.displayMetrics.heightPixels / density).roundToInt()

        // Get a width of a root layout to which an ad is expected to be loaded.
        var adWidthPixels = binding?.root?.width ?: 0
        // Example: with density 2.0, width 720 px and height 1600 px, the banner is 360 dp wide
        // and 800 / 2 = 400 dp tall.
        if (adWidthPixels == 0) {
            adWidthPixels = context.resources.displayMetrics.widthPixels
        }
        val adWidth = (adWidthPixels / density).roundToInt()

        return BannerAdSize.inline(context, adWidth, (screenHeight / 2))
    }

}
