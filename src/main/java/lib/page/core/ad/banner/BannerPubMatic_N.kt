/*
 * Loads a PubMatic OpenWrap native ad into a banner container. requestAd starts a two-second
 * watchdog coroutine on the activity's lifecycle scope and initializes the OpenWrap SDK at the
 * same time. The watchdog, the init success callback and the init failure callback share one
 * AtomicBoolean, and whichever sets it first decides the init outcome. After init succeeds, a
 * native ad loader is built, and a received ad is rendered into an inflated binding layout,
 * attached full-screen and reported as loaded. attachActivity registers the app's store URL with
 * the SDK, and destroyAd releases the ad and the loader.
 */
package lib.page.core.ad.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.OpenWrapSDKConfig
import com.pubmatic.sdk.common.OpenWrapSDKInitializer
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.nativead.POBNativeAd
import com.pubmatic.sdk.nativead.POBNativeAdListener
import com.pubmatic.sdk.nativead.POBNativeAdLoader
import com.pubmatic.sdk.nativead.POBNativeAdLoaderListener
import com.pubmatic.sdk.nativead.datatype.POBNativeTemplateType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication2
import lib.page.core.connection.AdData
import lib.page.core.databinding.ViewNativePubmaticBinding
import lib.page.core.util.CLog
import java.net.MalformedURLException
import java.net.URL

class BannerPubMatic_N(placementName: String, model: AdData.KeysetModel):
    AbstractBanner(placementName, model) {

    /**
     * Created only after SDK init succeeds, so it is null before that point and whenever init
     * fails or times out.
     */
    private var adLoader: POBNativeAdLoader? = null
    /**
     * Holds the ad delivered by onAdReceived so that destroyAd can release it later.
     */
    private var nativeAd: POBNativeAd? = null

    override fun requestAd(container: ViewGroup) {
        super.requestAd(container)
        // Reference time shared by the watchdog loop and by its final timeout check.
        val startAt = System.currentTimeMillis()
        // Set once by whichever of the watchdog or the SDK init callbacks settles the init first.
        val initSettled = AtomicBoolean(false)
        // Reports a timeout if the SDK has not finished initializing within 2 seconds
        val coroutineJob = mActivity.lifecycleScope.launch(Dispatchers.IO) {
            // Polls in 500 ms steps until about 2000 ms have passed since startAt, logging on each
            // pass.
            while (System.currentTimeMillis() - startAt < 2000) {
                delay(500)
                CLog.w("DEVX_AD : delay loop")
            }

            // isActive becomes false once either init callback cancels the job, which skips the
            // timeout report.
            if( isActive ) {
                if( System.currentTimeMillis() - startAt > 2000 ) {
                    CLog.w("DEVX_AD : fail init")
                    // Moves to the main thread, so the flag check and the failure callback run
                    // there rather than on an IO thread.
                    withContext(Dispatchers.Main) {
                        // Only the first party to set the flag reports. If an init callback has
                        // already settled, the timeout is dropped.
                        if (initSettled.compareAndSet(false, true)) {
                            onLoadFailed("BannerPubMatic_N initialize Timeout")
                        }
                    }
                }
            }

        }

        // OpenWrap SDK로 광고 요청을 보내기 위해서 OpenWrapSDKConfig객체를 생성합니다.
        val sdkConfig: OpenWrapSDKConfig = OpenWrapSDKConfig.Builder("YOUR_PUBMATIC_PUB_ID",
            listOf(10054)
        ).build()

        // Each init callback cancels the watchdog before it checks the flag. A callback that
        // arrives after the timeout has already fired returns without loading or reporting.
        OpenWrapSDK.initialize(BaseApplication2.getAppContext(), sdkConfig, object : OpenWrapSDKInitializer.Listener{
            override fun onSuccess() {
                CLog.e("DEVX_AD", "OpenWrapSDK.initialize onSuccess")
                coroutineJob.cancel()
                if (!initSettled.compareAndSet(false, true)) return
                // The ad unit id is read from this placement's keyset under this key.
                val adUnitId = getKeysetString("pubmatic_openwrap_ad_unit_id")
                adLoader = POBNativeAdLoader(mActivity, "YOUR_PUBMATIC_PUB_ID", 10054, adUnitId, POBNativeTemplateType.SMALL)
                adLoader?.setAdLoaderListener(object : POBNativeAdLoaderListener{
                    override fun onAdReceived(
                        nativeAdLoader: POBNativeAdLoader,
                        nativeAd: POBNativeAd
                    ) {
                        this@BannerPubMatic_N.nativeAd = nativeAd
                        // Inflates the native layout and wires its title, description, icon image
                        // and CTA views into the binding's background view, which acts as the
                        // render target.
                        val inflater = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val viewBinding = ViewNativePubmaticBinding.inflate(inflater)
                        val renderView = viewBinding.background
                        renderView.setTitle(viewBinding.title)
                        renderView.setDescription(viewBinding.desc)
                        renderView.setMediaView(viewBinding.iconImage)
                        renderView.setCta(viewBinding.ctaText)

                        nativeAd.renderAd(renderView, object : POBNativeAdListener{
                            override fun onNativeAdRendered(nativeAd: POBNativeAd) {
                                CLog.e("onNativeAdRendered : $nativeAd")
                                // The SDK's rendered view, not the inflated layout, is stored and
                                // attached to the container before onLoaded is signalled.
                                this@BannerPubMatic_N.adView = nativeAd.adView
                                attachFullScreen(nativeAd.adView, container)
                                onLoaded()
                            }

                            override fun onNativeAdRenderingFailed(
                                nativeAd: POBNativeAd,
                                pobError: POBError
                            ) {
                                CLog.e("onNativeAdRenderingFailed : ${pobError.errorMessage}")
                                onLoadFailed(pobError.errorMessage)
                            }

                            // Both click overloads report a click, whether or not an asset id is
                            // given.
                            override fun onNativeAdClicked(nativeAd: POBNativeAd) {
                                reportClick()
                            }

                            override fun onNativeAdClicked(nativeAd: POBNativeAd, assetId: String) {
                                reportClick()
                            }

                            override fun onNativeAdImpression(nativeAd: POBNativeAd) {
                                reportImpression()
                            }

                            // Open, close and leave-application events are ignored.
                            override fun onNativeAdOpened(nativeAd: POBNativeAd) {
                            }

                            override fun onNativeAdClosed(nativeAd: POBNativeAd) {
                            }

                            override fun onNativeAdLeavingApplication(nativeAd: POBNativeAd) {
                            }
                        })

                    }

                    override fun onFailedToLoad(
                        nativeAdLoader: POBNativeAdLoader,
                        pobError: POBError
                    ) {
                        CLog.e("onFailedToLoad : ${pobError.errorCode} ${pobError.errorMessage}")
                        CLog.e("DEVY_AD", "onFailedToLoad : ${pobError.errorCode} ${pobError.errorMessage}")
                        // Only the error message is forwarded; the error code is just logged.
                        onLoadFailed(pobError.errorMessage)
                    }

                })
                // Loading starts only after the listener is set, so no result can arrive without a
                // handler.
                adLoader?.loadAd()
            }


            override fun onFailure(error: POBError) {
                CLog.e("DEVX_AD", "OpenWrapSDK.initialize onFailure error = ${error.errorMessage} error.errorCode ${error.errorCode}")
                coroutineJob.cancel()
                if (!initSettled.compareAndSet(false, true)) return
                onLoadFailed(error.errorMessage)
            }
        })

    }

    override fun getProviderName(): String = "pubmatic_n"

    override fun attachActivity(activity: BaseActivity2?) {
        super.attachActivity(activity)


        // 앱 정보를 설정합니다.
        val applicationInfo = POBApplicationInfo()
        try {
            // Builds a Play Store details URL from the attached activity's package name.
            applicationInfo.setStoreURL(URL("https://play.google.com/store/apps/details?id=" + activity?.packageName))
        } catch (e: MalformedURLException) {
            // A malformed URL only prints the stack trace, and setApplicationInfo still runs
            // without a store URL.
            e.printStackTrace()
        }
        OpenWrapSDK.setApplicationInfo(applicationInfo)

    }

    /**
     * The ad is released before the loader. Safe calls make this a no-op when init never succeeded
     * or no ad was received.
     */
    override fun destroyAd() {
        nativeAd?.destroy()
        adLoader?.destroy()
    }
}
