package com.chartboost.chartboostmediationsdk.controllers.banners

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.delay

/**
 * Schedule the next ad swap for this controller.
 */
private suspend fun scheduleAdSwapCoroutine(
    timeToRefresh: Ref.LongRef,
) {
    // A zero or negative time returns at once. Cancelling the job ends the wait early.
    delay(timeToRefresh.element)
}
