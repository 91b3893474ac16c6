/*
 * Sets the off-app period and the alarm window through SettingDataManager, then asks
 * ScreenNReceiver's checkTurnOff and checkAlarmTime whether the screen is suppressed. It also
 * reads stored values back. An off-app setting is a period ("60" or "repeat_10") plus an end time
 * in epoch milliseconds as text. An expired one-off period is expected to clear to "0", and an
 * expired repeat to move its end forward.
 */
package lib.lockscreen

import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Locale
import lib.weather.setting.SettingDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.syvator.es.WeatherApp

/**
 * The rules that keep the lock-screen weather screen away: the "hide for a while" setting
 * (off-app) and the alarm time window (off-for-alarm), as the screen receiver checks them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class LockScreenSuppressionTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets a new receiver.
     */
    private val receiver = ScreenNReceiver()

    @Before
    fun setUp() {
        // Resets both settings before each test, since earlier tests leave values behind.
        SettingDataManager.setOffApp("0", "0")
        SettingDataManager.setOffForAlarm(false, "07:00~08:00")
    }

    @Test
    fun offAppHidesUntilItsTimeThenClears() {
        assertFalse(receiver.checkTurnOff())

        // 3,600,000 ms, one hour after now.
        val inAnHour = System.currentTimeMillis() + 60 * 60 * 1000
        SettingDataManager.setOffApp("60", inAnHour.toString())
        assertTrue(receiver.checkTurnOff())

        // once the hour is over, a one-off period is cleared
        SettingDataManager.setOffApp("60", (System.currentTimeMillis() - 1000).toString())
        assertFalse(receiver.checkTurnOff())
        // Clearing must reach both the in-memory value and the stored "key_off_app".
        assertEquals("0", SettingDataManager.offAppValue)
        assertEquals("0", SettingDataManager.getSettingValue("key_off_app"))
    }

    @Test
    fun repeatingOffAppStartsTheNextPeriod() {
        // A repeating period that ended a second ago.
        SettingDataManager.setOffApp("repeat_10", (System.currentTimeMillis() - 1000).toString())
        val before = System.currentTimeMillis()
        // The call at the moment of rollover returns false, even though it starts the next period.
        assertFalse(receiver.checkTurnOff())
        assertEquals("repeat_10", SettingDataManager.offAppValue)
        val next = SettingDataManager.offAppTimestamp.toLong()
        // The new end must be ten minutes (600,000 ms) after a time between before and now. For
        // example, with before = T it must lie in [T+600000, now+600000].
        assertTrue(next >= before + 10 * 60 * 1000 && next <= System.currentTimeMillis() + 10 * 60 * 1000)
        // inside the new period the screen stays hidden
        assertTrue(receiver.checkTurnOff())
    }

    @Test
    fun alarmWindowHidesOnlyWhenSwitchedOnAndNow() {
        // Noon local time (a zone picked for it), so the windows below stay inside one day.
        val saved = java.util.TimeZone.getDefault()
        // The current UTC hour is used to pick a zone offset.
        val utcHour = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")).get(java.util.Calendar.HOUR_OF_DAY)
        // Hours to add to UTC to reach noon. At UTC 20 this gives 16, which becomes -8; at UTC 3
        // it gives +9. The result always lies between -9 and +14.
        var offset = (12 - utcHour + 24) % 24
        if (offset > 14) offset -= 24
        // "%+03d" always adds a sign and two digits, for example "GMT-08:00" or "GMT+00:00".
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", offset)))
        try {
            checkAlarmWindow()
        } finally {
            // Restores the default zone for the tests that follow.
            java.util.TimeZone.setDefault(saved)
        }
    }

    private fun checkAlarmWindow() {
        val now = System.currentTimeMillis()
        val fmt = SimpleDateFormat("HH:mm", Locale.US)
        // A window from ten minutes before to ten minutes after now, formatted in the zone just
        // set.
        val start = fmt.format(now - 10 * 60 * 1000)
        val end = fmt.format(now + 10 * 60 * 1000)

        SettingDataManager.setOffForAlarm(false, "$start~$end")
        // Now is inside the window, but the switch is off, so the answer is false.
        assertFalse(receiver.checkAlarmTime())

        SettingDataManager.setOffForAlarm(true, "$start~$end")
        assertTrue(receiver.checkAlarmTime())
        // The switch is stored under "key_off_for_alarm".
        assertTrue(SettingDataManager.getBooleanSetting("key_off_for_alarm"))

        // A window two to three hours ahead: switched on but not current.
        val later = fmt.format(now + 2 * 60 * 60 * 1000)
        val laterEnd = fmt.format(now + 3 * 60 * 60 * 1000)
        SettingDataManager.setOffForAlarm(true, "$later~$laterEnd")
        assertFalse(receiver.checkAlarmTime())
    }
}
