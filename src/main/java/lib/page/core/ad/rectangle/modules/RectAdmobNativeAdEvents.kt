/*
 * Forwards native ad events for a RectAdmob_N: clicks run onClick on the activity's UI thread, and
 * paid values are logged to AdRevenueLogger with the "native" format.
 */
package lib.page.core.ad.rectangle.modules

import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdEventCallback
import lib.page.core.util.AdRevenueLogger

internal class RectAdmobNativeAdEvents(val admob: RectAdmob_N, val nativeAd: NativeAd) : NativeAdEventCallback  {
    override fun onAdClicked() {
        admob.getActivity().runOnUiThread { admob.onClick() }
    }

    override fun onAdPaid(value: AdValue) {
        AdRevenueLogger.log(value, nativeAd, "native", admob.adName)
    }
}
