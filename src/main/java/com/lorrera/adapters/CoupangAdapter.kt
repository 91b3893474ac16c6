/*
 * Connects one ad unit of an external ads library to the mediation layer: the constructor maps the
 * ad type string to a numeric mAdType, and load chooses a native, interstitial or banner path from
 * its own argument. Each path builds an AdsViewModel for mUnitId and observes its result through
 * mContext as a LifecycleOwner. It binds the model to a view or an AdsInterstitial and then calls
 * loadAdData. Results arrive in onNativeResult, onInterstitialResult or onBannerResult and are
 * passed on to the MediationAdListener, which must be set before they arrive. show acts only for
 * interstitials, and reward ads are tracked as loaded through the native path's flag.
 */
package com.lorrera.adapters

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.telvilia.ads.AdsContext
import com.telvilia.ads.AdsException
import com.telvilia.ads.config.AdsCreativeSize
import com.telvilia.ads.config.AdsMode
import com.telvilia.ads.config.AdsViewType
import com.telvilia.ads.custom.AdsNativeView
import com.telvilia.ads.custom.AdsPlacementLayout
import com.telvilia.ads.custom.AdsProductLayout
import com.telvilia.ads.interstitial.AdsInterstitial
import com.telvilia.ads.interstitial.AdsInterstitialListener
import com.telvilia.ads.java.Result
import com.telvilia.ads.view.banner.AdsBannerView
import com.telvilia.ads.viewmodels.AdsRequest
import com.telvilia.ads.viewmodels.AdsViewModel
import com.lorrera.manager.LogPrint
import com.lorrera.manager.MediationAdListener
import com.lorrera.sdk.CommonUtils
import com.lorrera.sdk.R
import java.util.UUID
import lib.page.core.ComposeDrawingUtils

/**
 * mContext must be a LifecycleOwner for every load path except ENDING, and an Activity for show to
 * display an interstitial; mScriptNo goes with each impression report.
 */
class CoupangAdapter(
    private val mContext: Context,
    sdkName: String,
    sdkVersion: String,
    private val mUnitId: String,
    adType: String,
    extra: String,
    useTestMode: Boolean,
    useCache: Boolean,
    private val mScriptNo: String
) : AdapterObject(sdkName, sdkVersion, mUnitId, adType, null, useTestMode, useCache) {
    
    /**
     * Read when each callback fires rather than at load time, so a null listener silently drops
     * load and click events.
     */
    private var mediationAdListener: MediationAdListener? = null
    
    // BANNER
    private var mAdView: AdsBannerView? = null
    /**
     * Replaced on every load call, so only the most recent request's model is held.
     */
    private var adsViewModel: AdsViewModel? = null
    // INTERSTITIAL
    private var adsInterstitial: AdsInterstitial? = null
    
    /**
     * Fixed at construction; decides whether isLoaded reads isRewardAdLoaded instead of the
     * interstitial state.
     */
    private var isRewardAd = false
    /**
     * Set only by a successful native result.
     */
    private var isRewardAdLoaded = false
    
    init {
        // For example "BANNER_320x100" gives 200, "BANNER_300x250" gives 202 and "INTERSTITIAL"
        // gives 300; NATIVE_AD, REWARD_VIDEO and INTERSTITIAL_POPUP leave the inherited value
        // unchanged.
        if (adType.equals("INTERSTITIAL")) mAdType = 300
        else if (adType.equals("BANNER_320x50") || adType.equals("BANNER_320x100")) mAdType = 200
        else if (adType.equals("BANNER_300x250")) mAdType = 202
        
        // REWARD_VIDEO is loaded through the native path in load, so it needs its own loaded flag.
        if (adType.equals("REWARD_VIDEO")) {
            isRewardAd = true
            isRewardAdLoaded = false
        }
    }
    
    override fun onPause() {
        super.onPause()
    }
    
    override fun onResume() {
        super.onResume()
    }
    
    /**
     * Drops the view model, banner view and interstitial references; any exception during this is
     * logged with the adapter prefix rather than thrown.
     */
    override fun destroy() {
        super.destroy()
        try {
            adsViewModel = null
            mAdView = null
            adsInterstitial!!.setListener(null)
            adsInterstitial = null
        } catch (e: Exception) {
            ComposeDrawingUtils.logExceptionMessage(e, StringBuilder("[CoupangAdapter] "))
        }
    }
    
    override fun setAdListner(mediationAdListener: MediationAdListener?) {
        this.mediationAdListener = mediationAdListener
    }
    
    override fun load(adType: String) {
        super.load(adType)
        
        if (TextUtils.equals(adType, "NATIVE_AD") || TextUtils.equals(
                adType,
                "REWARD_VIDEO"
            )
        ) {
            // Reward video shares the native request and view; only isRewardAd tells the two apart
            // afterwards.
            loadNativeAd()
        } else if (TextUtils.equals(adType, "INTERSTITIAL") ||
            TextUtils.equals(
                adType,
                "INTERSTITIAL_POPUP"
            )
        ) {
            adsViewModel = AdsViewModel(
                AdsRequest(
                    mUnitId,
                    AdsCreativeSize.INTERSTITIAL,
                    AdsMode.AUTO,
                    "mobwithsdk_interstitial",
                    "mobwithsdk_interstitial",
                    "mobwithsdk_interstitial"
                )
            )
            // The observer is attached before loadAdData runs at the end of this branch, so the
            // load result reaches onInterstitialResult.
            adsViewModel?.observeJava(mContext as LifecycleOwner) { result -> onInterstitialResult(result) }
            adsInterstitial = AdsInterstitial()
            adsInterstitial?.setListener(object : AdsInterstitialListener {
                override fun onAdShowed() {
                    mediationAdListener?.onAdDisplayed()
                }

                override fun onAdFailedToShow(adsException: AdsException) {
                    // A failure to show is reported to the mediation layer as a load failure.
                    mediationAdListener!!.onAdFailedToLoad(adsException.localizedMessage)
                }

                override fun onAdDismissed() {
                    mediationAdListener?.onAdClosed()
                }

                override fun onClick(adsViewType: AdsViewType): Boolean {
                    mediationAdListener?.onAdClicked()
                    return false
                }
            })
            // The interstitial is bound to the same model whose result is observed above; isLoaded
            // later asks this interstitial for its state.
            adsInterstitial?.bindViewModel(adsViewModel!!)
            adsViewModel?.loadAdData()
        } else if (TextUtils.equals(adType, "ENDING")) {
            // No request is made; the unit is reported as failed at once with a fixed message.
            mediationAdListener?.onAdFailedToLoad("해당 DSP에서는 지원하지 않는 기능 입니다.")
        } else {
            // Every type string not matched above lands here, with unknown strings included, e.g.
            // "BANNER_320x100" gives _320x100 while "BANNER_320x50" or an unrecognised value keeps
            // _320x50.
            var adSize = AdsCreativeSize._320x50
            if (TextUtils.equals(adType, "BANNER_300x250")) adSize = AdsCreativeSize._300x250
            else if (TextUtils.equals(adType, "BANNER_320x100")) adSize = AdsCreativeSize._320x100
            
            mAdView = AdsBannerView(mContext)
            mAdView?.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            adsViewModel = AdsViewModel(AdsRequest(mUnitId, adSize, AdsMode.AUTO, "mobwithsdk_banner", "mobwithsdk_banner", "mobwithsdk_banner"))
            adsViewModel?.observeJava(mContext as LifecycleOwner) { result -> onBannerResult(result) }
            mAdView?.b(mContext as LifecycleOwner, adsViewModel!!)
            adsViewModel?.loadAdData()
        }
    }

    override fun show(): Boolean {
        // Only an interstitial shown from an Activity context returns true, so banners and native
        // ads always get false. The interstitial's impression is sent here, when it is shown.
        if (adsInterstitial != null) {
            if (mContext is Activity) {
                adsInterstitial!!.showAds(mContext)
                CommonUtils.sendAdSDKImpression(mContext, mScriptNo, "COUPANGSDK")
                return true
            }
        }
        return false
    }

    /**
     * Non-null only after a banner load; the native and interstitial paths leave it null.
     */
    override val adView: Any?
        get() = mAdView

    override fun canUseNativeAdView(): Boolean {
        return true
    }

    /**
     * Banner and native ads that are not reward ads always give false here, because only an
     * interstitial that exists and reports loaded counts.
     */
    override val isLoaded: Boolean
        get() {
            if (isRewardAd) {
                return isRewardAdLoaded
            }
            return (adsInterstitial != null && adsInterstitial!!.isLoaded())
        }
    
    /**
     * The view is built and placed before the request is made, and the anonymous id fills the
     * request's last field where the other paths pass fixed strings.
     */
    override fun loadNativeAd() {
        val nativeAdView = makeNativeAdView()
        
        // Anonymous app id, kept in the "AdsContext" preferences once generated
        val adsContext = AdsContext.n!!
        // Lookup order is the in-memory value, then the stored preference, then a new random UUID;
        // apply writes it asynchronously, and the in-memory copy spares later calls the read.
        var appAnonId = adsContext.appAnonId
        if (appAnonId == null) {
            val sharedPreferences: SharedPreferences = adsContext.context().getSharedPreferences("AdsContext", Context.MODE_PRIVATE)
            appAnonId = sharedPreferences.getString("APP_ANON_ID", null)
            if (appAnonId == null) {
                appAnonId = UUID.randomUUID().toString()
                sharedPreferences.edit().putString("APP_ANON_ID", appAnonId).apply()
            }
            adsContext.appAnonId = appAnonId
        }
        
        adsViewModel = AdsViewModel(
            AdsRequest(
                mUnitId,
                AdsCreativeSize.NATIVE,
                AdsMode.AUTO,
                "mobwithsdk_native_adview",
                "mobwithsdk_native_adview",
                appAnonId
            )
        )
        adsViewModel!!.observeJava(mContext as LifecycleOwner) { result -> onNativeResult(result) }
        
        // Binding happens before loadAdData, so the fetched content is shown in the views
        // registered by makeNativeAdView.
        nativeAdView.bindViewModel(mContext as LifecycleOwner, adsViewModel!!)
        adsViewModel!!.loadAdData()
    }

    /**
     * Inflates the layout named by mAdViewItem, wraps it in an AdsNativeView and registers the
     * child views it finds with the library's layout builders.
     */
    private fun makeNativeAdView(): AdsNativeView {
        val contentView: View = View.inflate(mContext, mAdViewItem.mViewLayoutID, null)
        
        // 화살표 이미지 사용하지 않을 경우
        val imgMark: View? = contentView.findViewById(R.id.img_mark)
        if (imgMark != null) {
            imgMark.setVisibility(View.GONE)
        }
        
        // Any of these ids may be absent from the layout; a null result just leaves that slot
        // unregistered.
        val logoInfoContainer: View? = contentView.findViewById(mAdViewItem.mInfoLogoImageViewID)
        val logoContainer: View? = contentView.findViewById(mAdViewItem.mADLogoImageViewID)
        val titleContainer: View? = contentView.findViewById(mAdViewItem.mTitleViewID)
        val descContainer: View? = contentView.findViewById(mAdViewItem.mDescViewID)
        val mainContainer: View? = contentView.findViewById(mAdViewItem.mADImageViewID)
        val callToActionContainer: View? = contentView.findViewById(mAdViewItem.mGotoSiteViewID)
        
        
        var nativeAdView: AdsNativeView
        // A layout whose root is already an AdsNativeView is used as is; any other root is wrapped
        // so that it fills a new one.
        if(contentView is AdsNativeView) {
            nativeAdView = contentView
        } else {
            nativeAdView = AdsNativeView(mContext)
            nativeAdView.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            
            contentView.setLayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            nativeAdView.addView(contentView)
        }   
        
        
        
        // Existing children are cleared so the container shows only this ad; with no container the
        // view is only returned and bound.
        if (mAdViewItem.mContainerView != null) {
            if (mAdViewItem.mContainerView.getChildCount() > 0) {
                mAdViewItem.mContainerView.removeAllViews()
            }
            mAdViewItem.mContainerView.addView(nativeAdView)
        }
        
        val productLayoutBuilder = AdsProductLayout.Builder()
        if (titleContainer != null) {
            // A view of the wrong type is hidden instead of registered, so the layout never shows
            // an unfilled placeholder.
            if (titleContainer is TextView) {
                titleContainer.setVisibility(View.VISIBLE)
                productLayoutBuilder.setTitleView(titleContainer)
            } else {
                titleContainer.setVisibility(View.GONE)
            }
        }
        if (mainContainer != null) {
            if (mainContainer is ImageView) {
                mainContainer.setVisibility(View.VISIBLE)
                productLayoutBuilder.setMainImageView(mainContainer)
            } else {
                mainContainer.setVisibility(View.GONE)
            }
        }
        if (descContainer != null) {
            if (descContainer is TextView) {
                descContainer.setVisibility(View.VISIBLE)
                // The description slot of the layout is registered as the price view.
                productLayoutBuilder.setPriceView(descContainer)
            } else {
                descContainer.setVisibility(View.GONE)
            }
        }
        if (callToActionContainer != null) {
            // Unlike the other slots, any View type is accepted for the call to action.
            productLayoutBuilder.setCallToActionView(callToActionContainer)
        }
        
        val builder = AdsPlacementLayout.Builder()
        if (logoContainer != null) {
            if (logoContainer is ImageView) {
                logoContainer.setVisibility(View.VISIBLE)
                builder.setLogoView(logoContainer)
            } else {
                logoContainer.setVisibility(View.GONE)
            }
        }
        if (logoInfoContainer != null) {
            if (logoInfoContainer is ImageView) {
                logoInfoContainer.setVisibility(View.VISIBLE)
                builder.setAdsInfoView(logoInfoContainer)
            } else {
                logoInfoContainer.setVisibility(View.GONE)
            }
        }
        
        // The product layout is nested inside the placement layout, which also carries the logo
        // and info views.
        builder.setProductLayout(productLayoutBuilder.build())
        
        nativeAdView.setAdsPlacementLayout(builder.build())
        
        return nativeAdView
    }
    
    private fun onBannerResult(result: Result<*>?) {
        // Banner success sends no impression, unlike the native path.
        if (result != null && result.isSuccess()) {
            if (mediationAdListener != null) mediationAdListener!!.onAdLoaded()
        } else {
            if (mediationAdListener != null) mediationAdListener!!.onAdFailedToLoad("광고를 불러오는데 실패하였습니다.")
        }
    }
    
    /**
     * On failure the message is followed by the exception from kotlinResult, or by "result is
     * null" when no result came.
     */
    private fun onInterstitialResult(result: Result<*>?) {
        if (result != null && result.isSuccess()) {
            if (mediationAdListener != null) {
                mediationAdListener!!.onAdLoaded()
            }
        } else {
            if (mediationAdListener != null) {
                mediationAdListener!!.onAdFailedToLoad("광고 로딩을 실패하였습니다. \n" + if (result != null) result.kotlinResult.exceptionOrNull() else "result is null")
            }
        }
    }
    
    /**
     * Success marks a reward ad as loaded, notifies the listener and reports the impression at
     * load time, unlike interstitials, which report it in show.
     */
    private fun onNativeResult(result: Result<*>?) {
        if (result != null && result.isSuccess()) {
            if (isRewardAd) {
                isRewardAdLoaded = true
            }
            if (mediationAdListener != null) mediationAdListener!!.onAdLoaded()
            CommonUtils.sendAdSDKImpression(mContext, mScriptNo, "COUPANGSDK")
        } else {
            LogPrint.d("[CoupangAdapter] " + if (result != null) result.kotlinResult.exceptionOrNull() else "result is null")
            if (mediationAdListener != null) mediationAdListener!!.onAdFailedToLoad("광고를 불러오는데 실패하였습니다.")
        }
    }
}
