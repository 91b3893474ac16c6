/*
 * Shows a notification settings screen whose single row switches a stored on/off flag for weather
 * talk notifications. onCreate inflates the layout, wires the close button and then calls
 * initWeatherTalkToggle. That method paints the toggle from the preference and installs a click
 * handler that flips the flag, logs the change, repaints the toggle and, when switching off,
 * cancels the notification with id 12.
 */
package lib.weather.setting

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.EventLogger
import lib.weather.R
import lib.weather.base.LockScreenActivity2
import lib.weather.databinding.ActivityNotificationSettingBinding

class NotificationSettingActivity : LockScreenActivity2() {

    private lateinit var binding: ActivityNotificationSettingBinding

    companion object {
        const val KEY_NOTI_WEATHER_TALK_ENABLED = "NOTI_WEATHER_TALK_ENABLED"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.buttonClose.setOnClickListener { finish() }

        initWeatherTalkToggle()
    }

    private fun initWeatherTalkToggle() {
        // A missing preference counts as on, so a fresh install shows the toggle enabled.
        val isOn = SharedPreferenceManager.getBoolean(KEY_NOTI_WEATHER_TALK_ENABLED, true)
        updateToggleUI(isOn)

        binding.itemWeatherTalk.setOnClickListener {
            // Re-reads the stored flag on every click instead of keeping it in a field, so each
            // flip starts from the value in preferences.
            val wasOn = SharedPreferenceManager.getBoolean(KEY_NOTI_WEATHER_TALK_ENABLED, true)
            SharedPreferenceManager.putBoolean(KEY_NOTI_WEATHER_TALK_ENABLED, !wasOn)

            if (!wasOn) {
                EventLogger.sendEventLog("enable_setting_noti_talk_true")
            } else {
                EventLogger.sendEventLog("enable_setting_noti_talk_false")
            }
            updateToggleUI(!wasOn)

            // Only the on-to-off change cancels id 12; switching on posts nothing here.
            if (wasOn) {
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(12)
            }
        }
    }

    private fun updateToggleUI(isOn: Boolean) {
        if (isOn) {
            binding.toggleWeatherTalk.setImageResource(R.drawable.setting_noti_toggle_on)
        } else {
            binding.toggleWeatherTalk.setImageResource(R.drawable.setting_noti_toggle_off)
        }
    }

}
