/*
 * Shows a native ad from the FiveAd SDK inside a given container and ties it to the AbstractBanner
 * lifecycle. attachActivity starts SDK setup on the main thread and sets sdkReady only after the
 * SDK reports it is initialized, and requestAd refuses to load until then. A successful load fills
 * an inflated layout with the ad's main view, texts and icons, registers those views with the ad,
 * adds the layout to the container and calls onLoaded. Clicks and impressions come back through
 * the event listener methods and are passed on to reportClick and reportImpression.
 */
package lib.page.core.ad.banner

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.compose.runtime.internal.StabilityInferred

import com.five_corp.ad.FiveAd
import com.five_corp.ad.FiveAdConfig
import com.five_corp.ad.FiveAdErrorCode
import com.five_corp.ad.FiveAdInterface
import com.five_corp.ad.FiveAdLoadListener
import com.five_corp.ad.FiveAdNative
import com.five_corp.ad.FiveAdNativeEventListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

import lib.page.core.BaseActivity2
import lib.page.core.databinding.LayoutNativeLineBinding
import lib.page.core.util.CLog

@SuppressLint()
@StabilityInferred(parameters = 0)
class BannerLine_N protected constructor() : AbstractBanner(null, null), FiveAdNativeEventListener{

    /**
     * Holds the ad made by the latest requestAd call, so each new request replaces the previous
     * reference.
     */
    private var nativeAd: FiveAdNative? = null

    override fun getProviderName(): String {
        return "line_n"
    }

    override fun attachActivity(activity: lib.page.core.BaseActivity2) {
        super.attachActivity(activity)
        val config = FiveAdConfig(getKeysetString("line_app_key"))
        // A fresh scope on the main dispatcher runs the setup, so a requestAd call made before it
        // finishes sees sdkReady false and fails at once.
        CoroutineScope(Dispatchers.Main).launch{
            // runCatching also catches the TimeoutCancellationException from withTimeout, so an
            // SDK that is not ready within 2000 ms (checks at about 0, 500, 1000 and 1500 ms) ends
            // in onLoadFailed rather than a crash.
            runCatching {
                // wait until the SDK reports it is initialized, polling every 500 ms
                val result = withTimeout(2000L){
                    FiveAd.initialize(this@BannerLine_N.activity, config)
                    while (!FiveAd.isInitialized()){
                        delay(500L)
                    }
                    true
                }
                if (!result) {
                    throw Exception("InitFailed")
                }
            }.onFailure {
                // sdkReady stays unset on failure, so every later requestAd also fails with "NOT
                // init SDK".
                onLoadFailed("line Init Error")
            }.onSuccess {
                sdkReady = true
            }
        }
    }

    override fun destroyAd() {
    }

    override fun requestAd(container: ViewGroup?) {
        super.requestAd(container)
        if(!sdkReady){
            onLoadFailed("NOT init SDK");
            return;
        }
        // activity!! throws if no activity has been attached.
        val nativeAd = FiveAdNative(activity!!,getKeysetString("line_native_key"))
        this.nativeAd = nativeAd
        // This object is the event listener, so onClick, onImpression and onViewError below
        // receive this ad's events.
        nativeAd.setEventListener(this)
        nativeAd.setLoadListener(object : FiveAdLoadListener {
            override fun onFiveAdLoad(fai: FiveAdInterface) {
                val fan = fai as FiveAdNative
                val inflater = LayoutInflater.from(activity)

                val binding: LayoutNativeLineBinding = LayoutNativeLineBinding.inflate(inflater, null, false)
                run {

                    if (binding != null) {
                            // The SDK's main view replaces any child already inside viewMainImage.
                            val img = fan.adMainView
                            if (img != null) {
                                binding.viewMainImage.removeAllViews()
                                binding.viewMainImage.addView(img)
                            }
                            binding.textTitle.text =
                                fan.adTitle ?: ""
                            binding.textDesc.text =
                                fan.descriptionText ?: ""
                            binding.btnCta.text =
                                fan.buttonText ?: ""
                            // Both icons load asynchronously, so the layout can be attached and
                            // onLoaded called before their bitmaps appear.
                            fan.loadIconImageAsync { bitmap ->
                                binding.imgIcon.setImageBitmap(bitmap)
                            }
                            fan.loadInformationIconImageAsync { bitmap ->
                                (binding.viewInfo as? ImageView)?.setImageBitmap(bitmap)
                            }
                            // The CTA, main image, title and description are registered as the
                            // ad's interactive views, with viewInfo passed as its own argument and
                            // the root as the whole ad view.
                            fan.registerViews(
                                binding.root,
                                binding.viewInfo,
                                listOf(
                                    binding.btnCta,
                                    binding.viewMainImage,
                                    binding.textTitle,
                                    binding.textDesc
                                )
                            )

                            // adView is set even when container is null, in which case the view is
                            // not shown but onLoaded still runs.
                            adView = binding.root
                            container?.addView(binding.root)
                            onLoaded()

                        }
                    }
            }

            override fun onFiveAdLoadError(ad: FiveAdInterface, errorCode: FiveAdErrorCode) {
                onLoadFailed("AdLoadError : " +errorCode)
            }
        })
        nativeAd.loadAdAsync()
    }

    override fun onClick(nativeAd: FiveAdNative) {
        CLog.d("FiveSDK", "click")
        reportClick()
    }

    override fun onImpression(nativeAd: FiveAdNative) {
        CLog.d("FiveSDK", "impression")
        reportImpression()
    }

    /**
     * View errors are only logged, and no failure is reported to the base class.
     */
    override fun onViewError(nativeAd: FiveAdNative, error: FiveAdErrorCode) {
        CLog.e("FiveSDK", "view error: $error")
    }
}
