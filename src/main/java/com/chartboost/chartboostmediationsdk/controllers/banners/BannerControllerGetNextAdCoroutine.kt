package com.chartboost.chartboostmediationsdk.controllers.banners

import com.chartboost.chartboostmediationsdk.ChartboostMediationSdk
import com.chartboost.chartboostmediationsdk.ad.ChartboostMediationBannerAdLoadRequest
import com.chartboost.chartboostmediationsdk.ad.ChartboostMediationBannerAdLoadResult
import com.chartboost.chartboostmediationsdk.ad.ChartboostMediationBannerAdView.ChartboostMediationBannerSize
import com.chartboost.chartboostmediationsdk.domain.ChartboostMediationError
import com.chartboost.chartboostmediationsdk.utils.LogController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Get the next ad to show.
 *
 * @param loadId The load ID of the requested bid response.
 * @param loadRequest The [ChartboostMediationBannerAdLoadRequest] to use for this bid request.
 * @param isForcedRefresh True if this refresh is being forced, false otherwise.
 * @param banRefreshScope The scope to determine if the ad refresh job got cancelled.
 * @return The result of the bid request to the server.
 */
internal suspend fun BannerController.getNextAdCoroutine(
    loadId: String,
    loadRequest: ChartboostMediationBannerAdLoadRequest,
    isForcedRefresh: Boolean,
    banRefreshScope: CoroutineScope,
): ChartboostMediationBannerAdLoadResult {
    // Exit early if the coroutine scope is not active.
    if (!banRefreshScope.isActive) {
        // Clearing the job lets a later publisher load pass the `fetchAdJob != null` check in
        // loadCoroutine instead of getting LoadInProgress.
        fetchAdJob = null
        return createAdLoadResult(
            loadId = loadId,
            auctionPayload = createPayloadJson(),
            error = ChartboostMediationError.LoadError.Unknown,
            placement = loadRequest.placement,
            size = ChartboostMediationBannerSize.asSize(loadRequest.size),
        )
    }

    // Exit early if the `chartboostMediationBannerAdView` is null.
    val localBanner = chartboostMediationBannerAdViewRef.get()
    // Unlike the matching check in loadCoroutine, this refresh path also calls handleLoadFailure
    // before returning.
    if (localBanner == null) {
        LogController.e("Failed to load banner ad because `chartboostMediationBannerAdView` is null.")
        handleLoadFailure()
        return createAdLoadResult(
            loadId = loadId,
            auctionPayload = createPayloadJson(),
            error = ChartboostMediationError.LoadError.Unknown,
            placement = loadRequest.placement,
            size = ChartboostMediationBannerSize.asSize(loadRequest.size),
        )
    }

    // Load the next ad and cache it on success.
    val loadParams = createAdLoadParams(loadRequest, loadId, localBanner)
    // The result may be null. In that case only the log below runs, refresh is still checked, and
    // the returned error falls back to Unknown.
    val (metrics, result) = performAdLoad(
        localBanner.context,
        loadParams,
        ChartboostMediationSdk.chartboostMediationInternal.adController,
    )
    result?.apply {
        // A successful load whose partner ad has no inline view is still treated as a failure.
        onSuccess { nextAd ->
            if (nextAd.partnerAd?.inlineView != null) {
                // If the ad refresh is force triggered, we need to update the shown duration millis
                // to allow the ad to be refreshed. Adding 1 ms for edge case.
                if (isForcedRefresh) {
                    // For example, a refreshTimeMillis of 30000 sets the shown duration to 30001.
                    shownDurationMillis = refreshTimeMillis + 1
                }
                // Display the partner banner ad.
                handleLoadSuccess(nextAd, loadId)
            } else {
                // Handle the case where the partner banner ad is null.
                handleLoadFailure()
            }
        }.onFailure {
            // Handle the failure case where the next ad cannot be cached.
            handleLoadFailure()
        }
    } ?: run { LogController.e("Chartboost Mediation is not initialized.") }

    // Check if the ad refresh should be resuming.
    checkAndResumeRefresh()

    // Return a ChartboostMediationBannerAdLoadResult with the correct information.
    return createAdLoadResult(
        loadId = loadId,
        auctionPayload = createPayloadJson(metrics),
        error = getError(result) ?: ChartboostMediationError.LoadError.Unknown,
        placement = loadRequest.placement,
        size = ChartboostMediationBannerSize.asSize(loadRequest.size),
    )
}
