/*
 * Robolectric tests check the unlock word from both sides: the lock screen's unlock button, and
 * the settings dialog that stores the word. The first test turns a running main screen into the
 * lock screen. It sends ACTION_SCREEN_OFF to ScreenNReceiver and hands the Intent the receiver
 * started to the main activity as a new Intent. BaseApplication2.mode is expected to move from
 * LOCK_MODE to APP_MODE when the unlock button is pressed. setUp resets the word and both
 * lock-screen settings, so neither stops the lock screen from showing.
 */
package lib.weather.setting.lockscreen.unlock

import android.os.Looper
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import lib.weather.R
import lib.weather.setting.SettingActivity
import lib.weather.setting.SettingDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.syvator.es.WeatherApp
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The unlock word: from the start, the lock screen shows it on its unlock button (the lock icon for
 * "happy", the default) and the button closes the lock screen. The settings row: choosing "own
 * word" with an empty field is refused with a message and the dialog stays open; a typed word is
 * stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class UnlockWordTest {

    @Before
    fun setUp() {
        // "happy" with an empty custom text is the default, which the lock screen shows as the
        // lock icon and not as text.
        SettingDataManager.saveUnlockWord("happy", "")
        SettingDataManager.setOffApp("0", "0")
        SettingDataManager.setOffForAlarm(false, "07:00~08:00")
    }

    @Test
    fun fromTheStartTheScreenGoingOffShowsTheUnlockWordAndUnlockingClosesTheLockScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Collects the controllers that AppSlots.openMain creates, so they can be torn down at the
        // end.
        val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()
        val main = sdkstub.AppSlots.openMain(opened)
        val b = main.get().binding
        assertEquals(android.view.View.GONE, b.layoutBottom.visibility)

        // the screen goes off: the running main screen turns into the lock screen; the default word is the lock icon
        fun screenOff() {
            // Clearing first makes nextStartedActivity return the Intent this receiver started,
            // not an older one.
            shadowOf(app).clearNextStartedActivities()
            lib.lockscreen.ScreenNReceiver().onReceive(app, android.content.Intent(android.content.Intent.ACTION_SCREEN_OFF))
            main.newIntent(shadowOf(app).nextStartedActivity)
        }
        screenOff()
        assertEquals(android.view.View.VISIBLE, b.layoutBottom.visibility)
        assertEquals(android.view.View.VISIBLE, b.imgUnlockIcon.visibility)
        assertEquals(android.view.View.GONE, b.textUnlock.visibility)

        // The "edit" choice shows the custom text "sol" in place of the icon.
        SettingDataManager.saveUnlockWord("edit", "sol")
        screenOff()
        assertEquals(android.view.View.VISIBLE, b.textUnlock.visibility)
        assertEquals("sol", b.textUnlock.text.toString())
        assertEquals(lib.page.core.BaseApplication2.ModeType.LOCK_MODE, lib.page.core.BaseApplication2.mode)

        b.btnUnlock.performClick()
        assertTrue(main.get().isFinishing)
        assertEquals(lib.page.core.BaseApplication2.ModeType.APP_MODE, lib.page.core.BaseApplication2.mode)
        // Tear-down runs in reverse order of opening, and runCatching keeps one failure from
        // skipping the rest.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    @Test
    fun emptyOwnWordIsRefusedTypedWordIsSaved() {
        assertEquals("happy", SettingDataManager.unlockWordOrDefault)
        val activity = Robolectric.buildActivity(SettingActivity::class.java, android.content.Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java)).setup().get()
        activity.binding.itemOkButtonNext.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as DialogUnlockWord
        val list = dialog.recyclerView
        // Laid out so the rows have view holders to click.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)

        // the second row is "own word"
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.off_app_recycler_item).performClick()
        // Choosing "own word" changes the row, so the list is idled and laid out again before its
        // holder is read.
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val holder = list.findViewHolderForAdapterPosition(1) as UnLockRecyclerAdapter.ViewHolder
        holder.editUserInput.setText("")
        dialog.findViewById<TextView>(R.id.text_done).performClick()

        assertEquals(activity.getString(R.string.err_no_text_in_unlock_edit), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        // The refused done click leaves the stored word at "happy" and the dialog open.
        assertEquals("happy", SettingDataManager.unlockWordOrDefault)

        holder.editUserInput.setText("sol")
        dialog.findViewById<TextView>(R.id.text_done).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("sol", SettingDataManager.unlockWordOrDefault)
    }
}
