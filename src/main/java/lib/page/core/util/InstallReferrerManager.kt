/*
 * Fetches the Play install referrer through InstallReferrerClient, caches it, and parses
 * query-style values out of the referrer string. getReferrerInfo returns the cache or calls
 * fetchReferrerInfo. That method builds a client and launches a main-thread coroutine that waits
 * up to TIMEOUT_MS for connectAndGetReferrer. The listener fills referrerData, invokes the
 * callback, ends the connection and resumes the coroutine; if the timeout fires first, the
 * coroutine delivers null instead. refreshReferrerInfo clears the cache before fetching, and the
 * two extract methods try three parsing approaches in turn, returning the first non-null value.
 */
package lib.page.core.util

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * One instance per process, reached through getInstance since the constructor is private; it holds
 * the referrer cache and the client of the latest fetch.
 */
class InstallReferrerManager private constructor(private val context: Context) {

    companion object {
        private const val TAG = "InstallReferrerManager"
        /**
         * Bound on how long fetchReferrerInfo waits for the listener before it gives the callback
         * null and ends the connection.
         */
        private const val TIMEOUT_MS = 10000L // 10 seconds timeout
        
        /**
         * Volatile so the unsynchronized first read in getInstance sees an instance published by
         * another thread.
         */
        @Volatile
        private var instance: InstallReferrerManager? = null
        
        /**
         * Double-checked locking: the outer read is the fast path, and the re-check inside
         * synchronized keeps two threads from each building an instance. Only the first call's
         * context is used, and it is reduced to applicationContext so the singleton holds no
         * Activity.
         */
        fun getInstance(context: Context): InstallReferrerManager {
            return instance ?: synchronized(this) {
                instance ?: InstallReferrerManager(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }

    /**
     * Copy of the ReferrerDetails fields; appInstallTimestampSeconds takes the install begin
     * timestamp.
     */
    data class ReferrerData(
        val installReferrer: String,
        val referrerClickTimestampSeconds: Long,
        val appInstallTimestampSeconds: Long,
        val instantExperienceLaunched: Boolean
    )

    /**
     * Client of the most recent fetch, replaced each time fetchReferrerInfo runs.
     */
    private var installReferrerClient: InstallReferrerClient? = null
    private var isConnected = false
    /**
     * Cache filled only on an OK response with non-null details; while set, getReferrerInfo
     * answers without connecting, and refreshReferrerInfo clears it.
     */
    private var referrerData: ReferrerData? = null

    /**
     * Suspends until the listener reports a setup result or a disconnection, handing the callback
     * the data or null. It returns Unit, so the caller's withTimeoutOrNull yields non-null only
     * when the listener got there first.
     */
    private suspend fun connectAndGetReferrer(callback: (ReferrerData?) -> Unit) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val client = installReferrerClient
            // Without a client the coroutine stays suspended until the caller's timeout
            if (client == null) {
                return@suspendCancellableCoroutine
            }

            // startConnection returns at once; the listener methods run later, and one of them
            // must resume the continuation.
            client.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // Each branch calls the callback once and ends the connection before the
                    // shared resume below.
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            try {
                                // Reading the details can throw (such as RemoteException); the
                                // catch turns that into a null result.
                                val response = client.installReferrer
                                if (response != null) {
                                    // Cached before the callback runs, so a getReferrerInfo call
                                    // made from inside the callback already hits the cache.
                                    referrerData = ReferrerData(
                                        installReferrer = response.installReferrer,
                                        referrerClickTimestampSeconds = response.referrerClickTimestampSeconds,
                                        appInstallTimestampSeconds = response.installBeginTimestampSeconds,
                                        instantExperienceLaunched = response.googlePlayInstantParam
                                    )
                                    
                                    CLog.d(TAG, "Install referrer retrieved successfully")
                                    
                                    // 상세한 referrer 정보 로깅
                                    CLog.d(TAG, "=== INSTALL REFERRER DEBUG INFO ===")
                                    CLog.d(TAG, "Raw Referrer URL: '${referrerData?.installReferrer}'")
                                    CLog.d(TAG, "URL Length: ${referrerData?.installReferrer?.length}")
                                    CLog.d(TAG, "Click timestamp: ${referrerData?.referrerClickTimestampSeconds}")
                                    CLog.d(TAG, "Install timestamp: ${referrerData?.appInstallTimestampSeconds}")
                                    CLog.d(TAG, "Instant experience: ${referrerData?.instantExperienceLaunched}")
                                    CLog.d(TAG, "===================================")
                                    
                                    callback(referrerData)
                                } else {
                                    CLog.e(TAG, "Install referrer response is null")
                                    callback(null)
                                }
                            } catch (e: Exception) {
                                CLog.e(TAG, "RemoteException: ${e.message}")
                                callback(null)
                            }
                            // The connection is ended after the read whether it succeeded,
                            // returned null or threw.
                            disconnect(client)
                        }
                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            CLog.w(TAG, "Install referrer not supported")
                            callback(null)
                            disconnect(client)
                        }
                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                            CLog.w(TAG, "Install referrer service unavailable")
                            callback(null)
                            disconnect(client)
                        }
                        else -> {
                            CLog.w(TAG, "Install referrer unknown response code: $responseCode")
                            callback(null)
                            disconnect(client)
                        }
                    }
                    // After a timeout the continuation is cancelled and no longer active, so the
                    // resume is skipped rather than resuming twice.
                    if (continuation.isActive) continuation.resume(Unit) {}
                }

                // Acts only while the coroutine still waits; once setup has finished and resumed
                // it, a later disconnection just logs and clears the flag.
                override fun onInstallReferrerServiceDisconnected() {
                    CLog.w(TAG, "Install referrer service disconnected")
                    isConnected = false
                    if (continuation.isActive) {
                        callback(null)
                        continuation.resume(Unit) {}
                    }
                }
            })
        }
    }

    /**
     * A failing endConnection is logged, not rethrown, so the listener and timeout paths carry on
     * after it.
     */
    private fun disconnect(client: InstallReferrerClient?) {
        try {
            client?.endConnection()
            isConnected = false
        } catch (e: Exception) {
            CLog.e(TAG, "Error disconnecting install referrer client: ${e.message}")
        }
    }

    private fun disconnect() {
        try {
            installReferrerClient?.endConnection()
            isConnected = false
        } catch (e: Exception) {
            CLog.e(TAG, "Error disconnecting install referrer client: ${e.message}")
        }
    }

    /**
     * Returns right away; the callback runs later from the listener or from the timeout path, or
     * at once with null if building the client throws.
     */
    private fun fetchReferrerInfo(callback: (ReferrerData?) -> Unit) {
        try {
            // Every fetch builds a new client and overwrites the field. The listener and the
            // timeout path act on the client this fetch built.
            val client = InstallReferrerClient.newBuilder(context).build()
            installReferrerClient = client

            // Fresh scope per fetch; Dispatchers.Main means the timeout branch, and its callback,
            // run on the main thread.
            val driver = CoroutineScope(Dispatchers.Main + SupervisorJob())
            driver.launch {
                installReferrerClient = client
                // Example: the service never answers within 10000 ms, so the block is cancelled,
                // result is null, and the callback gets null and the client is disconnected.
                val result = withTimeoutOrNull(TIMEOUT_MS) {
                    connectAndGetReferrer(callback)
                }

                if (result == null) {
                    CLog.w(TAG, "Install referrer timeout")
                    callback(null)
                    disconnect(client)
                }
            }
        } catch (e: Exception) {
            CLog.e(TAG, "Error initializing install referrer client: ${e.message}")
            callback(null)
        }
    }

    /**
     * On a cache hit the callback runs synchronously on the caller's thread; on a miss it runs
     * later, possibly on another thread.
     */
    fun getReferrerInfo(callback: (ReferrerData?) -> Unit) {
        val cachedData = referrerData
        if (cachedData != null) {
            callback(cachedData)
        } else {
            fetchReferrerInfo(callback)
        }
    }

    /** Map form of the referrer for callers that log its fields; null when it could not be read. */
    interface ReferrerCallback {
        fun onReferrerResult(referrerInfo: Map<String?, Any?>?)
    }

    /**
     * Adapts the typed result to a map with four fixed keys; a null result is passed on as a null
     * map.
     */
    fun getReferrerInfo(callback: ReferrerCallback) {
        getReferrerInfo { data ->
            callback.onReferrerResult(data?.let {
                mapOf<String?, Any?>(
                    "installReferrer" to it.installReferrer,
                    "referrerClickTimestampSeconds" to it.referrerClickTimestampSeconds,
                    "appInstallTimestampSeconds" to it.appInstallTimestampSeconds,
                    "instantExperienceLaunched" to it.instantExperienceLaunched,
                )
            })
        }
    }

    /**
     * Clearing first forces a new connection; if that fetch fails, the cache stays null until a
     * later successful fetch.
     */
    fun refreshReferrerInfo(callback: (ReferrerData?) -> Unit) {
        referrerData = null
        fetchReferrerInfo(callback)
    }

    fun extractCategoryCode(referrerUrl: String?): String? {
        CLog.d(TAG, "=== EXTRACT CATEGORY CODE DEBUG ===")
        CLog.d(TAG, "Input referrerUrl: '$referrerUrl'")
        
        if(referrerUrl.isNullOrEmpty()) {
            CLog.d(TAG, "ReferrerUrl is null or empty")
            return null
        }

        return try {
            var categoryCode: String? = null
            
            // Method 1: URI 파싱
            CLog.d(TAG, "Trying URI parsing method 1: ?${referrerUrl}")
            val uri = android.net.Uri.parse("?${referrerUrl}")
            categoryCode = uri.getQueryParameter("category_code")
            CLog.d(TAG, "Method 1 result: $categoryCode")
            
            // Method 2: 직접 URI로 시도
            if (categoryCode == null) {
                CLog.d(TAG, "Trying URI parsing method 2: $referrerUrl")
                val directUri = android.net.Uri.parse(referrerUrl)
                categoryCode = directUri.getQueryParameter("category_code")
                CLog.d(TAG, "Method 2 result: $categoryCode")
            }
            
            // Method 3: 수동 파싱
            if (categoryCode == null) {
                CLog.d(TAG, "Trying manual string parsing")
                // Key must sit at the start or after ? or &, so "xcategory_code=1" does not match.
                val keyMatch = Regex("(?:^|[?&])category_code=([^&]*)").find(referrerUrl)
                if (keyMatch != null) {
                    // Example: "a=1&category_code=AB&b=2" gives "AB". Unlike getQueryParameter,
                    // this result is not URL-decoded.
                    categoryCode = keyMatch.groupValues[1]
                    CLog.d(TAG, "Manual parsing result: $categoryCode")
                }
            }
            
            CLog.d(TAG, "Final extracted category_code: $categoryCode")
            CLog.d(TAG, "===================================")
            
            categoryCode
        } catch (e: Exception) {
            CLog.e(TAG, "Error parsing category code from referrer: ${e.message}")
            CLog.d(TAG, "===================================")
            null
        }
    }

    /**
     * Same three-step search as extractCategoryCode for any key; Regex.escape keeps regex
     * characters in parseKey literal, and the logs reuse the category code wording.
     */
    fun extractReferrerStr(referrerUrl: String?, parseKey: String): String? {
        CLog.d(TAG, "=== EXTRACT CATEGORY CODE DEBUG ===")
        CLog.d(TAG, "Input referrerUrl: '$referrerUrl'")
        
        if(referrerUrl.isNullOrEmpty()) {
            CLog.d(TAG, "ReferrerUrl is null or empty")
            return null
        }

        return try {
            var categoryCode: String? = null
            
            // Method 1: URI 파싱
            CLog.d(TAG, "Trying URI parsing method 1: ?${referrerUrl}")
            val uri = android.net.Uri.parse("?${referrerUrl}")
            categoryCode = uri.getQueryParameter(parseKey)
            CLog.d(TAG, "Method 1 result: $categoryCode")
            
            // Method 2: 직접 URI로 시도
            if (categoryCode == null) {
                CLog.d(TAG, "Trying URI parsing method 2: $referrerUrl")
                val directUri = android.net.Uri.parse(referrerUrl)
                categoryCode = directUri.getQueryParameter(parseKey)
                CLog.d(TAG, "Method 2 result: $categoryCode")
            }
            
            // Method 3: 수동 파싱
            if (categoryCode == null) {
                CLog.d(TAG, "Trying manual string parsing")
                val keyMatch = Regex("(?:^|[?&])${Regex.escape(parseKey)}=([^&]*)").find(referrerUrl)
                if (keyMatch != null) {
                    categoryCode = keyMatch.groupValues[1]
                    CLog.d(TAG, "Manual parsing result: $categoryCode")
                }
            }
            
            CLog.d(TAG, "Final extracted category_code: $categoryCode")
            CLog.d(TAG, "===================================")
            
            categoryCode
        } catch (e: Exception) {
            CLog.e(TAG, "Error parsing category code from referrer: ${e.message}")
            CLog.d(TAG, "===================================")
            null
        }
    }
}
