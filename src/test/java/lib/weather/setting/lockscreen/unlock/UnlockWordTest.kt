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
 * The unlock-word row of the settings: the word defaults to "happy"; choosing "own word" with an
 * empty field is refused with a message and the dialog stays open; a typed word is stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class UnlockWordTest {

    @Before
    fun setUp() {
        SettingDataManager.saveUnlockWord("happy", "")
    }

    @Test
    fun emptyOwnWordIsRefusedTypedWordIsSaved() {
        assertEquals("happy", SettingDataManager.unlockWordOrDefault)
        val activity = Robolectric.buildActivity(SettingActivity::class.java, android.content.Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java)).setup().get()
        activity.binding.itemOkButtonNext.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as DialogUnlockWord
        val list = dialog.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)

        // the second row is "own word"
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.off_app_recycler_item).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val holder = list.findViewHolderForAdapterPosition(1) as UnLockRecyclerAdapter.ViewHolder
        holder.editUserInput.setText("")
        dialog.findViewById<TextView>(R.id.text_done).performClick()

        assertEquals(activity.getString(R.string.err_no_text_in_unlock_edit), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertEquals("happy", SettingDataManager.unlockWordOrDefault)

        holder.editUserInput.setText("sol")
        dialog.findViewById<TextView>(R.id.text_done).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("sol", SettingDataManager.unlockWordOrDefault)
    }
}
