/*
 * Suspends for 2000 ms and then clears the given NativeAdmob's loading flag, so a new request can
 * start.
 */
package lib.page.core.ad.interstitial.nativefull

import kotlinx.coroutines.delay

class NativeAdmobLoadingReset(
    private val admob: NativeAdmob
) {
    suspend fun run() {
        delay(2000)
        admob.loading = false
    }
}
