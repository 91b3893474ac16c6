/*
 * Runs one of two AdView operations on a placeholder view, chosen by which public constructor
 * built the task. Mode 0 removes the placeholder from the ad view, and mode 1 attaches it on top.
 */
package lib.page.core

import io.bidmachine.iab.utils.Utils
import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.internal.m
import io.bidmachine.rendering.internal.view.f
import io.bidmachine.util.ViewUtils

class PlaceholderViewTask private constructor(
    val mode: Int,
    val adView: AdView,
    val placeholderView: f
) : m {
    // Removes the placeholder from the ad view
    constructor(adView: AdView, placeholderView: f) : this(0, adView, placeholderView)

    // Moves the placeholder into the ad view and brings it to the front
    constructor(placeholderView: f, adView: AdView) : this(1, adView, placeholderView)

    override fun onRun() {
        when (mode) {
            0 -> adView.removeView(placeholderView)
            else -> {
                // Identity check: the attach steps run only when the placeholder is not already a
                // direct child of adView, so repeated runs don't add it twice.
                if (placeholderView.parent !== adView) {
                    Utils.h(placeholderView)
                    adView.addView(placeholderView, ViewUtils.a())
                    placeholderView.bringToFront()
                    val controller = placeholderView.c
                    controller.a(true)
                    controller.a(false)
                }
            }
        }
    }
}
