package lib.weather.delivery.delivery

import android.app.Application
import android.preference.PreferenceManager
import lib.page.core.BaseApplication2
import lib.page.core.SharedPreferenceManager
import lib.weather.delivery.delivery.data.DeliCategoryData
import lib.weather.delivery.delivery.data.DeliveryUserDBHelper
import lib.weather.delivery.delivery.data.OnlyDeliveryDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The delivery settings over the shipped databases/delivery.db: user_delivery.db is seeded from its
 * categories, and the time, switch and read mark of each category decide which one is due next.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryScheduleTest {

    private lateinit var helper: DeliveryUserDBHelper

    /** Each test gets a new application and files, so the process-wide singletons start over. */
    @Before
    fun start() {
        // What WeatherApplication sets at start
        BaseApplication2.DELIVERY_VERSION = 8
        BaseApplication2.DELIVERY_DB_PATH = "delivery.db"
        staticField(BaseApplication2::class.java, "mAppContext").set(null, RuntimeEnvironment.getApplication())
        staticField(OnlyDeliveryDataManager::class.java, "instance").set(null, null)
        staticField(DeliveryUserDBHelper::class.java, "instance").set(null, null)
        // SharedPreferenceManager keeps the context it first saw; its copy marker must not outlive the files
        PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext).edit().clear().commit()
        helper = DeliveryUserDBHelper.getInstance()
        // The first read creates user_delivery.db, which seeds itself from the bundled database,
        // as the view model's first getCategoryRow does.
        helper.getCategoryRow("102")
        // every category read yesterday and due late tonight
        val yesterday = System.currentTimeMillis() - 24 * 3600 * 1000L
        OnlyDeliveryDataManager.getInstance().getAllCategories().forEach {
            val code = it["category_code"]!!
            helper.category.updateCurrent(yesterday, code, "0")
            helper.updateDefaultTime(code, "23:59")
        }
    }

    private fun staticField(type: Class<*>, name: String) =
        type.getDeclaredField(name).apply { isAccessible = true }

    @Test
    fun userSettingsAreSeededFromTheBundledCategories() {
        val row = helper.getCategoryRow("103")
        assertEquals("Frase del día", row["category_name"])
        assertEquals("3", row["type"])
        assertEquals("1", row["enable"])
    }

    @Test
    fun aCategoryWhoseTimeHasPassedIsDue() {
        assertTrue(OnlyDeliveryDataManager.getNextDeliveryCategory().isEmpty())
        helper.updateDefaultTime("103", "00:00")
        assertEquals(listOf(DeliCategoryData(103, 3)), OnlyDeliveryDataManager.getNextDeliveryCategory())
        assertEquals("00:00", helper.getCategoryRow("103")["user_setting"])
    }

    @Test
    fun theLatestPassedTimeWinsAndASwitchedOffCategoryIsSkipped() {
        helper.updateDefaultTime("102", "00:00")
        helper.updateDefaultTime("105", "00:01")
        assertEquals(listOf(DeliCategoryData(105, 5)), OnlyDeliveryDataManager.getNextDeliveryCategory())
        helper.updateEnabled("105", "0")
        assertEquals(listOf(DeliCategoryData(102, 1)), OnlyDeliveryDataManager.getNextDeliveryCategory())
    }

    @Test
    fun aCategoryReadAfterItsTimeIsNoLongerDue() {
        helper.updateDefaultTime("104", "00:00")
        helper.category.updateCurrent(System.currentTimeMillis(), "104", "21")
        assertTrue(OnlyDeliveryDataManager.getNextDeliveryCategory().isEmpty())
        assertEquals("21", helper.getCategoryRow("104")["current"])
    }
}
