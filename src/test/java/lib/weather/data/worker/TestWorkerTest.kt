/*
 * Runs TestWorker.doWork directly with WorkerParameters built by hand. Each test starts from
 * cleared default preferences holding only an API key. A test may add a "LAST_LOCATION" entry
 * before the run. The worker's results are read back as the CURRENT_* JSON preferences, parsed
 * with Gson into the core weather models. A WeatherChangleEvent on the default EventBus counts
 * down a latch, which is how a test learns that the fetch has finished.
 */
package lib.weather.data.worker

import android.app.Application
import android.preference.PreferenceManager
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.gson.Gson
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import lib.page.core.BaseApplication2
import lib.page.core.SharedPreferenceManager
import lib.page.core.weather.AirModel
import lib.page.core.weather.DailyForecastModel
import lib.page.core.weather.HourlyForecastModel
import lib.page.core.weather.WeatherModel
import lib.weather.events.WeatherChangleEvent
import lib.weather.utils.WeatherUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.weather.WeatherServer

/** The periodic background refresh: one run fetches for LAST_LOCATION and stores the CURRENT_* prefs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TestWorkerTest {

    companion object {
        /** WeatherConnection keeps the base URL it first read: one stand-in serves every class that goes through it. */
        private val serverUrl: String by lazy {
            // If another class has already set the property, its server is reused. Otherwise a new
            // one starts and its URL is published for later classes.
            System.getProperty("weather.server.url") ?: WeatherServer.start(0).url().also { System.setProperty("weather.server.url", it) }
        }
    }

    private lateinit var app: Application
    /**
     * JUnit builds a new instance for each test, so every test gets its own unopened latch with a
     * count of 1.
     */
    private val changed = CountDownLatch(1)
    private val listener = object {
        // EventBus only delivers to methods marked @Subscribe, and this anonymous object is the
        // subscriber registered in setUp and removed in tearDown.
        @Subscribe
        fun onChanged(event: WeatherChangleEvent) = changed.countDown()
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // The application here is a plain Application, so reflection stores it into
        // BaseApplication2's static mAppContext field.
        BaseApplication2::class.java.getDeclaredField("mAppContext").apply { isAccessible = true }.set(null, app)
        // Reading the lazy value starts the server, or reuses one, before the worker makes any
        // request.
        serverUrl
        // commit() writes synchronously, so the key is in place before doWork reads it.
        prefs().edit().clear().putString("KEY_OPEN_WEATHER_MAP", "test-key").commit()
        EventBus.getDefault().register(listener)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(listener)

    /**
     * These are the same default preferences, on SharedPreferenceManager's context, that the
     * assertions read back after the worker runs.
     */
    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext)

    /**
     * Returns a future that is already complete, so the progress and foreground callbacks passed
     * to the worker finish at once.
     */
    private fun done(): SettableFuture<Void> = SettableFuture.create<Void>().apply { set(null) }

    private fun worker(): TestWorker {
        val executor = Executors.newSingleThreadExecutor()
        // The worker gets a random id, empty input data, no tags and a single-thread executor
        // shared by both the background executor and the task executor.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> done() }, { _, _, _ -> done() }
        )
        return TestWorker(app, params)
    }

    @Test
    fun runStoresEveryCurrentPref() {
        // The location is written as latitude "::" longitude, and the stored weather is expected
        // to carry lat 40.42 and lon -3.7.
        prefs().edit().putString("LAST_LOCATION", "40.42::-3.7").commit()
        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        // doWork can return before the fetched data is stored, so the test waits up to 15 seconds
        // for the change event.
        assertTrue(changed.await(15, TimeUnit.SECONDS))
        val weather = Gson().fromJson(prefs().getString("CURRENT_WEATHER_INFO", null), WeatherModel::class.java)
        assertEquals(40.42, weather.coord.lat, 0.001)
        assertEquals(-3.7, weather.coord.lon, 0.001)
        assertTrue(Gson().fromJson(prefs().getString("CURRENT_AIR_INFO", null), AirModel::class.java).list!!.isNotEmpty())
        val hourly = Gson().fromJson(prefs().getString("CURRENT_H_FORECAST_INFO", null), HourlyForecastModel::class.java)
        // The hourly forecast is expected to hold exactly WeatherUtil.HOURLY_COUNT entries.
        assertEquals(WeatherUtil.HOURLY_COUNT, hourly.list.size)
        assertTrue(Gson().fromJson(prefs().getString("CURRENT_D_FORECAST_INFO", null), DailyForecastModel::class.java).list.isNotEmpty())
    }

    @Test
    fun noLastLocationFetchesNothing() {
        // Even with no LAST_LOCATION, the run is expected to report success.
        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        // The test waits one second to confirm that no change event arrives and nothing gets
        // stored.
        assertTrue(!changed.await(1, TimeUnit.SECONDS))
        assertNull(prefs().getString("CURRENT_WEATHER_INFO", null))
    }
}
