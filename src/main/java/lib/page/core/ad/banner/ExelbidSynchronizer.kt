/*
 * Runs ExelBid mediation requests one at a time and gives each a two-second limit.
 * getMediationData starts a coroutine on the shared scope. It holds the mutex while suspended on
 * the SDK listener, and it posts the outcome to the main thread. A per-request AtomicBoolean lets
 * only the first of the two callbacks or the timeout report.
 */
package lib.page.core.ad.banner

import com.altelin.exelbid.lib.ads.mediation.MediationType
import android.content.Context
import com.altelin.exelbid.ExelBid
import com.altelin.exelbid.common.OnMediationOrderResultListener
import com.altelin.exelbid.lib.ads.mediation.MediationOrderResult
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

internal object ExelbidSynchronizer {
    /**
     * SupervisorJob stops one failed request from cancelling the scope for later requests.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val mutex = Mutex()

    @OptIn(InternalCoroutinesApi::class)
    fun getMediationData(
        context: Context,
        unit: String?,
        list: ArrayList<MediationType>,
        onResult: (MediationOrderResult) -> Unit,
        onFail: (errorCode: Int, errorMessage: String) -> Unit
    ) {
        scope.launch(Dispatchers.Default) {
            // Later calls wait here, so the next SDK request starts only after this one resumes or
            // times out.
            mutex.withLock {
                val called = AtomicBoolean(false)

                // Null means no listener callback resumed within 2000 ms. The SDK call itself
                // keeps running, so its listener may still fire later and will then find called
                // already set.
                val completed = withTimeoutOrNull(2_000L) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        ExelBid.getMediationData(
                            context,
                            unit,
                            list,
                            object : OnMediationOrderResultListener {
                                override fun onMediationFail(errorCode: Int, messageString: String) {
                                    if (called.compareAndSet(false, true)) {
                                        scope.launch(Dispatchers.Main) {
                                            onFail(errorCode, messageString)
                                        }
                                    }
                                    // Resume only if the continuation is still waiting
                                    cont.tryResume(Unit)?.let { cont.completeResume(it) }
                                }

                                override fun onMediationOrderResult(result: MediationOrderResult) {
                                    if (called.compareAndSet(false, true)) {
                                        scope.launch(Dispatchers.Main) {
                                            onResult(result)
                                        }
                                    }
                                    // tryResume returns null once the continuation has been
                                    // resumed or cancelled by the timeout, so a late or repeated
                                    // callback does nothing here.
                                    cont.tryResume(Unit)?.let { cont.completeResume(it) }
                                }
                            }
                        )

                        cont.invokeOnCancellation { }
                    }
                }

                if (completed == null) {
                    // A callback that set called just before the timeout wins, and this failure is
                    // skipped.
                    if (called.compareAndSet(false, true)) {
                        scope.launch(Dispatchers.Main) {
                            onFail(-1, "MEDIATION TIMEOUT(2000ms)")
                        }
                    }
                }
            }
        }
    }
}
