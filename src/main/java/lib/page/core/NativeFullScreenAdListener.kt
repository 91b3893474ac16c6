/*
 * Forwards full-screen dialog events to an optional AdDialog listener, reporting a not-loaded ad
 * as onFail and calling clearAdFull on dismissal.
 */
package lib.page.core

import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.interstitial.AdDialog

class NativeFullScreenAdListener(
    private val listener: AdDialog.OnAdListener?,
    private val key: String,
    private val useKey: Boolean
) : AdFullDialog.OnAdListener {

    override fun onNotLoaded() {
        if (listener != null) {
            listener.onFail()
        }
    }

    override fun onDismiss() {
        // With useKey false the key is ignored and an empty prefix is passed.
        val prefix = if (!useKey) {
            ""
        } else {
            key
        }
        BaseApplication.clearAdFull(prefix, false)
        if (listener != null) {
            listener.onDismiss()
        }
    }

    override fun onFail() {
        listener?.onFail()
    }
}
