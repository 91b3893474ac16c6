/*
 * When run, hands the ad and its possibly null error to the ad's member c, with mode choosing
 * whether g or k is called.
 */
package lib.page.core

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd
import io.bidmachine.rendering.model.Error

/** Reports [error] to the listener of [fullScreenAd]. */
class FullScreenErrorRunnable(
    val fullScreenAd: FullScreenAd,
    val error: Error?,
    val mode: Int,
) : io.bidmachine.rendering.internal.m {
    override fun onRun() {
        when (mode) {
            // If c is null, nothing is reported.
            0 -> fullScreenAd.c?.g(fullScreenAd, error)
            else -> fullScreenAd.c?.k(fullScreenAd, error)
        }

    }
}
