/*
 * Casts the AdElement to RenderAction and calls process; an element that is not a RenderAction
 * throws ClassCastException.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.AdElement
import io.bidmachine.rendering.internal.RenderAction
import io.bidmachine.rendering.internal.RenderRunnable

class FirstProcessRunnable(val target: AdElement) : RenderRunnable {

    override fun onRun() {
        (target as RenderAction).process()
    }
}
