/*
 * Wraps one immutable set of detection thresholds and an optional background color, which is
 * passed into each detector.
 */
package io.bidmachine.rendering.internal.meanbackground

internal class MeanBackgroundConfigHolder(
    val config: Config,
) {

    data class Config(
        val backgroundColor: Int?,
        val alphaThreshold: Float,
        val tolerance: Float,
        val brightnessThreshold: Float,
    )
}
