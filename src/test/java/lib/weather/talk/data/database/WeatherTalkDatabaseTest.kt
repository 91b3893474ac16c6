package lib.weather.talk.data.database

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import lib.weather.talk.data.di.DatabaseModule
import lib.weather.talk.data.model.TalkCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The shipped weather-talk quotes (assets/databases/weather_talk.db) and the user's character choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherTalkDatabaseTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun shippedQuotesMatchTheWeatherAndTheHour() = runBlocking {
        val db = DatabaseModule.provideWeatherTalkDatabase(app)
        val dao = db.talkDao
        assertEquals(7, dao.getCategories().size)
        // 500 (light rain) belongs to the rain group.
        assertEquals(3, dao.getWeatherGroupId(500))
        // The philosopher's sunny quote is a daytime one: shown by day, not at night.
        val byDay = dao.getRandomContent(2, 1, 1)
        assertTrue(byDay?.content.orEmpty().startsWith("El sol sale para todos"))
        assertNull(dao.getRandomContent(2, 1, null))
        // A category without any quote gives nothing.
        assertNull(dao.getRandomContent(null, 1, 1))
        db.close()
    }

    @Test
    fun characterChoiceSurvivesTheCategoryRefresh() {
        val db = Room.inMemoryDatabaseBuilder(app, WeatherTalkUserDB::class.java).allowMainThreadQueries().build()
        val dao = db.talkUserDao
        val categories = listOf(TalkCategory(1, 1, "Terapeuta", "", true), TalkCategory(5, 2, "Madre", "", true))
        dao.insertAll(categories)
        dao.updateUserSetting(5, false)
        // Every quote request inserts the categories again; the user's choice is kept.
        dao.insertAll(categories)
        assertEquals(listOf(1), runBlocking { dao.getEnabledCategoryIds() })
        db.close()
    }
}
