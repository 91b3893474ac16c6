/*
 * Initializes the MobileAds SDK at most once per call and reports success as a Boolean instead of
 * throwing. The callback-based initialize call is wrapped in a cancellable suspension, bounded by
 * INIT_WAIT_MS. A timeout or any ordinary exception yields false, while caller cancellation
 * propagates.
 */
package lib.page.core.util

import android.content.Context
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import lib.page.core.PathBuilderUtils
import lib.page.core.R

/**
 * AdMob SDK 초기화 헬퍼.
 *
 * init 이 응답하지 않을 경우에 대비해 짧은 timeout 을 두고,
 * 실패해도 호출자가 진행할 수 있도록 [Boolean] 만 반환한다.
 */
object AdMobInit {
    const val INIT_WAIT_MS = 2000L   // 2000ms

    /**
     * MobileAds 초기화를 보장한다.
     * 이미 초기화된 경우 즉시 반환, 호출 내부에서 [INIT_WAIT_MS] 안에 응답 없으면 false.
     */
    suspend fun ensureInitialized(context: Context): Boolean {
        // Skips the suspension entirely when the SDK is already up.
        if (MobileAds.isInitialized()) return true
        return try {
            withTimeout(INIT_WAIT_MS) {
                // If the timeout fires first, this suspension is cancelled.
                suspendCancellableCoroutine<Boolean> { cont ->
                    try {
                        val appId = context.getString(R.string.admob_app_id)
                        val config = InitializationConfig.Builder(appId).build()
                        MobileAds.initialize(
                            context.applicationContext,
                            config,
                            object : OnAdapterInitializationCompleteListener {
                                override fun onAdapterInitializationComplete(
                                    initializationStatus: InitializationStatus
                                ) {
                                    // The isActive check drops a late callback arriving after
                                    // timeout or cancellation.
                                    if (cont.isActive) cont.resume(true)
                                }
                            }
                        )
                    } catch (e: Exception) {
                        // Synchronous failures, such as a missing resource, surface here and reach
                        // the generic Exception clause below.
                        if (cont.isActive) cont.resumeWithException(e)
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException subclasses CancellationException, so this clause must
            // stay above the rethrow clause or timeouts would propagate.
            CLog.e("AdMobInit", "MobileAds init timeout (${INIT_WAIT_MS}ms)")
            false
        } catch (e: CancellationException) {
            // Rethrowing keeps the caller's cancellation intact.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            PathBuilderUtils.logErrorMessage("MobileAds init failed: ", e.message.toString(), "AdMobInit")
            false
        }
    }
}
