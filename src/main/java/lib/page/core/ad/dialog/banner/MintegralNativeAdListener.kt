/*
 * Receives Mintegral native ad callbacks: it logs a load error message, and it ignores frame loads
 * and impressions.
 */
package lib.page.core.ad.dialog.banner

import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.out.Frame
import com.mbridge.msdk.out.NativeListener
import lib.page.core.util.CLog

class MintegralNativeAdListener() : NativeListener.NativeAdListener {
    override fun onAdLoaded(campaigns: MutableList<Campaign>?, templateType: Int) {
        throw NullPointerException()
    }

    override fun onAdFramesLoaded(frames: MutableList<Frame>?) {
    }

    /**
     * The SDK's error message may be null and is logged as it is.
     */
    override fun onAdLoadError(message: String?) {
        CLog.e("onAdLoadError : $message")
        throw NullPointerException()
    }

    override fun onAdClick(campaign: Campaign?) {
        throw NullPointerException()
    }

    override fun onLoggingImpression(type: Int) {
    }
}
