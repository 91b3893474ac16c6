/*
 * Casts the target to Mutable and forwards the volume, a null one included, to setVolume.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.Mutable
import io.bidmachine.rendering.internal.RenderRunnable

class MuteRunnable(val volume: Int?, val target: Any) : RenderRunnable {

    override fun onRun() {
        (target as Mutable).setVolume(volume)
    }

}
