/*
 * Routes an exception caught by this coroutine handler into the same Ref slot the ad load writes
 * to, wrapped as Result.failure, so whoever reads the slot sees a failed result.
 */
package com.chartboost.chartboostmediationsdk.controllers.banners

import com.chartboost.chartboostmediationsdk.domain.CachedAd

import kotlin.Result
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineExceptionHandler

internal class BannerControllerPerformAdLoadExceptionHandler(
    private val loadResult: Ref.ObjectRef<Result<CachedAd>?>,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Catch an exception that occurred while performing an ad load.
     */
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // Overwrites any value already in the slot.
        loadResult.element = Result.failure(exception)
    }
}
