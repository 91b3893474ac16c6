package lib.page.core

import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest
import lib.page.core.ad.nativead.rect.NativeAdmobView
import lib.page.core.ad.nativead.rect.NativeAdmobViewLoadCallback
import lib.page.core.util.CLog

class AdapterInitListener(val admob: NativeAdmobView, val adTag: String, val listener: NativeAdmobView.AdListenr) : OnAdapterInitializationCompleteListener {
    override fun onAdapterInitializationComplete(status: InitializationStatus): Unit {
        // The follow-up is posted to mainHandler instead of running on the callback's thread.
        admob.mainHandler.post {
            CLog.d("ADLOG_NT_AD", "MobileAds initialized on-demand")
            // Requests only the NATIVE type for the given unit id. The outcome goes to a
            // NativeAdmobViewLoadCallback that holds both view and listener.
            NativeAdLoader.load(
                NativeAdRequest.Builder(
                    adTag,
                    listOf(NativeAd.NativeAdType.NATIVE)
                ).build(),
                NativeAdmobViewLoadCallback(admob, listener)
            )
        }
    }
}
