/*
 * Holds CuBid's global flags and runs initialization in a main-thread coroutine scope. initialize
 * checks setId, fetches the config through one ConfigRepository created on first use, and passes
 * the result to initModules. initModules counts module answers on the main handler against a
 * ten-second timer. It calls the completion once, on whichever comes first.
 */
package com.belnerex.sdk.cubid

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.belnerex.sdk.cubid.ad.CubeXDispatcher
import com.belnerex.sdk.cubid.ad.UAdDispatcher
import com.belnerex.sdk.cubid.ad.UPanDispatcher
import com.belnerex.sdk.cubid.model.repository.ConfigRepository
import com.belnerex.sdk.cubid.util.CubidError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * CuBid start-up: reads the tracer switch, asks the config server for the app's mediation lists and
 * network keys, then initializes each network module the config names. The init listener is told on
 * the main thread once every module has answered, or when the config request fails.
 */
internal object CubeXSdk {
    /**
     * Set to true by any config with isDebug; initialize never sets it back to false.
     */
    @Volatile
    var debugMode: Boolean = false

    /**
     * Read from shared preferences at the start of every initialize call; here it decides whether
     * config failures print a stack trace.
     */
    @Volatile
    var tracerMode: Boolean = false
        private set

    /**
     * Turns true only after all modules have answered or the timeout has fired; a failed config
     * request leaves it as it was.
     */
    @Volatile
    var isInitialized: Boolean = false
        private set

    private const val MODULE_TIMEOUT_MS = 10_000L

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so a later initialize can
     * still launch.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Created on the first initialize that gets past the setId check, then reused by later calls.
     */
    private var repository: ConfigRepository? = null

    fun initialize(context: Context, setId: String, userId: String, listener: CuBidInitListener?) {
        // The application context is used for preferences and modules, so they do not keep the
        // caller's activity.
        val appContext = context.applicationContext
        tracerMode = appContext.getSharedPreferences("com.belnerex.sdk.cubid", Context.MODE_PRIVATE)
            .getBoolean("cubid_tracer", false)
        c_print("cubid initialize : setId=$setId")
        // An empty setId fails at once on the caller's thread, before any request is made.
        if (setId.isEmpty()) {
            listener?.onFailed(CubidError.INITIALIZE_FAILED_TO_REQUIRED_VALUE.message)
            return
        }
        val repo = repository ?: ConfigRepository(CubidApiClient.service).also { repository = it }
        scope.launch {
            // Suspends on the main dispatcher until the config arrives. Any exception fails
            // initialization with its message, or with the server-error message when it has none.
            val config = try {
                repo.callConfigData(CubidRequestParam(setId))
            } catch (e: Exception) {
                if (tracerMode) e.printStackTrace()
                c_print("cubid config failed", LogLevel.ERROR, e.message)
                listener?.onFailed(e.message ?: CubidError.INITIALIZE_FAILED_TO_SERVER_ERROR.message)
                return@launch
            }
            if (config.isDebug) debugMode = true
            initModules(appContext, userId, config) {
                isInitialized = true
                c_print("cubid initialization complete.", LogLevel.INFO)
                listener?.onSuccess()
            }
        }
    }

    /**
     * Starts the module of each network in the config; done runs once all of them have answered.
     */
    private fun initModules(context: Context, userId: String, config: ModuleConfigEntry, done: () -> Unit) {
        val keys = config.moduleInitData
        val starts = mutableListOf<(() -> Unit) -> Unit>()
        // A network adds a start only when its key is present in moduleInitData; a network without
        // a key is skipped without a log line.
        for (network in config.controlledMediation) {
            when (network) {
                AdNetwork.CUBE_X -> keys?.cubeX?.let { key ->
                    starts += { answered ->
                        CubeXDispatcher(context, key, config.storeUrl ?: context.packageName, userId)
                            .config(object : AdListener {
                                override fun onSuccess() = answered()
                                override fun onFailed(error: CubidError) {
                                    c_print("cubex module init failed", LogLevel.ERROR, error.message)
                                    answered()
                                }
                            })
                    }
                }
                AdNetwork.ADMOB -> keys?.admob?.let { key ->
                    starts += { answered ->
                        UAdDispatcher(context, key, userId, config.isUmp, config.isDebug).config(moduleListener(answered))
                    }
                }
                AdNetwork.PANGLE -> keys?.pangle?.let { key ->
                    starts += { answered ->
                        UPanDispatcher(context, key, config.isDebug).config(moduleListener(answered))
                    }
                }
            }
        }
        // With no module to start, done runs at once, still on the main thread.
        if (starts.isEmpty()) {
            done()
            return
        }
        // pending and finished are read and written only in main-thread callbacks.
        var pending = starts.size
        var finished = false
        // finished makes done run once. With two modules, if the timer fires first, done runs
        // then, and a late second answer that brings pending to 0 does nothing.
        val finish = {
            if (!finished) {
                finished = true
                done()
            }
        }
        // Posting to the main handler moves each answer onto the main thread before it is counted,
        // whatever thread it arrives on.
        val answered: () -> Unit = {
            mainHandler.post {
                pending--
                if (pending == 0) finish()
            }
        }
        // A module that has not answered within MODULE_TIMEOUT_MS is left uninitialized; the
        // mediators then skip its entries.
        mainHandler.postDelayed({ finish() }, MODULE_TIMEOUT_MS)
        // Starts run in the order the config lists the networks.
        starts.forEach { it(answered) }
    }

    /**
     * Logs a failure but still counts it as an answer, so a failing module does not hold back
     * completion.
     */
    private fun moduleListener(answered: () -> Unit) = object : AdListener2 {
        override fun onSuccess() = answered()
        override fun onFailed(error: CubidError) {
            c_print("module init failed", LogLevel.ERROR, error.message)
            answered()
        }
    }
}
