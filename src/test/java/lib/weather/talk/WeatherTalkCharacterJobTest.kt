package lib.weather.talk

import android.app.Application
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lib.page.core.BaseApplication2
import lib.weather.R
import lib.weather.talk.data.di.DatabaseModule
import lib.weather.talk.data.repositories.WeatherTalkRepository
import lib.weather.talk.setting.SelectWeatherCharacterViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job: weather talk with a character. The user keeps one character (the mother) in the character
 * sheet; the main screen's bubble then gets that character's quote for the current weather (rain)
 * from the weather-talk database. Rule: the last character left cannot be turned off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherTalkCharacterJobTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var repository: WeatherTalkRepository

    @Before
    fun setUp() {
        BaseApplication2::class.java.getDeclaredField("mAppContext").apply { isAccessible = true }.set(null, app)
        prepareFirebase()
        repository = WeatherTalkRepository(
            DatabaseModule.provideWeatherTalkDatabase(app),
            DatabaseModule.provideWeatherTalkUserDatabase(app)
        )
    }

    @After
    fun tearDown() {
        repository.weatherTalkDB.close()
        repository.weatherTalkUserDB.close()
    }

    /** Firebase with the Remote Config component, as the app's merged manifest declares it; nothing is fetched. */
    private fun prepareFirebase() {
        if (FirebaseApp.getApps(app).isNotEmpty()) return
        val info = ServiceInfo().apply {
            name = ComponentDiscoveryService::class.java.name
            packageName = app.packageName
            metaData = Bundle().apply {
                listOf(
                    "com.google.firebase.remoteconfig.RemoteConfigRegistrar",
                    "com.google.firebase.installations.FirebaseInstallationsRegistrar",
                    "com.google.firebase.abt.component.AbtRegistrar",
                ).forEach { putString("com.google.firebase.components:$it", "com.google.firebase.components.ComponentRegistrar") }
            }
        }
        shadowOf(app.packageManager).addOrUpdateService(info)
        FirebaseApp.initializeApp(
            app,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("tiempo-test").setApiKey("test-key").build()
        )
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    private fun enabledIds(sheet: SelectWeatherCharacterViewModel) =
        sheet.allTalkCategories.value.filter { it.enable == true }.map { it.categoryId }

    @Test
    fun chosenCharacterTalksAboutTheRain() {
        // The first quote registers the characters, all on.
        runBlocking(Dispatchers.IO) { repository.getWeatherTalk(500) }
        val sheet = SelectWeatherCharacterViewModel(repository)
        await { sheet.allTalkCategories.value.size == 7 }

        for (other in sheet.allTalkCategories.value.filter { it.categoryId != MOTHER }) {
            sheet.clickItem(other)
            await { other.categoryId !in enabledIds(sheet) }
        }
        assertEquals(listOf(MOTHER), enabledIds(sheet))

        repeat(5) {
            val talk = runBlocking(Dispatchers.IO) { repository.getWeatherTalk(500) }!!
            assertEquals(MOTHER, talk.category?.id)
            val quote = talk.content?.content.orEmpty()
            assertTrue(quote, quote in MOTHERS_RAIN_QUOTES)
        }
    }

    @Test
    fun theLastCharacterCannotBeTurnedOff() {
        runBlocking(Dispatchers.IO) {
            repository.getWeatherTalk(500)
            repository.weatherTalkDB.talkDao.getCategories()
                .filter { it.id != MOTHER }
                .forEach { repository.updateCategryEnable(it.id!!, false) }
        }
        val sheet = SelectWeatherCharacterViewModel(repository)
        await { sheet.allTalkCategories.value.size == 7 && enabledIds(sheet) == listOf(MOTHER) }
        val errors = mutableListOf<Int>()
        val scope = MainScope()
        scope.launch { sheet.errorMessage.collect { errors.add(it) } }
        shadowOf(Looper.getMainLooper()).idle()

        sheet.clickItem(sheet.allTalkCategories.value.single { it.categoryId == MOTHER })
        await { errors.isNotEmpty() }
        scope.cancel()

        assertEquals(listOf(R.string.txt_choose_character_sel_msg), errors)
        assertEquals(listOf(MOTHER), runBlocking(Dispatchers.IO) { repository.weatherTalkUserDB.talkUserDao.getEnabledCategoryIds() })
    }

    private companion object {
        const val MOTHER = 5
        val MOTHERS_RAIN_QUOTES = setOf(
            "Llévate el paraguas, que luego me dices que no te avisé.",
            "¿Has desayunado? Un buen día empieza con algo caliente."
        )
    }
}
