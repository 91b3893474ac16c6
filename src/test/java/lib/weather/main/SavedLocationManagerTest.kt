/*
 * Checks how SavedLocationManager writes and reads its list of places under the SAVED_LOCATIONS
 * preference. It also checks how the manager repairs that preference when it holds unnamed entries
 * or unreadable JSON, and what happens to SELECTED_LOCATION_NAME in those cases. setUp points
 * BaseApplication2's static context at the Robolectric application and empties the default
 * preferences, so each test starts with no saved places and no selection.
 */
package lib.weather.main

import android.app.Application
import android.preference.PreferenceManager
import lib.page.core.BaseApplication2
import lib.page.core.SharedPreferenceManager
import lib.weather.main.data.SavedLocation
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The saved places behind the pager's pages after the first (SAVED_LOCATIONS). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedLocationManagerTest {

    @Before
    fun setUp() {
        val app: Application = RuntimeEnvironment.getApplication()
        // Must precede prefs(), which reads SharedPreferenceManager.appContext through this static
        // field.
        BaseApplication2::class.java.getDeclaredField("mAppContext").apply { isAccessible = true }.set(null, app)
        prefs().edit().clear().commit()
    }

    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext)

    @Test
    fun savedPlacesComeBackInOrder() {
        val places = arrayListOf(SavedLocation("Sevilla", 37.39, -5.98, "Sevilla, España"), SavedLocation("Lima", -12.05, -77.04, "Lima, Perú"))
        SavedLocationManager.saveLocations(places)
        // The lists are compared in order, element by element with each SavedLocation's equals, so
        // a reordered load fails.
        assertEquals(places, SavedLocationManager.loadSavedLocations())
    }

    @Test
    fun unnamedEntriesAreDroppedAndTheirSelectionCleared() {
        // Raw JSON is written directly, bypassing saveLocations, to give the loader one named and
        // one unnamed entry plus a selection.
        prefs().edit()
            .putString("SAVED_LOCATIONS", """[{"name":"Bilbao","lat":43.26,"lon":-2.93,"fullName":"Bilbao"},{"name":"","lat":1.0,"lon":2.0,"fullName":"x"}]""")
            .putString("SELECTED_LOCATION_NAME", "Vigo")
            .commit()
        assertEquals(listOf("Bilbao"), SavedLocationManager.loadSavedLocations().map { it.name })
        // The selection is set to an empty string rather than removed, since the null default is
        // not what comes back.
        assertEquals("", prefs().getString("SELECTED_LOCATION_NAME", null))
        // The cleaned list was stored again.
        assertEquals(1, SavedLocationManager.loadSavedLocations().size)
        // The dropped entry's fullName "x" is gone from the stored JSON, so the load rewrote the
        // preference and did not only filter in memory.
        assertEquals(false, prefs().getString("SAVED_LOCATIONS", "")!!.contains("\"x\""))
    }

    @Test
    fun brokenJsonResetsPlacesAndSelection() {
        // Malformed JSON: the loader returns an empty list and resets both preferences to empty
        // strings.
        prefs().edit().putString("SAVED_LOCATIONS", "{not json").putString("SELECTED_LOCATION_NAME", "Bilbao").commit()
        assertEquals(emptyList<SavedLocation>(), SavedLocationManager.loadSavedLocations())
        assertEquals("", prefs().getString("SAVED_LOCATIONS", null))
        assertEquals("", prefs().getString("SELECTED_LOCATION_NAME", null))
    }
}
