package lib.page.core

import io.bidmachine.rendering.ad.view.AdView

/**
 * Forwards one ad event, selected by [kind], to the view's listener if it has one.
 */
class AdListenerNotifier(
    @JvmField val view: AdView,
    @JvmField val kind: Int
) : Runnable {

    /**
     * When the view has no listener, the event is silently dropped. Kind 6 and above sends b.
     */
    override fun run() {
        when (kind) {
            0 -> view.k?.c(view)
            1 -> view.k?.d(view)
            2 -> view.k?.a(view)
            3 -> view.k?.i(view)
            4 -> view.k?.onAdLoaded(view)
            5 -> view.k?.h(view)
            else -> view.k?.b(view)
        }
    }
}
