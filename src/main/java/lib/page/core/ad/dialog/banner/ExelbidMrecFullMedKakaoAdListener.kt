/*
 * Every AdFit listener callback throws NullPointerException, so any call into it ends in that
 * exception.
 */
package lib.page.core.ad.dialog.banner

import com.kakao.adfit.ads.AdListener

class ExelbidMrecFullMedKakaoAdListener : AdListener {
    override fun onAdLoaded() {
        throw NullPointerException()
    }

    override fun onAdFailed(errorCode: Int) {
        throw NullPointerException()
    }

    override fun onAdClicked() {
        throw NullPointerException()
    }

}
