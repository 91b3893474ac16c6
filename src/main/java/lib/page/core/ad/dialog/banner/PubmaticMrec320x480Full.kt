/*
 * Shows a PubMatic OpenWrap banner as a 320x480 full-screen ad inside an AdFullDialog. load2 reads
 * the ad unit id from the key set and initializes the SDK; on success it inflates the layout,
 * wires the close buttons and loads the banner, after which the inner listener marks the ad loaded
 * and reports to the dialog. A coroutine timer races the SDK init callback, and a shared
 * AtomicBoolean lets only the first of them report a result. show attaches the inflated root to a
 * container once an ad is received, and destroy2 destroys the banner view.
 */
package lib.page.core.ad.dialog.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.OpenWrapSDKConfig
import com.pubmatic.sdk.common.OpenWrapSDKInitializer
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseApplication2
import lib.page.core.DismissClickListener2
import lib.page.core.PathGeometryUtils
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.BaseAdFull
import lib.page.core.databinding.LayoutPubmatic320x480MrecBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.onThrottleClick

class PubmaticMrec320x480Full(
    val context: Context,
    val dialog: AdFullDialog,
) : BaseAdFull() {

    /**
     * Set only by onAdReceived, and it gates both isReady and show.
     */
    private var loaded = false

    override fun isReady(): Boolean {
        return loaded
    }

    /**
     * Null until the SDK init succeeds and the layout is inflated, so every use goes through safe
     * calls.
     */
    private var binding: LayoutPubmatic320x480MrecBinding? = null

    override fun destroy2() {
        CLog.d("Destory")
        // Does nothing if the layout was never inflated.
        binding?.banner?.destroy()
    }

    override fun show(container: RelativeLayout, activity: FragmentActivity) {
        // Before an ad is received there is nothing to attach, so the call is ignored.
        if (!loaded) return

        try {
            // A view that already has a parent cannot be added to another group, so any earlier
            // parent is emptied first; this lets show be called again with a new container.
            binding?.root?.parent?.let {
                val container = it as ViewGroup
                container.removeAllViews()
            }
        } catch (e: Exception) {
            PathGeometryUtils.recordExceptionAndPrint(e, e)
        }

        CLog.e("show Pubmatic Full")
        container.addView(
            binding?.root, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
            )
        )
    }

    override fun load2(keysetModel: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d("Load Start ${keysetModel.adSize}" + ": " + this)
        // 1. Ad Tag 설정
        val pubId: String = "YOUR_PUB_ID"
        val profileId: Int = 10054
        // A key set without this entry fails the load at once, before the SDK is touched.
        val adUnitId = keysetModel.getKeySet()["ad_unit_id"]

        if (adUnitId == null) {
            dialog.onLoadFail(keysetModel)
        } else {
            // 2. Initialize log Level
            OpenWrapSDK.setLogLevel(OpenWrapSDK.LogLevel.All)

            // 3. Initialize OpenWrapSDK

            val initStartTime = System.currentTimeMillis()
            // Set once the init result or the timeout has been reported for this load.
            val initReported = AtomicBoolean(false)
            // Reports a load failure if the SDK has not finished initializing within 2 seconds
            val job = dialog.lifecycleScope.launch(Dispatchers.IO) {
                // Polls every 500 ms: with a start at 0, the checks at 0, 500, 1000 and 1500 ms
                // fall through, and the first check after at least 2000 ms have passed breaks out.
                do {
                    if (System.currentTimeMillis() - initStartTime >= 2000) break
                    delay(500)
                    CLog.w("DEV_AD : delay loop")
                } while (isActive)

                // When either init callback cancels the timer, it stops here without reporting.
                if (!isActive) return@launch


                if (System.currentTimeMillis() - initStartTime > 2000) {
                    CLog.w("DEV_AD : fail init")
                    withContext(Dispatchers.Main) {
                        // The failure is posted on the main thread, and only if neither init
                        // callback has reported first.
                        if (initReported.compareAndSet(false, true)) dialog.onLoadFail(keysetModel)
                    }
                }
            }

            val sdkConfig = OpenWrapSDKConfig.Builder(pubId, listOf(profileId)).build()
            OpenWrapSDK.initialize(
                BaseApplication2.appContext, sdkConfig, object : OpenWrapSDKInitializer.Listener {
                    override fun onSuccess() {
                        CLog.e("DEV_AD", "OpenWrapSDK.initialize onSuccess")
                        // If the timer already reported a failure, the late success is ignored so
                        // the dialog never gets two results for one load.
                        if (!initReported.compareAndSet(false, true)) return
                        // Stops the timer so it cannot report a failure after this success.
                        job.cancel()
                        // 4. Set an applications app store link
                        val appInfo = POBApplicationInfo()
                        // The store link is built from the app's package name; if building the URL
                        // fails, the app info is still set, just without a store URL.
                        try {
                            appInfo.storeURL =
                                URL("https://play.google.com/store/apps/details?id=${context.packageName}")
                        } catch (e: MalformedURLException) {
                            e.printStackTrace()
                        }
                        OpenWrapSDK.setApplicationInfo(appInfo)

                        // Step 5. 레이아웃 인플레이션
                        val inflater =
                            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        // The binding is created only here, so show and destroy2 see it only after
                        // a successful init.
                        binding = LayoutPubmatic320x480MrecBinding.inflate(inflater)

                        // Step 6. onThrottleClick인 설정
                        binding?.adClose?.onThrottleClick { DismissClickListener2(this@PubmaticMrec320x480Full, 0)(it) }
                        binding?.progressCloseBtn?.onThrottleClick { DismissClickListener2(this@PubmaticMrec320x480Full, 1)(it) }

                        kotlin.run {
                            val adSize = when (keysetModel.adSize) {
                                "mrec" -> POBAdSize.BANNER_SIZE_320x50
                                else -> POBAdSize(320, 480)
                            }
                            val bannerSize = POBAdSize(320, 480)

                            // The banner is always initialized at 320x480 with the same publisher
                            // and profile ids given to the SDK config.
                            binding?.banner?.init(pubId, profileId, adUnitId, bannerSize)

                            binding?.banner?.setListener(
                                POBBannerViewListener(
                                    keysetModel = keysetModel
                                )
                            )
                        }

                        // Step 8. POBBannerView 광고 로드
                        binding?.banner?.loadAd()
                    }

                    override fun onFailure(error: POBError) {
                        CLog.e(
                            "DEV_AD",
                            "OpenWrapSDK.initialize onFailure error = ${error.errorMessage} error.errorCode ${error.errorCode}"
                        )
                        // Same guard as in onSuccess: a failure after the timer has already
                        // reported is dropped.
                        if (!initReported.compareAndSet(false, true)) return
                        job.cancel()
                        dialog.onLoadFail(keysetModel)
                    }
                }
            )
        }
    }

    /**
     * Inner so that a received ad can set loaded on the owning instance; the click, failure and
     * receipt callbacks forward to the dialog with the key set of this load.
     */
    inner class POBBannerViewListener(
        val keysetModel: FirebaseOpenAdConfig.KeysetModel,
    ) :
        POBBannerView.POBBannerViewListener() {
        val tag = POBBannerViewListener::class.java.simpleName
        override fun onAdClicked(view: POBBannerView) {
            CLog.d(tag, "onAdClicked")
            dialog.onClick(keysetModel)
        }

        override fun onAdClosed(view: POBBannerView) {
            CLog.d(tag, "onAdClosed")
        }

        override fun onAdFailed(view: POBBannerView, error: POBError) {
            CLog.e(tag, "onAdFailed : Ad failed with error - $error")
            // A banner load failure is reported the same way as an init failure, through the
            // dialog's onLoadFail.
            dialog.onLoadFail(keysetModel)
        }

        override fun onAdOpened(view: POBBannerView) {
            CLog.d(tag, "onAdOpened")
        }

        override fun onAdReceived(view: POBBannerView) {
            CLog.d(tag, "onAdReceived")
            // loaded is set before onLoaded so that a dialog reacting to it finds isReady true and
            // show working.
            loaded = true
            dialog.onLoaded(keysetModel)
        }

        override fun onAppLeaving(view: POBBannerView) {
            CLog.d(tag, "onAppLeaving")
        }
    }
}
