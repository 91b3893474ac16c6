package lib.weather.aichat

import android.app.Application
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import java.time.Duration
import java.util.concurrent.Executor
import lib.page.core.BaseApplication2
import lib.weather.talk.data.di.NetworkModule
import lib.weather.talk.data.network.RemoteDataSource
import lib.weather.talk.data.repositories.RemoteRepository
import lib.weather.utils.AppManager
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.syvator.es.Constants

/**
 * Test host of the AI chat screens: an activity whose view models are the app's ChatViewmodel over
 * the real network chain (NetworkModule -> GptApi -> RemoteDataSource -> RemoteRepository), which
 * the Hilt component builds in the app. The answer screen (AnswerFragment) shares it through
 * activityViewModels(), as in AiChatActivity.
 */
class ChatTestHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory {
            initializer { ChatViewmodel(remoteRepository(), createSavedStateHandle()) }
        }

    companion object {
        /** What the app's start sets before any screen opens. */
        fun prepareApp(app: Application) {
            BaseApplication2::class.java.getDeclaredField("mAppContext").apply { isAccessible = true }.set(null, app)
            BaseApplication2.appContext = app
            AppManager.setConstants(Constants())
        }

        /**
         * Firebase with the Remote Config component, as the app's merged manifest declares it (the
         * values read are the defaults: nothing is fetched here).
         */
        fun prepareFirebase(app: Application) {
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

        fun remoteRepository(): RemoteRepository {
            val client = NetworkModule.provideOkHttpClient()
            return RemoteRepository(RemoteDataSource(NetworkModule.provideGptApi({ client }, NetworkModule.provideGson(), Executor { it.run() })))
        }

        /** Runs the main looper (typing delays included) until [done] holds. */
        fun awaitMain(timeoutMs: Long = 30_000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (!done()) {
                if (System.currentTimeMillis() > end) fail("timed out")
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(5)
            }
        }
    }
}
