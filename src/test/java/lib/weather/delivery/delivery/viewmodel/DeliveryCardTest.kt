package lib.weather.delivery.delivery.viewmodel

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
 * Job: a category opened in the delivery popup shows its next card from databases/delivery.db;
 * next and previous move through the category's cards, and closing the category marks the card read.
 * (The view model alone, as the activity drives it: the card after the one read and the last card's
 * next, which the screen's tests do not reach.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryCardTest {

    @Before
    fun start() {
        // What WeatherApplication sets at start
        BaseApplication2.DELIVERY_VERSION = 8
        BaseApplication2.DELIVERY_DB_PATH = "delivery.db"
        staticField(BaseApplication2::class.java, "mAppContext").set(null, RuntimeEnvironment.getApplication())
        staticField(OnlyDeliveryDataManager::class.java, "instance").set(null, null)
        staticField(DeliveryUserDBHelper::class.java, "instance").set(null, null)
        PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext).edit().clear().commit()
    }

    private fun staticField(type: Class<*>, name: String) =
        type.getDeclaredField(name).apply { isAccessible = true }

    @Test
    fun theNextCardShowsAndNextPreviousAndDoneFollowTheCategory() {
        val helper = DeliveryUserDBHelper.getInstance()
        // the flower card with ID 2 was read last time
        helper.getCategoryRow("102")
        helper.category.updateCurrent(System.currentTimeMillis() - 24 * 3600 * 1000L, "102", "2")

        val viewModel = DeliveryOthersViewModel()
        viewModel.initOthers(listOf(DeliCategoryData(102, 1)))
        val card = viewModel.content.value!!
        assertEquals("Lavanda", card["main_content"])
        assertEquals("lavender.png", card["image_1"])
        assertEquals("102", card["category_code"])
        assertEquals("1", card["type"])

        viewModel.loadNextIndex()
        assertEquals("Margarita", viewModel.content.value!!["main_content"])
        // the last card: next stays
        viewModel.loadNextIndex()
        assertEquals("Margarita", viewModel.content.value!!["main_content"])
        viewModel.loadPrevIndex()
        viewModel.loadPrevIndex()
        assertEquals("Girasol", viewModel.content.value!!["main_content"])

        viewModel.categoryDone()
        assertEquals("2", helper.getCategoryRow("102")["current"])
    }

    @Test
    fun aDateFixedCategoryWithNoCardForTodayShowsItsNextCard() {
        DeliveryUserDBHelper.getInstance().getCategoryRow("110")
        val today = lib.page.core.StringHelpers.formatCurrentDate(java.text.SimpleDateFormat("MM-dd"))
        OnlyDeliveryDataManager.getInstance().database.delete("deliv_content", "category_code=110 AND date=?", arrayOf(today))

        val viewModel = DeliveryOthersViewModel()
        viewModel.initOthers(listOf(DeliCategoryData(110, 10)))
        val card = viewModel.content.value!!
        assertEquals("110", card["category_code"])
        assertEquals("10", card["type"])
        assertTrue(card["main_content"]!!.startsWith("Señor, hoy te pido"))
    }
}
