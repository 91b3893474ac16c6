/*
 * Makes the same call on the MRAID web view when run, whatever kind holds, since both branches are
 * identical.
 */
package lib.page.core

import io.bidmachine.iab.mraid.MraidWebView

class MraidWebViewRunnable : Runnable {
    val kind: Int
    val view: MraidWebView

    constructor(view: MraidWebView, kind: Int) {
        this.view = view
        this.kind = kind
    }

    override fun run() {
        when (kind) {
            0 -> view.c()
            else -> view.c()
        }
    }
}
