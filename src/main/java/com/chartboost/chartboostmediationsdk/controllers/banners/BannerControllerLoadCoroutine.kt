package com.chartboost.chartboostmediationsdk.controllers.banners

import com.chartboost.chartboostmediationsdk.ad.ChartboostMediationBannerAdLoadRequest
import com.chartboost.chartboostmediationsdk.ad.ChartboostMediationBannerAdLoadResult
import com.chartboost.chartboostmediationsdk.ad.ChartboostMediationBannerAdView.ChartboostMediationBannerSize
import com.chartboost.chartboostmediationsdk.ChartboostMediationSdk
import com.chartboost.chartboostmediationsdk.domain.ChartboostMediationError
import com.chartboost.chartboostmediationsdk.domain.PartnerAdUtils
import com.chartboost.chartboostmediationsdk.utils.LogController

/**
 * Executes a load request for a proposed Banner [ChartboostMediationBannerAdLoadRequest].
 *
 * @param request The [ChartboostMediationBannerAdLoadRequest] to use for this bid request.
 * @return The result of performing the load call.
 */
internal suspend fun BannerController.loadCoroutine(request: ChartboostMediationBannerAdLoadRequest): ChartboostMediationBannerAdLoadResult {
    // If the placement and size have not changed, renew the cached ad.
    if (request.placement == cachedRequest?.placement && request.size == cachedRequest?.size) {
        // This return comes before a load ID is made and before the in-progress checks, so a
        // repeat of the cached placement and size never starts a new load.
        return renewCachedAd()
    }

    // Generate the load ID.
    val loadId = generateLoadId()

    // Exit early if a publisher triggered load is already in progress.
    if (isPublisherTriggeredLoad) {
        // The state is left untouched, so the load already running keeps the flag.
        val error = ChartboostMediationError.LoadError.LoadInProgress
        LogController.w(error.message)

        return createAdLoadResult(
            loadId = loadId,
            auctionPayload = createPayloadJson(),
            error = error,
            placement = request.placement,
            size = ChartboostMediationBannerSize.asSize(request.size),
        )
    }

    // Exit early if the `chartboostMediationBannerAdView` is null.
    val localBanner = chartboostMediationBannerAdViewRef.get()
    // The flag is not set yet, so a later call can still load once the view is available.
    if (localBanner == null) {
        LogController.e("Failed to load banner ad because `chartboostMediationBannerAdView` is null.")
        return createAdLoadResult(
            loadId = loadId,
            auctionPayload = createPayloadJson(),
            error = ChartboostMediationError.LoadError.Unknown,
            placement = request.placement,
            size = ChartboostMediationBannerSize.asSize(request.size),
        )
    }

    // Treat this as a publisher triggered call.
    isPublisherTriggeredLoad = true

    // Handle the case where the current job is still running. Treat this as a publisher triggered
    // load. Only one ad is allowed to load at a time.
    if (fetchAdJob != null) {
        // The flag set above stays true after this early return, so further publisher loads stop
        // at the earlier LoadInProgress check.
        val error = ChartboostMediationError.LoadError.LoadInProgress
        LogController.w("${error.message} Treating the next load as a publisher initiated load.")

        return createAdLoadResult(
            loadId = loadId,
            auctionPayload = createPayloadJson(),
            error = error,
            placement = request.placement,
            size = ChartboostMediationBannerSize.asSize(request.size),
        )
    }

    // Get the next ad to show.
    val loadParams = createAdLoadParams(request, loadId, localBanner)
    val (metrics, result) = performAdLoad(
        localBanner.context,
        loadParams,
        ChartboostMediationSdk.chartboostMediationInternal.adController,
    )
    // getError(result) is null only on success. The non-error path below relies on this to read
    // the ad from the result.
    val error = getError(result)

    // Set the cached request.
    cachedRequest = request

    // Handle the error cases.
    if (error != null) {
        // cachedRequest is already updated, so retrying the same placement and size after this
        // failure goes to renewCachedAd rather than a new load.
        LogController.e("Failed to load banner ad with error: $error")
        // The error result carries an empty payload, not the collected metrics.
        return createAdLoadResult(
            loadId = loadId,
            auctionPayload = createPayloadJson(),
            error = error,
            placement = request.placement,
            size = ChartboostMediationBannerSize.asSize(request.size),
        )
    }

    // On success, return the result loaded by the server.
    val nextAd = getCachedAd(result)
    // The returned load ID comes from the cached ad, not from the one generated above.
    val loadResult = createAdLoadResult(
        loadId = nextAd.loadId,
        auctionPayload = createPayloadJson(metrics),
        error = null,
        winningBidInfo = nextAd.winningBidInfo,
        placement = request.placement,
        // Fall back to the standard banner size if the partner ad reports no creative size.
        size = nextAd.partnerAd?.let { PartnerAdUtils.getCreativeSizeFromPartnerAdDetails(it) }
            ?: ChartboostMediationBannerSize.asSize(ChartboostMediationBannerSize.STANDARD),
    )

    // Cache the next ad to show on success.
    handleLoadSuccess(nextAd, loadId)

    // Swap in the loaded ad.
    swapAd()

    // Observe the fullscreen ad showing state.
    fullscreenAdShowingState?.subscribe(fullscreenAdShowingStateObserver)

    // Return the result.
    return loadResult
}
