/*
 * Forwards full-screen dialog events to an optional AdDialog listener, reporting a not-loaded ad
 * as onFail.
 */
package lib.page.core

import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.interstitial.AdDialog

class NativeFullScreenAdFallbackListener(
    private val listener: AdDialog.OnAdListener?
) : AdFullDialog.OnAdListener {

    override fun onNotLoaded() {
        if (listener != null) {
            listener.onFail()
        }
    }

    override fun onDismiss() {
        // Called with an empty prefix, and it runs even when no listener is set.
        BaseApplication.clearAdFull("", false)
        if (listener != null) {
            listener.onDismiss()
        }
    }

    override fun onFail() {
        listener?.onFail()
    }
}
