/*
 * Forwards impression and click events of a loaded native ad to the owning NativeAdmobFull's
 * dialog, posting them through the owner's main-thread handler. Paid events go straight to
 * AdRevenueLogger with the label native and the keyset name.
 */
package lib.page.core.ad.dialog.nativefull

import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdEventCallback

import lib.page.core.util.AdRevenueLogger
import lib.page.core.util.FirebaseOpenAdConfig

/**
 * 네이티브 전면 광고의 이벤트를 처리하는 콜백.
 */
internal class NativeAdmobEventCallback(
    private val owner: NativeAdmobFull,
    private val model: FirebaseOpenAdConfig.KeysetModel,
    private val nativeAd: NativeAd,
) : NativeAdEventCallback {
    override fun onAdImpression() {
        owner.handler.post { owner.dialog.onShowFromAdModule(model) }
    }
    override fun onAdClicked() {
        owner.handler.post { owner.dialog.onClick(model) }
    }
    override fun onAdPaid(adValue: AdValue) {
        AdRevenueLogger.log(adValue, nativeAd, "native", model.name)
    }
}
