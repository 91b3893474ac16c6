package lib.page.core.ad

import sdkstub.AppSlots.idleUntil
import org.syvator.es.WeatherApp
import lib.weather.setting.SettingActivity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.Gson
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication
import lib.page.core.BaseApplication2
import lib.page.core.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.ad.dialog.interstitial.AdmobInterstitial
import lib.page.core.util.FirebaseOpenAdConfig
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * The debug ad picker on the settings screen reached from the start: with the ad-info switch on, a long press on the banner's ad-type label opens
 * the sheet listing every full-screen ad type; the search narrows it, and applying a type forces it
 * on the next full-screen load in place of the configured waterfall.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class DebugAdPickerTest {

    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BaseApplication2::class.java.getDeclaredField("mAppContext").apply { isAccessible = true }.set(null, app)
        TestFirebase.init(app)
        SharedPreferenceManager.putString("KEY_AD_INFO", "")
        BannerIdHandler.sharedInstance = null
        BaseApplication.adFullMap.clear()
    }

    @After
    fun tearDown() {
        // Screens opened by the test are closed after it, so nothing of theirs runs on in later tests.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        SharedPreferenceManager.putBoolean("KEY_VISIBLE_AD_INFO", false)
        SharedPreferenceManager.putString("KEY_DEBUG_FORCE_AD_TYPE", "")
        SharedPreferenceManager.putString("KEY_DEBUG_FORCE_AD_KV", "")
        BaseApplication.adFullMap.clear()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private inline fun <reified T : View> all(view: View): List<T> = views(view).filterIsInstance<T>()

    @Test
    fun thePickerListsTheTypesAndTheAppliedTypeIsForcedOnTheNextLoad() {
        SharedPreferenceManager.putBoolean("KEY_VISIBLE_AD_INFO", true)
        // The settings screen from the start (main screen, settings button); its banner slot carries the ad-type label.
        val screen = sdkstub.AppSlots.openSettings(opened)
        idleUntil(3_000) { screen.adController?.adInfoView != null }

        assertTrue(screen.findViewById<View>(R.id.ad_type).performLongClick())
        val sheet = ShadowDialog.getLatestDialog()!!.window!!.decorView
        val group = all<RadioGroup>(sheet).single()
        assertEquals(AdFullDialog.ALL_AD_TYPES.size, group.childCount)

        // The search narrows the list; the one match is picked, and its unit id filled in.
        all<EditText>(sheet).first().setText("ADMOB_INTER")
        val radios = all<RadioButton>(group)
        assertEquals(listOf(AdFullDialog.TYPE_ADMOB_INTERSTITIAL), radios.map { it.text.toString() })
        radios.single().performClick()
        val kvValue = all<EditText>(sheet)[2]
        kvValue.setText("unit-forced")
        all<Button>(sheet).first { it.text == "적용" }.performClick()

        assertEquals(AdFullDialog.TYPE_ADMOB_INTERSTITIAL, SharedPreferenceManager.getString("KEY_DEBUG_FORCE_AD_TYPE", ""))

        // The configured waterfall names AdMob native; the forced interstitial loads in its place.
        val configured = Gson().fromJson(
            """{"type":"admob","name":"l1","is_show":true,"key":[{"ad_unit_id":"unit-1"}]}""",
            FirebaseOpenAdConfig.KeysetModel::class.java
        )
        BaseApplication.loadAdFull(screen, "", arrayListOf(configured), screen)
        val dialog = BaseApplication.adFullMap[""]!!.adFullDialog!!
        idleUntil(5_000) { dialog.adModule?.isReady() == true }
        assertTrue(dialog.adModule is AdmobInterstitial)
        assertTrue(dialog.adModule!!.isReady())
    }
}
