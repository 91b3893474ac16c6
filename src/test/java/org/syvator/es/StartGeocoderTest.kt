/*
 * Drives the app under Robolectric, with the DeviceGeocoder shadow, from the splash screen to the
 * main screen. It checks the place name shown for a GPS location and the result of a typed place
 * search. Each test starts from cleared default preferences and a reset click throttle. Every
 * controller it opens is collected in opened, so tearDown can take them down in reverse order of
 * opening.
 */
package org.syvator.es

import android.preference.PreferenceManager
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.ViewExtensions
import lib.weather.R
import lib.weather.main.dialog.DialogLocationSearch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import sdkstub.AppSlots
import stubs.geocoder.DeviceGeocoder

/** The start with the device's geocoder as StartApp gives it (stubs.geocoder.DeviceGeocoder): the fix's place is named, and a place search finds a listed city. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class, shadows = [DeviceGeocoder::class])
class StartGeocoderTest {

    /**
     * AppSlots.openMain fills this with the splash and main controllers, in the order it builds
     * them.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext)

    @Before
    fun setUp() {
        // Clearing removes whatever earlier tests stored, and the review flag is written as false
        // before any screen reads the preferences.
        prefs().edit().clear().putBoolean("SHOULD_REQUEST_REVIEW", false).commit()
        // the throttle's last click time is shared by the whole process (other tests' clocks)
        ViewExtensions::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ViewExtensions, 0L)
    }

    @After
    fun tearDown() {
        // Reverse order destroys the main screen before the splash, and runCatching stops one
        // failing teardown from skipping the rest.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        prefs().edit().remove("CRR_ADDRESS").remove("IS_SAW_TUTORIAL").commit()
    }

    @Test
    fun theMainScreenNamesTheFixAndAPlaceSearchFindsAListedCity() {
        val main = AppSlots.openMain(opened).get()
        // The area name is filled asynchronously after the location is read, so the looper runs in
        // 100 ms steps for up to 10 s before the check.
        AppSlots.idleUntil(10_000) { main.binding.areaName.text.isNotEmpty() }
        // This is the expected name for the last known GPS location that openMain sets, 40.4168
        // latitude and -3.7038 longitude.
        assertEquals("Madrid", main.binding.areaName.text.toString())

        AppSlots.tap(main.binding.areaName)
        // Tapping the area name opens a popup window, and its btn_add is found through the shadow
        // application's latest popup; the dialog is then looked up under the tag
        // DialogLocationSearch.
        AppSlots.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.btn_add))
        val dialog = main.supportFragmentManager.findFragmentByTag("DialogLocationSearch") as DialogLocationSearch
        val edit = dialog.requireView().findViewById<TextView>(R.id.edit_search)
        edit.requestFocus()
        // Each letter goes in as a down and an up key event, so the text view's own key handling
        // enters it; for example, 'm' becomes KEYCODE_M.
        for (c in "malaga") for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP))
            edit.dispatchKeyEvent(KeyEvent(action, KeyEvent.keyCodeFromString("KEYCODE_" + c.uppercaseChar())))
        val results = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_results)
        // Results arrive asynchronously, so getChildAt(0) can only be read once the list is
        // visible and holds a laid-out row.
        AppSlots.idleUntil(10_000) { results.visibility == View.VISIBLE && results.childCount > 0 }
        assertEquals("malaga", edit.text.toString())
        // Exactly one match is expected for "malaga", with the accented name and the full address
        // read from the first row.
        assertEquals(1, results.adapter!!.itemCount)
        assertEquals("Málaga", AppSlots.textOf(results.getChildAt(0), R.id.text_location_name))
        assertEquals("Málaga, Andalucía, España", AppSlots.textOf(results.getChildAt(0), R.id.text_location_address))
    }
}
