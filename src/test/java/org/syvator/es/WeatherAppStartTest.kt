/*
 * Checks that WeatherApp, started as the Robolectric application, wires its Hilt-generated
 * component into WorkManager and into view model creation. The tests read the app's injected
 * workerFactory and WorkManager configuration, and the defaults stored in SharedPreferenceManager
 * on start. They also build and run a CollectInfoWorker through the factory. The last test
 * assembles the singleton, retained and activity components by hand, so that view models come
 * through HiltViewModelFactory the way a Hilt activity would get them.
 */
package org.syvator.es

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import lib.page.core.SharedPreferenceManager
import lib.page.core.weather.DialogWeatherSettingCore
import lib.weather.analytics.CollectInfoWorker
import lib.weather.main.WeatherFragmentViewModel
import lib.weather.talk.setting.SelectWeatherCharacterViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** WeatherApp starts through its Hilt component, which builds the workers and the view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class WeatherAppStartTest {

    /**
     * This is the application Robolectric created for the run, cast so its injected fields can be
     * reached.
     */
    private val app = RuntimeEnvironment.getApplication() as WeatherApp

    /**
     * Builds the parameters WorkManager would give a worker: a random id, empty input, no tags,
     * run attempt 1 and generation 0. One single-thread executor serves as both the background and
     * the task executor, next to the app's worker factory. The progress and foreground updaters
     * complete at once without doing anything.
     */
    private fun workerParameters(): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            executor, WorkManagerTaskExecutor(executor), app.workerFactory,
            ProgressUpdater { _, _, _ -> Futures.immediateVoidFuture() },
            ForegroundUpdater { _, _, _ -> Futures.immediateVoidFuture() })
    }

    @Test
    fun onCreateInjectsTheHiltWorkerFactoryThatWorkManagerUses() {
        // The check is for the same instance, not an equal one: WorkManager's configuration must
        // hand out exactly the factory Hilt injected.
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)
    }

    @Test
    fun firstLaunchStoresTheDefaultTimeAsTheDeliveryTime() {
        // DEFAULT_WEATHER_TIME must already have been written during app start, and the delivery
        // interval time must hold that same value.
        val defaultTime = SharedPreferenceManager.getString("DEFAULT_WEATHER_TIME", null)
        assertNotNull(defaultTime)
        assertEquals(defaultTime, SharedPreferenceManager.getString(DialogWeatherSettingCore.WEATHER_DELIVERY_INTERVAL_TIME, null))
    }

    @Test
    fun theWorkerFactoryBuildsCollectInfoWorkerWithItsRepository() {
        // The worker is created by class name, as WorkManager does for queued work, so the factory
        // must resolve that name to the Hilt-built worker.
        val worker = app.workerFactory.createWorker(app, CollectInfoWorker::class.java.name, workerParameters())
        assertTrue(worker is CollectInfoWorker)
    }

    @Test
    fun collectInfoWorkerRetriesWhenTheAdvertisingIdCannotBeRead() {
        // No Play services answer under Robolectric, so the advertising id cannot be read now.
        val worker = app.workerFactory.createWorker(app, CollectInfoWorker::class.java.name, workerParameters()) as CollectInfoWorker
        // runBlocking runs the worker's coroutine to completion on the test thread, and the result
        // is compared by value with retry().
        assertEquals(ListenableWorker.Result.retry(), runBlocking { worker.doWork() })
    }

    @Test
    fun viewModelsComeFromTheComponentThroughHiltViewModelFactory() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The generated component is cast to its implementation class so its builders and
        // providers can be reached directly.
        val singleton = app.generatedComponent() as DaggerWeatherApp_HiltComponents_SingletonC.SingletonCImpl
        // A retained component needs a SavedStateHandleHolder built from the activity's creation
        // extras, and the activity component is built from it for this activity only.
        val retained = singleton.retainedComponentBuilder()
            .savedStateHandleHolder(SavedStateHandleHolder(activity.defaultViewModelCreationExtras)).build()
            as DaggerWeatherApp_HiltComponents_SingletonC.ActivityRetainedCImpl
        val activityC = retained.activityComponentBuilder().activity(activity).build()
            as DaggerWeatherApp_HiltComponents_SingletonC.ActivityCImpl
        // Classes named in viewModelKeys are built through ViewModelCBuilder, and any other class
        // falls to the activity's default factory.
        val factory = HiltViewModelFactory(activityC.viewModelKeys, activity.defaultViewModelProviderFactory,
            DaggerWeatherApp_HiltComponents_SingletonC.ViewModelCBuilder(singleton, retained))
        val provider = ViewModelProvider(activity, factory)

        val weather = provider[WeatherFragmentViewModel::class.java]
        val character = provider[SelectWeatherCharacterViewModel::class.java]
        // A second lookup through the same provider returns the stored instance instead of
        // creating a new one.
        assertSame(weather, provider[WeatherFragmentViewModel::class.java])

        // Each view model gets its own repository around the one OpenWeatherAppService of the app.
        val other = ViewModelProvider(Robolectric.buildActivity(ComponentActivity::class.java).setup().get(), factory)[WeatherFragmentViewModel::class.java]
        // The second activity has its own ViewModelStore, so it gets a separate
        // WeatherFragmentViewModel whose repository must be a different object.
        assertNotSame(weather.repository, other.repository)
        assertSame(weather.repository.appService, other.repository.appService)
        // The weather talk repository is one for the whole app.
        assertSame(character.repository, singleton.weatherTalkRepositoryProvider.get())
    }
}
