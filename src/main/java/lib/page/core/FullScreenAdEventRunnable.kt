/*
 * Calls one method on the ad's listener c when run. Kinds 0 to 5 each pick one method, any other
 * kind calls b, and nothing is called while c is null.
 */
package lib.page.core

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd
import io.bidmachine.rendering.internal.m

// Forwards one of the full screen ad events, chosen by [kind], to the ad's listener.
class FullScreenAdEventRunnable(val ad: FullScreenAd, val kind: Int) : m {
    override fun onRun() {
        when(kind) {
            0 -> ad.c?.i(ad)
            1 -> ad.c?.a(ad)
            2 -> ad.c?.c(ad)
            3 -> ad.c?.h(ad)
            4 -> ad.c?.onAdLoaded(ad)
            5 -> ad.c?.d(ad)
            else -> ad.c?.b(ad)
        }
    }
}
