/*
 * Kind 0 calls e, and any other kind calls c, on owner's t with posS; nothing happens when t is
 * null.
 */
package lib.page.core

import io.bidmachine.rendering.internal.adform.video.a_2
import io.bidmachine.rendering.internal.m

class VideoPlayerTask(val owner: a_2, val posS: Int?, val kind: Int) : m {
    override fun onRun() {
        when (kind) {
            0 -> {
                owner.t?.e(posS)
            }

            else -> owner.t?.c(posS)
        }
    }

}
