package lib.page.core.util

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Tracks whether the display is on. init registers for SCREEN_ON/SCREEN_OFF once; before init the
 * screen counts as on.
 */
object ScreenStateManager {
    private val _screenState = MutableStateFlow(true)

    /** true while the screen is on. */
    val screenState: StateFlow<Boolean> = _screenState.asStateFlow()

    private var registeredWith: Application? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_SCREEN_ON -> _screenState.value = true
                Intent.ACTION_SCREEN_OFF -> _screenState.value = false
            }
        }
    }

    @JvmStatic
    fun init(application: Application) {
        if (registeredWith === application) return
        registeredWith = application
        val powerManager = application.getSystemService(Context.POWER_SERVICE) as? PowerManager
        _screenState.value = powerManager?.isInteractive ?: true
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        application.registerReceiver(receiver, filter)
    }

    @JvmStatic
    fun isScreenOn(): Boolean = _screenState.value
}
