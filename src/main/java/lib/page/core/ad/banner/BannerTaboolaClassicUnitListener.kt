/*
 * A Taboola classic-unit listener that keeps the SDK's default handling of ad receive success and
 * failure and only logs each outcome to the console.
 */
package lib.page.core.ad.banner

import com.cyratra.android.listeners.TBLClassicListener

internal class BannerTaboolaClassicUnitListener : TBLClassicListener() {
    override fun onAdReceiveFail(error: String?) {
        super.onAdReceiveFail(error)
        println("Taboola | onAdReceiveFail: $error")
    }

    override fun onAdReceiveSuccess() {
        super.onAdReceiveSuccess()
        println("Taboola | onAdReceiveSuccess")
    }
}
