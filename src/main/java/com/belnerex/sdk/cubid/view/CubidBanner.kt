/*
 * Loads a banner ad for one placement and shows it inside this layout. The constructor looks up
 * the placement's mediation entries in MediationRegistry. loadAd checks that the SDK is
 * initialized and that the placement has a non-empty list of entries. It then builds a
 * BannerMediator with the chosen size, and relays the mediator's load, click, display and failure
 * events to the listener. setSize must be called before loadAd to take effect. destroy drops both
 * the listener and the mediator.
 */
package com.belnerex.sdk.cubid.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belnerex.sdk.cubid.CuBidSettings
import com.belnerex.sdk.cubid.CubeXSdk
import com.belnerex.sdk.cubid.LogLevel
import com.belnerex.sdk.cubid.MediationEntry
import com.belnerex.sdk.cubid.MediationRegistry
import com.belnerex.sdk.cubid.ad.BannerAd2
import com.belnerex.sdk.cubid.ad.BannerMediator
import com.belnerex.sdk.cubid.c_print
import com.belnerex.sdk.cubid.log
import com.belnerex.sdk.cubid.util.CubidError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * placementId is not kept as a field; it is read only by the init block.
 */
class CubidBanner(private val context: Context, placementId: String) : FrameLayout(context) {

    /**
     * Holds the mediator from the most recent loadAd; it is null before the first load and after
     * destroy.
     */
    private var bannerMediation: BannerMediator? = null

    private var listener: CubidBannerListener? = null
    /**
     * Assigned only when the registry knows the placement, so loadAd must check isInitialized
     * before reading it.
     */
    private lateinit var mediationList: List<MediationEntry>
    /**
     * Read once in each loadAd call, so calling setSize after a load only changes the next load.
     */
    private var bannerSize: CubidSize = CubidSize.TYPE_320X50
    init {

        try {
            // A placement id missing from the registry leaves mediationList unset, so loadAd later
            // reports AD_FAILED_TO_INVALID_PLACEMENT_ID. Exceptions here are swallowed and printed
            // only in tracer mode.
            val list = MediationRegistry.matchMap[placementId]
            if (list != null) {
                mediationList = list
                initView()
                c_print("create cubid banner instance for placement id $placementId, hashcode:${mediationList.hashCode()}")
            }
        } catch (e: Exception) {
            if(CubeXSdk.tracerMode){
                e.printStackTrace()
            }
        }

    }
    // 메인 스레드에서 뷰를 기존 부모에서 떼어낸 뒤 배너에 붙입니다.
    private fun attachView(view: View) {
        // Each call starts a new scope on the Main dispatcher, so the view swap runs after
        // onLoaded returns, and listener.onLoad can fire before the view is attached.
        CoroutineScope(Dispatchers.Main).launch {
            (view.parent as? ViewGroup)?.removeView(view)
            // Clears any earlier ad view so that only the latest loaded view is shown.
            removeAllViews()
            addView(view)
        }
    }
    /**
     * The when has a branch for every CubidSize value, so adding a new size will not compile until
     * a matching branch is added here.
     */
    private fun convertSize(size: CubidSize): BannerAd2.BannerSize2 {
        return when (size) {
            CubidSize.TYPE_320X50 -> BannerAd2.BannerSize2.BANNER_320X50
            CubidSize.TYPE_300X250 -> BannerAd2.BannerSize2.BANNER_300X250
            CubidSize.TYPE_320X100 -> BannerAd2.BannerSize2.BANNER_320X100
        }
    }
    private fun initView(){
        // These layout params are applied only when the placement is found, because initView runs
        // only in that case.
        this.setLayoutParams(LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        })
    }
    /**
     * cubid banner 객체를 파괴합니다.
     */
    fun destroy() {
        listener = null
        bannerMediation?.destroy()
        bannerMediation = null
    }


    fun loadAd() {
        // The checks run in order and the first failure wins: with the SDK uninitialized and an
        // unknown placement, NOT_READY_INITIALIZATION is reported.
        val errorCode = if (!CuBidSettings.isInitialized()) {
            CubidError.AD_FAILED_TO_NOT_READY_INITIALIZATION
        } else if (!::mediationList.isInitialized) {
            CubidError.AD_FAILED_TO_INVALID_PLACEMENT_ID
        } else if (mediationList.isEmpty()) {
            CubidError.AD_FAILED_TO_MEDIATION_EMPTY
        } else null


        // If no listener is set, the failure is dropped without any report.
        if (errorCode != null) {
            listener?.let {
                errorCode.domain = CubidError.getCallerClassName()
                it.onLoadFail(errorCode)
            }
            return
        }
        // The previous mediator is destroyed before it is replaced, so repeated loads do not leave
        // more than one mediator running.
        bannerMediation?.destroy()

        bannerMediation = BannerMediator(context, mediationList).apply {
            setBannerMediationListener(object : BannerAd2.BannerListener2 {
                override fun onLoaded(view: View) {
                    attachView(view)
                    log(mediationList, StringBuilder("hashcode:"), "cubid banner ad loaded", LogLevel.INFO)
                    listener?.onLoad()
                }

                override fun onClick() {
                    log(mediationList, StringBuilder("hashcode:"), "cubid banner ad click", LogLevel.INFO)
                    listener?.onClick()
                }

                override fun onDisplay() {
                    log(mediationList, StringBuilder("hashcode:"), "cubid banner ad impressed", LogLevel.INFO)
                    listener?.onDisplay()
                }

                override fun onLoadFailed(error: CubidError) {
                    log(mediationList, StringBuilder("hashcode:"), "cubid banner ad load failed", LogLevel.INFO)
                    listener?.onLoadFail(error)
                }
            })
        }
        // The size is applied after the listener is attached and before load starts.
        bannerMediation?.setSize(convertSize(bannerSize))
        bannerMediation?.load()
    }

    fun setBannerListener(listener: CubidBannerListener) {
        this.listener = listener
    }
    fun setSize(size: CubidSize){
        this.bannerSize = size
    }
}
