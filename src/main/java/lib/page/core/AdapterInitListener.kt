package lib.page.core

import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener
import lib.page.core.ad.nativead.rect.NativeAdmobView

class AdapterInitListener(val admob: NativeAdmobView, val adTag: String, val listener: NativeAdmobView.AdListenr) : OnAdapterInitializationCompleteListener {
    override fun onAdapterInitializationComplete(status: InitializationStatus): Unit {
        // The follow-up is posted to mainHandler instead of running on the callback's thread. The
        // value 27 passes through unchanged.
        admob.mainHandler.post(SwitchRunnable(admob, 27, adTag, listener))
    }
}
