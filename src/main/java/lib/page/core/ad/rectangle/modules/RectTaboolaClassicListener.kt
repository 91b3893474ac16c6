/*
 * Logs Taboola classic ad receive success and failure after the base listener handles each.
 */
package lib.page.core.ad.rectangle.modules

import com.cyratra.android.listeners.TBLClassicListener
import lib.page.core.concatTwo

internal class RectTaboolaClassicListener : TBLClassicListener() {
  override fun onAdReceiveSuccess() {
    super.onAdReceiveSuccess()
    println("Taboola | onAdReceiveSuccess")
  }

  override fun onAdReceiveFail(errorMessage: String?) {
    super.onAdReceiveFail(errorMessage)
    println(concatTwo("Taboola | onAdReceiveFail: ", errorMessage))
  }
}
