/*
 * Resolves an ad load into a shared Ref.ObjectRef slot rather than a return value, so the outcome
 * can be read after the coroutine finishes. Without an AdController it stores a failure whose
 * error depends on AppConfigStorage.shouldDisableSdk; otherwise it stores what adController.load
 * returns, passing the metrics set along.
 */
package com.chartboost.chartboostmediationsdk.controllers.banners

import android.content.Context

import com.chartboost.chartboostmediationsdk.controllers.AdController
import com.chartboost.chartboostmediationsdk.domain.AdLoadParams
import com.chartboost.chartboostmediationsdk.domain.AppConfigStorage
import com.chartboost.chartboostmediationsdk.domain.CachedAd
import com.chartboost.chartboostmediationsdk.domain.ChartboostMediationAdException
import com.chartboost.chartboostmediationsdk.domain.ChartboostMediationError
import com.chartboost.chartboostmediationsdk.domain.Metrics

import kotlin.Result
import kotlin.jvm.internal.Ref

/**
 * Perform an ad load.
 */
private suspend fun performAdLoadCoroutine(
    loadResult: Ref.ObjectRef<Result<CachedAd>?>,
    adController: AdController?,
    context: Context,
    adLoadParams: AdLoadParams,
    metrics: MutableSet<Metrics>,
) {
    // Report no adController as an error.
    if (adController == null) {
        // Check if the sdk is disabled.
        val error = if (AppConfigStorage.shouldDisableSdk) {
            // A disabled SDK takes precedence, reporting Disabled rather than not-initialized.
            ChartboostMediationError.LoadError.Disabled
        } else {
            ChartboostMediationError.LoadError.ChartboostMediationNotInitialized
        }
        loadResult.element = Result.failure(ChartboostMediationAdException(error))
        // Returning here keeps the null controller from being used.
        return
    }

    // Service the load request if there is a valid `adController`.
    loadResult.element = adController.load(context, adLoadParams, metrics)
}
