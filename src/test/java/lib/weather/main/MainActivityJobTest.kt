/*
 * Drives MainActivity under Robolectric the way the app starts. Location permissions are granted,
 * the tutorial is marked as seen, a GPS position is planted before each launch, and weather comes
 * from a local server whose URL is in the weather.server.url system property. PlaceGeocoder
 * answers name searches for two Spanish cities and gives no address for coordinates. Tests wait
 * for asynchronous work with waitUntil and read results back from the default shared preferences
 * and the pages' view bindings. Every activity built through launch or fromStart is recorded in
 * opened and closed after the test, newest first.
 */
package lib.weather.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import lib.page.core.SharedPreferenceManager
import lib.page.core.weather.WeatherModel
import lib.weather.R
import lib.weather.WeatherServerRunListener
import lib.weather.main.data.SavedLocation
import lib.weather.main.dialog.DialogLocationSearch
import java.util.Locale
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.syvator.es.SplashActivity
import org.syvator.es.WeatherApp

/** The main screen from the app's start: the weather of the device's place, saved places and their swipe hint, refresh and its failure, the photo background. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class, shadows = [MainActivityJobTest.PlaceGeocoder::class])
class MainActivityJobTest {

    /** The host's geocoder: knows a few places by name; a fix has no name (as Robolectric's answers). */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        /**
         * Reverse geocoding finds nothing, so the device's position never gets a place name from
         * here.
         */
        @Implementation
        fun getFromLocation(lat: Double, lon: Double, max: Int): List<Address> = emptyList()

        /**
         * Matches by prefix, ignoring case: "Sevilla" finds one place and "Atlántida" finds none,
         * which gives the search tests both of their outcomes.
         */
        @Implementation
        fun getFromLocationName(name: String, max: Int): List<Address> =
            listOf(Triple("Sevilla", 37.3891, -5.9845), Triple("Bilbao", 43.263, -2.935))
                .filter { it.first.startsWith(name, ignoreCase = true) }
                .map { (place, lat, lon) -> Address(Locale("es")).apply { featureName = place; latitude = lat; longitude = lon; setAddressLine(0, "$place, España") } }
    }

    private val app get() = RuntimeEnvironment.getApplication() as WeatherApp
    /** The app's preferences: SharedPreferenceManager keeps the context of the first app this JVM created. */
    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext)

    @Before
    fun setUp() {
        // Clearing drops the weather, places and settings left by earlier tests. IS_SAW_TUTORIAL
        // lets SplashActivity go straight to the main screen.
        prefs().edit().clear().putBoolean("IS_SAW_TUTORIAL", true).commit()
        // With location granted, the first page follows the planted position; the place-list test
        // later denies both permissions.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // the throttled buttons share one last-click time per process (as a fresh process, not the
        // clicks of other tests under their own clocks)
        lib.page.core.util.ViewExtensions::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(lib.page.core.util.ViewExtensions, 0L)
    }

    /**
     * The controllers of every activity a test built, kept so tearDown can close them.
     */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @org.junit.After
    fun tearDown() {
        // Closes the newest activity first, and each call is inside runCatching so one failing
        // teardown does not leave the others open.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * The default coordinates are the ones the first test expects to find in LAST_LOCATION.
     */
    private fun launch(lat: Double = 40.4168, lon: Double = -3.7038, intent: Intent? = null): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).also { opened += it }
        // The position is set on the activity's own LocationManager before setup(), so the lookup
        // during creation finds it as the last known GPS location.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() }
        shadowOf(controller.get().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        return controller.setup().get()
    }

    /** From the start: SplashActivity (tutorial seen) hands on to the main screen. */
    private fun fromStart(): MainActivity {
        // SplashActivity starts the main screen, but Robolectric only records the intent; the
        // intent is taken from the queue here and launched by hand.
        Robolectric.buildActivity(SplashActivity::class.java).also { opened += it }.setup()
        waitUntil("the main screen's start") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // Launches with the splash's own intent, so any extras it adds reach MainActivity.
        return launch(intent = intent)
    }

    /**
     * Polls the condition by idling the main looper and then sleeping 20 ms so that background
     * threads can post their results. After 20 seconds it fails with the name of what it was
     * waiting for.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Gets the binding of the page at a pager index, or null while that fragment or its view does
     * not exist; index 0 is the device's place and saved places follow.
     */
    private fun page(main: MainActivity, index: Int) = main.fragmentAt(index)?._binding

    @Test
    fun mainScreenShowsTheWeatherOfTheDevicePlace() {
        // Local noon (a zone picked for it): some talks are daytime ones, and a clear night has none for every character.
        val saved = java.util.TimeZone.getDefault()
        // Picks the UTC offset whose local hour is noon. With UTC hour 3 it gives (12-3+24)%24 =
        // 9. With UTC hour 20 it gives 16, which is above 14 and so becomes -8; every result lies
        // between -9 and +14.
        val utcHour = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")).get(java.util.Calendar.HOUR_OF_DAY)
        var offset = (12 - utcHour + 24) % 24
        if (offset > 14) offset -= 24
        // %+03d always writes a sign and two digits, giving for example GMT+09:00 or GMT-08:00.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(String.format(java.util.Locale.US, "GMT%+03d:00", offset)))
        // The original zone is restored even when an assertion fails.
        try { showsTheWeatherOfTheDevicePlace() } finally { java.util.TimeZone.setDefault(saved) }
    }

    private fun showsTheWeatherOfTheDevicePlace() {
        val main = launch()
        // Waits until both forecast lists have rows and the daily forecast has been stored.
        waitUntil("the page's lists") {
            val b = page(main, 0)
            b != null && (b.hourlyForecastList.adapter?.itemCount ?: 0) > 0 && (b.dailyForecastList.adapter?.itemCount ?: 0) > 0 &&
                prefs().getString("CURRENT_D_FORECAST_INFO", null) != null
        }
        val b = page(main, 0)!!
        // The current weather is stored as JSON; its latitude must match the planted position to
        // within 1e-4.
        val stored = Gson().fromJson(prefs().getString("CURRENT_WEATHER_INFO", null), WeatherModel::class.java)
        assertEquals(40.4168, stored.coord.lat, 1e-4)
        // The page shows the stored temperature after it passes through LocationUtils.getTemp.
        assertEquals(lib.page.core.weather.LocationUtils.getTemp(stored.main.temp).toString(), b.crrTemp.text.toString())
        assertTrue(b.weatherDesc.text.isNotEmpty())
        assertTrue(b.textPm10.text.isNotEmpty())
        // LAST_LOCATION keeps latitude and longitude joined by "::".
        assertEquals("40.4168::-3.7038", prefs().getString("LAST_LOCATION", null))
        // The talk card: a character's quote from the weather-talk database for this weather, or the
        // calendar character's rows (a category drawn at random).
        val card = main.binding.fieldWeatherTalk
        // The card may show either kind, so either filled quote text or a visible calendar block
        // ends the wait.
        waitUntil("the talk card") {
            card.findViewById<TextView>(R.id.text_content).text.isNotEmpty() || card.findViewById<View>(R.id.field_calendar).visibility == View.VISIBLE
        }
        assertTrue(card.findViewById<TextView>(R.id.text_character_name).text.isNotEmpty())
    }

    @Test
    fun aPlaceFoundBySearchGetsItsPageAndDeletingItRemovesThePage() {
        val main = launch()
        // Tapping the place name opens the place-list popup, and its add button opens the search
        // dialog.
        main.binding.areaName.performClick()
        val popup = shadowOf(app).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.btn_add).performClick()
        // Runs the pending fragment transaction so the dialog can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("DialogLocationSearch") as DialogLocationSearch
        val edit = dialog.requireView().findViewById<TextView>(R.id.edit_search)
        edit.text = "Sevilla"
        // The IME search action starts the lookup, which PlaceGeocoder answers.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_results)
        waitUntil("the search's answer") { results.visibility == View.VISIBLE || dialog.requireView().findViewById<View>(R.id.text_empty).visibility == View.VISIBLE }
        // Lays the list out by hand at 1000×1000 so its rows exist as children before one is
        // clicked.
        layOut(results)
        results.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Choosing the result saves one place and adds its page after the device's page.
        assertEquals(1, SavedLocationManager.loadSavedLocations().size)
        assertEquals(2, main.binding.containerWeather.adapter!!.itemCount)
        waitUntil("the saved place's weather") { page(main, 1)?.crrTemp?.text?.isNotEmpty() == true }

        main.binding.areaName.performClick()
        val list = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recycler)
        layOut(list)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_location_name)?.text == "Sevilla" }
        row.findViewById<View>(R.id.icon_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Deleting removes the saved place and its page, which leaves only the device's page.
        assertEquals(0, SavedLocationManager.loadSavedLocations().size)
        assertEquals(1, main.binding.containerWeather.adapter!!.itemCount)
    }

    @Test
    fun aSearchThatFindsNothingSaysSoAndSavesNothing() {
        val main = launch()
        // Opens the search dialog directly, without going through the popup.
        main.showLocationSearch()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("DialogLocationSearch") as DialogLocationSearch
        val edit = dialog.requireView().findViewById<TextView>(R.id.edit_search)
        edit.text = "Atlántida"
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // No place matches, so only the empty text becomes visible and the result list stays
        // hidden.
        waitUntil("the empty answer") { dialog.requireView().findViewById<View>(R.id.text_empty).visibility == View.VISIBLE }
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.recycler_results).visibility)
        assertEquals(0, SavedLocationManager.loadSavedLocations().size)
    }

    @Test
    fun refreshFetchesAgainAndWithTheServerStoppedEndsInTheFailurePath() {
        val main = launch()
        waitUntil("the first fetch") { prefs().getString("CURRENT_D_FORECAST_INFO", null) != null }
        // Removing the stored weather lets its reappearance show that the refresh fetched again.
        prefs().edit().remove("CURRENT_WEATHER_INFO").commit()
        page(main, 0)!!.btnRefresh.performClick()
        waitUntil("the second fetch") { prefs().getString("CURRENT_WEATHER_INFO", null) != null }
        assertEquals(View.GONE, page(main, 0)!!.networkTitle.visibility)

        // Keeps the port so the server can be restarted at the same address; the STOP hook
        // registered in the system properties then stops it.
        val port = java.net.URI(System.getProperty("weather.server.url")).port
        (System.getProperties()[WeatherServerRunListener.STOP] as Runnable).run()
        try {
            page(main, 0)!!.btnRefresh.performClick()
            waitUntil("the failure path") { page(main, 0)!!.networkTitle.visibility == View.VISIBLE }
            assertEquals(app.getString(R.string.weather_fetch_fail), page(main, 0)!!.networkTitle.text.toString())
            // After a failed fetch the refresh indicator has stopped, and the earlier temperature
            // is still shown.
            assertEquals(false, page(main, 0)!!.swipeRefreshLayout.isRefreshing)
            assertTrue(page(main, 0)!!.crrTemp.text.isNotEmpty())
        } finally {
            // Restarts the server on the same port and replaces the STOP hook, so the run listener
            // stops the new server at the end.
            val again = stubs.weather.WeatherServer.start(port)
            System.getProperties()[WeatherServerRunListener.STOP] = Runnable { again.stop() }
        }
    }

    @Test
    fun openedFromTheLockScreenTheMainScreenShowsOverTheKeyguard() {
        val intent = android.content.Intent(app, MainActivity::class.java).putExtra("isLockScreen", true)
        // The activity is built directly with the isLockScreen extra; the plain launch below stays
        // off the lock screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertTrue(shadowOf(main).showWhenLocked)
        assertTrue(shadowOf(main).turnScreenOn)
        assertEquals(false, shadowOf(launch()).showWhenLocked)
    }

    @Test
    fun myPhotoBackgroundShowsTheNewestGalleryPhoto() {
        prefs().edit().putString("background_selection", "PHOTO").commit()
        val photo = java.io.File(app.filesDir, "new.png")
        // Writes an 8×8 PNG into the app's files folder so the newest gallery row points at a file
        // that exists.
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        // The gallery rows are written on another thread and joined, so they exist before the app
        // starts.
        kotlin.concurrent.thread {
            lib.page.core.gallery.GalleryDatabase.getInstance().galleryDao().apply {
                deleteAll()
                // Two rows; the one with the larger timestamp is the file written above.
                insert(lib.page.core.gallery.GalleryData("file:///sdcard/old.jpg", 1L))
                insert(lib.page.core.gallery.GalleryData(photo.absolutePath, 2L))
            }
        }.join()
        val main = fromStart()
        // Waits until the root background's current image shows the activity's rootDrawable, which
        // means the photo has been loaded.
        waitUntil("the photo background") { main.rootDrawable != null && main.binding.rootBackground.currentImageView?.drawable === main.rootDrawable }
        assertEquals(View.GONE, main.binding.imgBackground.visibility)
        assertEquals(View.VISIBLE, main.binding.rootBackground.visibility)
    }

    @Test
    fun aSingleBackgroundPictureShowsInsideTheBackground() {
        val picture = java.io.File(app.filesDir, "bg.png")
        picture.outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val main = launch()
        // A single path is given, so only one picture is shown.
        main.setBackgroundForAi(listOf(picture.absolutePath))
        val background = main.binding.rootBackground
        waitUntil("the background picture") { background.currentImageView?.drawable != null }
        // The picture's image view must sit directly inside rootBackground.
        org.junit.Assert.assertSame(background, background.currentImageView!!.parent)
    }

    @Test
    fun withTwoPlacesTheSwipeHintDragsThePagerAndBack() {
        // One saved place gives two pages, so the hint has a next page to drag toward.
        SavedLocationManager.saveLocations(arrayListOf(SavedLocation("Sevilla", 37.3891, -5.9845, "Sevilla, España")))
        // frames (the layout, the hint's animation) only as the clock moves
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val main = fromStart()
        val pager = main.binding.containerWeather
        var furthest = 0
        pager.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
                // Records the furthest pixel offset reached while page 0 is the current position,
                // which measures how far the hint dragged.
                if (position == 0) furthest = maxOf(furthest, offsetPixels)
            }
        })
        // the first frame lays the screen out, which starts the hint
        var dragged = false
        // 300 frames of 16 ms move the clock about 4.8 seconds; dragged stays true once any frame
        // finds a fake drag in progress.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            dragged = dragged || pager.isFakeDragging
        }
        assertTrue("the swipe hint ran", dragged && furthest > 0)
        // Afterward the drag has ended, page 0 is current and there is no scroll left over.
        assertEquals(false, pager.isFakeDragging)
        assertEquals(0, pager.currentItem)
        assertEquals(0, (pager.getChildAt(0) as RecyclerView).computeHorizontalScrollOffset())
    }

    @Test
    fun thePlaceListsFirstRowFollowsTheLocationPermission() {
        val main = fromStart()
        // Opens the popup, lays its list out and reads the first row's place name.
        fun firstRow(): String {
            main.binding.areaName.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val list = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recycler)
            layOut(list)
            return list.getChildAt(0).findViewById<TextView>(R.id.text_location_name).text.toString()
        }
        assertEquals(app.getString(R.string.current_location), firstRow())
        // The popup is dismissed first so that latestPopupWindow returns the newly opened one.
        shadowOf(app).latestPopupWindow.dismiss()
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // With location denied, the first row shows the GPS-off label.
        assertEquals(app.getString(R.string.current_location_gps_off), firstRow())
    }

    private fun layOut(view: View) {
        // Measures and lays the view out at exactly 1000×1000 pixels.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1000, 1000)
    }

    /** A finger scrolls [view] into sight, then taps its centre. */
    private fun tap(view: View) {
        // With immediate set to true, the enclosing scroll view scrolls without animation, so the
        // tap lands on screen.
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        sdkstub.AppSlots.tap(view)
    }

    @Test
    fun fromTheStartTheTextsReadWhiteAndAFingerReachesThePageControls() = sdkstub.AppSlots.atLocalNoon {
        SavedLocationManager.saveLocations(arrayListOf(SavedLocation("Sevilla", 37.3891, -5.9845, "Sevilla, España")))
        // today's news (two), and the flowers' card due since midnight, the other categories later
        val news = java.io.File(System.getProperty("firestore.stub.dir"), "daily_news").apply { deleteRecursively() }
        val today = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).format(java.util.Date())
        // The day's index lists one time slot, 09:00.
        java.io.File(news, "$today.json").also { it.parentFile!!.mkdirs() }.writeText("""{"timeSlots": ["09:00"]}""")
        // Scores are 1.0 - i/10.0, so "Noticia 1" gets 0.9 and "Noticia 2" gets 0.8. The first one
        // shows first, and tapping the bar moves on to the second.
        for (i in 1..2) java.io.File(news, "$today/09:00/n$i.json").also { it.parentFile!!.mkdirs() }
            .writeText("""{"title": "Noticia $i", "importanceScore": ${1.0 - i / 10.0}, "date": "$today", "timeSlot": "09:00"}""")
        // a first start: the news source not configured yet (no briefing screen opened before)
        lib.page.core.briefing.BriefingRepository::class.java.getDeclaredField("db").apply { isAccessible = true }.set(null, null)
        // Cleared together with the db field, so the briefing starts from an unconfigured source.
        lib.page.core.briefing.BriefingRepository::class.java.getDeclaredField("lastSlotKey").apply { isAccessible = true }.set(null, null)
        // Drops both delivery singletons so they reopen for this test's state.
        for (single in listOf(lib.weather.delivery.delivery.data.OnlyDeliveryDataManager::class.java, lib.weather.delivery.delivery.data.DeliveryUserDBHelper::class.java))
            single.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val helper = lib.weather.delivery.delivery.data.DeliveryUserDBHelper.getInstance()
        // the first read creates the databases folder
        helper.getCategoryRow("102")
        // Every category's current card is reset to 0, marked as read a day ago. Category 102 is
        // due from 00:00, and the others at 23:59, later than local noon.
        lib.weather.delivery.delivery.data.OnlyDeliveryDataManager.getInstance().getAllCategories().forEach {
            helper.category.updateCurrent(System.currentTimeMillis() - 24 * 3600 * 1000L, it["category_code"]!!, "0")
            helper.updateDefaultTime(it["category_code"]!!, if (it["category_code"] == "102") "00:00" else "23:59")
        }
        try {
            val main = fromStart()
            waitUntil("the page's weather and news") {
                page(main, 0)?.briefingNewsTitle?.text?.toString() == "Noticia 1" && page(main, 0)!!.maxTemp.text.isNotEmpty() && page(main, 0)!!.updateDate.text.isNotEmpty()
            }
            val b = page(main, 0)!!
            // Each of these texts must be drawn in white.
            for (text in listOf(b.crrTemp, b.temSymbol, b.weatherDesc, b.maxTemp, b.minTemp, b.textDate, b.updateDate))
                assertEquals(android.graphics.Color.WHITE, text.currentTextColor)

            // Tapping the news bar moves on to the next headline.
            tap(b.briefingNewsBar)
            assertEquals("Noticia 2", b.briefingNewsTitle.text.toString())
            tap(b.moreForecast)
            assertEquals(View.GONE, b.dailyForecastList.visibility)
            // Both refresh buttons must fetch again; the stored weather is removed before each one
            // so a new fetch can be seen.
            for (button in listOf(b.btnRefresh, b.refreshBtn)) {
                prefs().edit().remove("CURRENT_WEATHER_INFO").commit()
                tap(button)
                waitUntil("the fetch again") { prefs().getString("CURRENT_WEATHER_INFO", null) != null }
            }
            // The taps scrolled the page down, and topBtn brings it back to the top.
            assertTrue(b.nestScroll.scrollY > 0)
            tap(b.topBtn)
            assertEquals(0, b.nestScroll.scrollY)
            // Clearing the queue makes nextStartedActivity return the banner's activity.
            shadowOf(app).clearNextStartedActivities()
            tap(b.briefingDelivBanner)
            assertEquals(lib.weather.delivery.delivery.DeliveryOthersActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

            // Moves to the saved place's page without animation.
            main.binding.containerWeather.setCurrentItem(1, false)
            // Waits until that page is visible and starts at x = 0 in the window, so taps land on
            // it.
            waitUntil("the saved place's page on screen") { page(main, 1)?.root?.run { getGlobalVisibleRect(android.graphics.Rect()) && IntArray(2).also(::getLocationInWindow)[0] == 0 } == true }
            // goCrrLocation returns the pager to the device's page.
            tap(page(main, 1)!!.goCrrLocation)
            assertEquals(0, main.binding.containerWeather.currentItem)
        } finally {
            // Deletes the news files so later tests do not read them.
            news.deleteRecursively()
        }
    }

    @Test
    fun fromMalagasPageThePlaceListsRowsBringBackTheirPages() {
        SavedLocationManager.saveLocations(arrayListOf(SavedLocation("Málaga", 36.7213, -4.4214, "Málaga, España")))
        val main = fromStart()
        val pager = main.binding.containerWeather
        pager.setCurrentItem(1, false)
        // The current-location row must bring back page 0 and the Málaga row page 1, starting from
        // Málaga's page.
        for ((name, index) in listOf(app.getString(R.string.current_location) to 0, "Málaga" to 1)) {
            main.binding.areaName.performClick()
            val list = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recycler)
            lateinit var row: View
            // The rows are bound asynchronously, so the loop waits until the named row exists and
            // keeps it.
            waitUntil("the row $name") {
                (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.text_location_name)?.text == name }?.also { row = it } != null
            }
            tap(row)
            assertEquals(index, pager.currentItem)
        }
    }
}
