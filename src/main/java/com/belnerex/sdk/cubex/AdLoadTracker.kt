/*
 * Owns two coroutine job and scope pairs on the IO dispatcher, one for loading an ad and one for
 * sending tracking URLs. checkRestartLoadJob replaces the load pair, trackIn builds the tracking
 * pair lazily, and clear cancels whatever exists. Each pair is rebuilt on its next use after a
 * cancel.
 */
package com.belnerex.sdk.cubex

import java.security.NoSuchAlgorithmException

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class AdLoadTracker {
    /**
     * Fixed for the life of the instance, unlike requestId.
     */
    val adEntryId: String = SdkUtils.createShortedUUID()

    var loadJob: CompletableJob = Job()
    var loadScope: CoroutineScope = CoroutineScope(Dispatchers.IO + loadJob)

    lateinit var trackJob: Job
    lateinit var trackScope: CoroutineScope


    /**
     * An active job is cancelled first so that its running work stops; a job that completed
     * normally is neither active nor cancelled, so it is kept.
     */
    fun checkRestartLoadJob() {
        when {
            loadJob.isActive -> {
                loadJob.cancel()
                loadJob = Job()
                loadScope = CoroutineScope(Dispatchers.IO + loadJob)
            }
            loadJob.isCancelled -> {
                loadJob = Job()
                loadScope = CoroutineScope(Dispatchers.IO + loadJob)
            }
        }
    }

    open fun clear() {
        loadJob.cancel()
        loadScope.cancel()
        // The isInitialized checks avoid an UninitializedPropertyAccessException when trackIn was
        // never called.
        if (::trackJob.isInitialized) {
            trackJob.cancel()
        }
        if (::trackScope.isInitialized) {
            trackScope.cancel()
        }
    }

    /**
     * Computed on every read, so each access yields a new timestamp_UUID string.
     */
    val requestId: String
        get() {
            return "${SdkUtils.getTimeStamp()}_${SdkUtils.createShortedUUID()}"
        }

    @Throws(NoSuchAlgorithmException::class)
    fun getUniqueId(entry: AdEntry): String {
        return entry.createUniqueId()
    }

    /**
     * Creates the tracking job and scope on first use and again after they are cancelled. Each URL
     * is sent in its own coroutine. An
     * empty list launches nothing.
     */
    fun trackIn(trackUrls: List<String>) {
        if (!::trackJob.isInitialized || trackJob.isCancelled) {
            trackJob = Job()
            trackScope = CoroutineScope(Dispatchers.IO + trackJob)
        }
        // Only reached when trackJob was assigned from outside without a matching scope.
        if (!::trackScope.isInitialized) {
            trackScope = CoroutineScope(Dispatchers.IO + trackJob)
        }
        for (url in trackUrls) {
            val service = CubeXServiceHolder.service
            val call = service.sendTrackInfo(url)
            val request = ApiRequester(call)
            trackScope.launch { TrackRequestLambda(request, this@AdLoadTracker).run() }
        }
    }

}
