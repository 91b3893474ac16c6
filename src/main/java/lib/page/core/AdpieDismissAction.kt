/*
 * Function object that dismisses the dialog of an AdpieBannerFull when invoked with a View, using
 * the state-loss-tolerant dismissal for every kind.
 */
package lib.page.core

import android.view.View
import lib.page.core.ad.interstitial.AdpieBannerFull

class AdpieDismissAction(@JvmField val banner: AdpieBannerFull, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val view = p1 as View
        when (kind) {
            0 -> { banner.dialog.dismissAllowingStateLoss() }
            else -> { banner.dialog.dismissAllowingStateLoss() }
        }
    }
}
