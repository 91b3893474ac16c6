/*
 * Makes one request through the repository, logs any failure, then cancels the tracker's scope.
 */
package com.belnerex.sdk.cubex

import kotlinx.coroutines.cancel

internal class TrackRequestLambda(private val repo: ApiRequester, private val adLoadTracker: AdLoadTracker) {

    suspend fun run() {
        try {
            repo.getBaseResponse()
        } catch (error: Throwable) {
            if (CubeXSettings.tracerMode) error.printStackTrace()
            cx_print("track failed!!")
        }

        // Reached even when the request throws, because the catch takes every Throwable.
        adLoadTracker.trackScope.cancel()
    }
}
