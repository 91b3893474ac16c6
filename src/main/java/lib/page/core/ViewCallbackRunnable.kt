/*
 * Runs one of three actions on the bound view, chosen by kind: the two callback kinds do nothing
 * when e is null, and any kind other than 0 or 1 removes all child views.
 */
package lib.page.core

import io.bidmachine.rendering.internal.view.f

class ViewCallbackRunnable(
    @JvmField val view: f,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                view.e?.onLoaded()
            }
            1 -> {
                view.e?.a()
            }
            else -> {
                view.removeAllViews()
            }
        }
    }
}
