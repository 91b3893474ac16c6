/*
 * Loads a full-screen native ad from the mobile ads SDK and draws it inside an AdDialog, along one
 * of two paths. On the first path, initialize2 preloads an ad into loadedAd and a later
 * show(container) renders it. On the second, prepareView requests an ad and renders it into the
 * given container as soon as it arrives. The loading flag keeps requests from overlapping, and the
 * SDK callbacks switch to the UI thread before they change state or touch the dialog. renderAd
 * inflates the layout, binds the ad's assets and registers the ad; if anything throws, it drops
 * the ad and dismisses the dialog.
 */
package lib.page.core.ad.interstitial.nativefull

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest
import lib.page.core.BaseActivity2
import lib.page.core.R
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.databinding.ViewFullAdmobTypeCBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.onThrottleClick

class NativeAdmob(
    activity: BaseActivity2,
    dialog: AdDialog,
    timeoutMillis: Long,
    placement: String?,
) : BaseNativeAd(
    activity,
    dialog,
    timeoutMillis,
    placement
) {
    /**
     * Set to true when a request starts and cleared when it succeeds. prepareView also clears it
     * on failure, and NativeAdmobLoadingReset clears it after two seconds.
     */
    var loading: Boolean = false
    /**
     * The ad this instance owns and must release through destroy(). Both load paths write it, and
     * isReady reads it.
     */
    var loadedAd: NativeAd? = null

    override fun destroy() {
        loadedAd?.destroy()
    }

    override fun initialize2(model: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d("SMPARK_NT_AD", "PRELOAD!! :: $placement")
        val keySet = model.getKeySet()
        // Without an ad_unit_id the method returns before it sets loading, so there is nothing to
        // reset.
        val adUnitId = keySet?.get("ad_unit_id") ?: return

        // A preload is skipped while a request is in flight or an ad is already held, so repeated
        // calls fetch at most one ad.
        if (loading || loadedAd != null) return
        CLog.d("SMPARK_NT_AD", "LOADING!! :: $placement")
        loading = true

        val nativeAdRequest = NativeAdRequest.Builder(
            adUnitId,
            listOf(NativeAd.NativeAdType.NATIVE)
        ).build()

        NativeAdLoader.load(nativeAdRequest, object: NativeAdLoaderCallback{

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Handling of the failure is handed to InterstitialNativeLoadFailRunnable,
                // together with this instance and the model, and runs on the UI thread.
                val runnable = InterstitialNativeLoadFailRunnable(adError, this@NativeAdmob, model)
                activity.runOnUiThread(runnable)
            }

            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                activity.runOnUiThread {
                    loadedAd = nativeAd
                    CLog.d("DEVLOG", "HAS VIDEO CONTENT :: " + nativeAd.mediaContent?.hasVideoContent)
                    loading = false
                    // Paid and click events for this preloaded ad go through
                    // NativeAdmobEventCallback.
                    nativeAd.setAdEventCallback(NativeAdmobEventCallback(this@NativeAdmob, nativeAd))
                    dialog.onLoaded()
                    CLog.d("DEVLOG_NT_AD", "AD LOADED!! : " + placement)
                }
            }

        })
    }

    /**
     * True only for an ad held from initialize. Ads fetched by prepareView are never counted.
     */
    override fun isReady(): Boolean {
        // Checks only loadedAd, which the success callbacks of both initialize2 and prepareView
        // assign.
        return loadedAd != null
    }

    override fun show(container: RelativeLayout) {
        CLog.e("JDI_LOG", "showNative Admob")
        // If nothing was preloaded, show draws nothing.
        val ad = loadedAd ?: return
        renderAd(container, ad)
    }

    override fun prepareView(
        adModel: FirebaseOpenAdConfig.KeysetModel,
        container: RelativeLayout
    ) {
        val keySet = adModel.getKeySet()
        val adUnitId = keySet?.get("ad_unit_id") ?: return
        // Only a request in flight blocks this path. An ad that is already held does not block it
        // and is destroyed and replaced on success.
        if (loading) return
        loading = true

        val nativeAdRequest = NativeAdRequest.Builder(
            adUnitId,
            listOf(NativeAd.NativeAdType.NATIVE)
        ).build()
        NativeAdLoader.load(nativeAdRequest, object: NativeAdLoaderCallback{

            override fun onAdFailedToLoad(adError: LoadAdError) {
                activity.runOnUiThread {
                    CLog.d("ADLOG_NT_AD", "ERROR :: " + adError.message)
                    // The dialog first hears about the failure for this model, then loading is
                    // cleared, then the dialog closes.
                    dialog.onLoadFail(adModel)
                    loading = false
                    dialog.dismissAllowingStateLoss()
                }
            }

            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                activity.runOnUiThread {
                    // The previous ad is released before the reference is overwritten, so it is
                    // not left undestroyed.
                    loadedAd?.destroy()
                    loadedAd = nativeAd
                    CLog.d("ADLOG", "HAS VIDEO CONTENT :: " + nativeAd.mediaContent?.hasVideoContent)
                    // The ad is rendered before its event callback is attached and before the
                    // dialog is told it has loaded.
                    renderAd(container, nativeAd)
                    loading = false
                    // This callback is given the container so that a click can disable the CTA and
                    // info views that were rendered into it.
                    nativeAd.setAdEventCallback(NativeAdmobShowInstantEventCallback(this@NativeAdmob, container, nativeAd))
                    CLog.d("ADLOG_NT_AD", "AD LOADED!!")
                    dialog.onLoaded()
                }
            }

        })

    }

    fun renderAd(container: RelativeLayout, nativeAd: NativeAd) {
        try {
            val layoutInflater = activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            val binding = ViewFullAdmobTypeCBinding.inflate(layoutInflater)
            // The new layout is added to the container, and any children already in it stay in
            // place.
            container.addView(binding.root)



            /**
             * 광고 이미지 및 광고 설명 텍스트를 광고뷰에 세팅해야함
             */


            // Set ad assets.

            val store = nativeAd.store
            var advertiser = nativeAd.advertiser
            val headline = nativeAd.headline
            val body = nativeAd.body
            val callToAction = nativeAd.callToAction
            val starRating = nativeAd.starRating
            val icon = nativeAd.icon

            binding.nativeAdView.setCallToActionView(binding.cta)
            binding.nativeAdView.setHeadlineView(binding.primary)
            binding.secondary.visibility = View.VISIBLE

            // A store name such as "Google Play" is used only when advertiser is empty. Any
            // non-empty advertiser wins and is registered as the advertiser view. If both are
            // empty, the text is "" and no asset view is registered.
            val secondaryView = if (!TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser)) {
                binding.nativeAdView.setStoreView(binding.secondary)
                store
            }
            else if (!TextUtils.isEmpty(advertiser)) {
                binding.nativeAdView.setAdvertiserView(binding.secondary)
                advertiser
            }
            else {
                advertiser = ""
                advertiser
            }

            binding.primary.text = headline
            binding.cta.text = callToAction

            // Logic for StarRating
            if (starRating != null && starRating > 0) {
                binding.secondary.visibility = View.GONE
            } else {
                binding.secondary.text = secondaryView
                binding.secondary.visibility = View.VISIBLE
            }

            // Logic for Icon
            icon?.let {
                binding.icon.visibility = ImageView.VISIBLE
                binding.icon.setImageDrawable(it.drawable)
            }?: run {
                binding.icon.visibility= ImageView.GONE
            }

            // Logic for Body (the body view is not present in every layout)
            binding.body?.let {
                // The body text goes into binding.body, while binding.infoField is the view
                // registered as the body view.
                it.text = body
                binding.nativeAdView.setBodyView(binding.infoField)
            }

            // Assign clickable variable in mediaView.
            binding.nativeAdView.registerNativeAd(nativeAd, binding.mediaView)

            // Ad Video Activate State
            nativeAd.mediaContent?.let {
                dialog.activeClose()
                binding.adClose.apply {
                    setText(R.string.close)
                    setTextColor(ContextCompat.getColor(activity, R.color.nt_ad_enable_close))
                    isEnabled = true
                }
            }

            // Taps on the close button go through onThrottleClick before they dismiss the dialog.
            binding.adClose.onThrottleClick { dialog.dismissAllowingStateLoss() }
        } catch (e: Exception) {
            // On any exception the ad is released and cleared, so isReady turns false and the
            // dialog closes.
            e.printStackTrace()
            loadedAd?.destroy()
            loadedAd = null
            dialog.dismissAllowingStateLoss()
        }
    }
}
