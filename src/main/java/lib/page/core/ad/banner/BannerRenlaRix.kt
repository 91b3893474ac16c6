/*
 * Connects the RenlaRix banner to AbstractBanner. requestAd waits on the activity's lifecycleScope
 * for sdkReady, tears down any earlier RenlaRixBannerAd held in adView, then creates a new 320x50
 * banner, adds it to the layout and starts loading. Every listener callback except onAdRendered
 * first checks that adView is non-null, so results that arrive after hideView or destroyAd have
 * cleared it are dropped. adView is the state shared by the load path and the teardown methods.
 */
package lib.page.core.ad.banner

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.renlarix.sdk.AdError
import com.renlarix.sdk.RenlaRix
import com.renlarix.sdk.RenlaRixBannerAd
import com.renlarix.sdk.RenlaRixSettings
import com.renlarix.sdk.SdkInitListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import lib.page.core.BaseActivity2
import lib.page.core.connection.AdData
import lib.page.core.util.CLog

/**
 * Banner from the RenlaRix SDK. The SDK is initialised when an activity is attached, and
 * requestAd builds the ad only after that init has reported success through sdkReady.
 */
class BannerRenlaRix(placementName: String, model: AdData.KeysetModel) : AbstractBanner(placementName, model) {

    override fun getProviderName(): String = "renlarix_banner"

    override fun attachActivity(activity: BaseActivity2) {
        super.attachActivity(activity)
        // Test mode is switched off before init starts.
        RenlaRixSettings.setTestMode(false)

        RenlaRix.init(object : SdkInitListener {
            override fun onInitError() {
                // After an init error, requestAd waits the full two seconds and then reports "Init
                // TimeOut".
                sdkReady = false
            }

            override fun onInitSuccess() {
                sdkReady = true
            }
        })
    }

    override fun requestAd(frameLayout: ViewGroup?) {
        super.requestAd(frameLayout)
        mActivity.lifecycleScope.launch {


            // 최대 2초까지 초기화 대기
            val isInitialized = withTimeoutOrNull(2000) {
                while (!sdkReady) {
                    CLog.v("delay loop")
                    delay(200) // 200ms 간격으로 초기화 상태 체크
                }
                true
            }

            if (isInitialized == true) {
                val placementId = getAdKey("renlarix_banner_key")
                (adView as? RenlaRixBannerAd)?.let {
                    it.destroy()
                    (it.parent as? ViewGroup)?.removeView(it)
                }
                val bannerAd = RenlaRixBannerAd(
                    mActivity,
                    placementId!!,
                    RenlaRixBannerAd.AdSize.BANNER_320x50
                )
                bannerAd._setTestMode(false)
                // adView is set before loadAd, so the listener guards below see the live banner.
                adView = bannerAd
                // If frameLayout is null, the banner is still created and loaded but is not placed
                // in any view.
                frameLayout?.addView(bannerAd)
                bannerAd.setListener(object : RenlaRixBannerAd.Listener {
                    override fun onAdLoaded() {
                        adView?.let {
                            onLoaded()
                        }
                    }

                    // Expiry is reported as a load failure.
                    override fun onAdExpired() {
                        adView?.let {
                            onLoadFailed("Expire")

                        }
                    }

                    override fun onAdExpanded() {
                    }

                    override fun onAdCollapsed() {
                    }

                    override fun onAdClicked() {
                        adView?.let {
                            reportClick()

                        }
                    }

                    override fun onAdRendered() {

                        // Rendering counts as the impression and is reported even when adView has
                        // been cleared.
                        reportImpression()
                    }

                    override fun onAdError(adError: AdError?) {
                        adView?.let {
                            onLoadFailed(adError?.errorMessage ?: "error")

                        }
                    }

                    override fun onAdNotFilled() {
                        adView?.let {
                            onLoadFailed("NoFill")

                        }
                    }

                })
                bannerAd.loadAd()
            } else {
                onLoadFailed("Init TimeOut")
            }

        }
    }

    override fun hideView() {
        // The banner is destroyed and cleared before super.hideView, so the base class sees a null
        // adView.
        if (adView != null) {
            if (adView is RenlaRixBannerAd) {
                val bannerAd = adView as RenlaRixBannerAd
                bannerAd.destroy()
                adView = null
            }
        }

        super.hideView()
    }

    /**
     * Only a RenlaRixBannerAd is destroyed and cleared. Any other adView is left untouched.
     */
    override fun destroyAd() {
        if (adView != null) {
            if (adView is RenlaRixBannerAd) {
                val bannerAd = adView as RenlaRixBannerAd
                bannerAd.destroy()
                adView = null
            }
        }

    }
}
