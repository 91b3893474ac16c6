/*
 * Robolectric tests drive the lock-screen rows of SettingActivity through their dialogs, then
 * check what SettingDataManager and SharedPreferenceManager hold afterwards. Each test opens a
 * fresh activity with open() and clicks a row or shows a dialog. It then idles the main looper so
 * the dialog is up, and takes the dialog from ShadowDialog. setUp writes both stored lock-screen
 * settings first, so a choice made in one test does not carry into the next. The first test also
 * sends ACTION_SCREEN_OFF to ScreenNReceiver, to check that a stored off-app choice stops any
 * activity from starting.
 */
package lib.weather.setting.lockscreen

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import lib.lockscreen.ScreenNReceiver
import lib.page.core.SharedPreferenceManager
import lib.weather.R
import lib.weather.setting.SettingActivity
import lib.weather.setting.SettingDataManager
import lib.weather.setting.lockscreen.off.DialogOffApp
import lib.weather.setting.lockscreen.off_alarm.DialogOffForAlarm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.syvator.es.WeatherApp

/**
 * The lock-screen rows of the settings: hide the lock screen for a while (DialogOffApp), hide it
 * in a daily window (DialogOffForAlarm), and the theme dialog; the screen receiver obeys the first
 * two.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class LockScreenSettingsTest {

    /**
     * A getter rather than a stored value, so each use reads the application Robolectric made for
     * the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        SettingDataManager.setOffApp("0", "0")
        // The window "07:00~08:00" is what the alarm test expects to find as the dialog's start
        // time.
        SettingDataManager.setOffForAlarm(false, "07:00~08:00")
    }

    /**
     * setup() takes the activity through create, start and resume, so its binding is inflated
     * before any click.
     */
    private fun open(): SettingActivity =
        Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java)).setup().get()

    /**
     * Runs the tasks posted to the main looper, which includes showing a dialog opened by a click.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun offAppChoiceHidesLockScreenForAnHour() {
        val activity = open()
        activity.binding.itemOffApp.root.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as DialogOffApp
        val list = dialog.recyclerView
        // A RecyclerView creates no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition returns null before that.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // rows: off, 10 min, 1 hour, 3 hours, today
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.off_app_recycler_item).performClick()
        // Taken before the done click, so the stored end must lie between before + 3,600,000 ms
        // and the time after the click + 3,600,000 ms.
        val before = System.currentTimeMillis()
        dialog.textDone.performClick()

        assertFalse(dialog.isShowing)
        assertEquals("60", SettingDataManager.offAppValue)
        val until = SettingDataManager.offAppTimestamp.toLong()
        assertTrue(until >= before + 60 * 60 * 1000 && until <= System.currentTimeMillis() + 60 * 60 * 1000)
        // the screen going off now shows nothing
        ScreenNReceiver().onReceive(app, Intent(Intent.ACTION_SCREEN_OFF))
        // Null means the receiver started no activity.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun offForAlarmWindowIsStoredAndShownRefusedWhenIncomplete() {
        val activity = open()
        activity.binding.itemOffForAlarm.root.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as DialogOffForAlarm
        assertEquals("07:00", dialog.editStartTime.text.toString())

        // switching on without a complete window is refused
        dialog.editStartTime.setText("")
        dialog.checkAlarm.performClick()
        // The click is undone: the box stays unchecked and an error toast is shown.
        assertFalse(dialog.checkAlarm.isChecked)
        assertEquals(app.getString(R.string.error_invaild_time), ShadowToast.getTextOfLatestToast())

        // a start time alone moves the end to one hour later
        dialog.editStartTime.setText("22:30")
        // Typing only a start fills the end one hour later, so 22:30 becomes 23:30.
        assertEquals("23:30", dialog.editEndTime.text.toString())
        dialog.checkAlarm.performClick()
        dialog.buttonOk.performClick()

        assertFalse(dialog.isShowing)
        assertTrue(SettingDataManager.offForAlarm)
        // The window is stored as "start~end", and the settings row shows the same text as its
        // summary.
        assertEquals("22:30~23:30", SettingDataManager.offForAlarmIntervalOrDefault)
        assertEquals("22:30~23:30", activity.binding.itemOffForAlarm.textItemSettingSummary.text.toString())
    }

    @Test
    fun themeDialogStoresTheChosenMode() {
        val activity = open()
        DialogThemeSetting(activity).show()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as DialogThemeSetting
        assertTrue(dialog.binding.radioSystem.isChecked)

        dialog.binding.radioDark.performClick()
        // The dark choice is stored as 2 under "UI_DARK_MODE" as soon as it is clicked, before
        // done is pressed.
        assertEquals(2, SharedPreferenceManager.getInt(0, "UI_DARK_MODE"))
        assertFalse(dialog.binding.radioSystem.isChecked)
        dialog.binding.buttonDone.performClick()
        assertFalse(dialog.isShowing)

        // A new dialog reads the stored mode back, so dark comes up checked.
        DialogThemeSetting(activity).show()
        idle()
        assertTrue((ShadowDialog.getLatestDialog() as DialogThemeSetting).binding.radioDark.isChecked)
    }
}
