/*
 * Builds and connects the app's object graph as a tree of scoped Dagger/Hilt components. A
 * singleton component owns the databases, network clients and repositories; an activity-retained
 * component owns the retained lifecycle; activity, fragment, view, view-model and service
 * components sit below it and are handed their parent components. Each child component comes from
 * a small builder that stores the framework object it is given, rejects build() if that object is
 * missing, and passes the parent components to the new implementation. Bindings are served by
 * SwitchingProvider classes that route an integer id to one construction branch. Most singleton
 * branches are wrapped so they are built once, while view-model branches build a new object on
 * every call.
 */
package org.syvator.es

import android.app.Activity
import android.app.Service
import android.content.ClipboardManager
import android.content.Context
import android.preference.PreferenceManager
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.gson.Gson

import dagger.Lazy
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.SingleCheck

import java.util.concurrent.Executor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

import lib.weather.aichat.ChatViewmodel
import lib.weather.aichat.ui.fragment.ProfileViewModel
import lib.weather.analytics.CollectInfoWorker
import lib.weather.analytics.CollectInfoWorker_AssistedFactory
import lib.weather.main.MainViewModel
import lib.weather.main.WeatherFragmentViewModel
import lib.weather.main.di.NetworkModule_ProvideAirClientFactory
import lib.weather.main.network.service.AirKoreaService
import lib.weather.main.network.service.OpenWeatherAppService
import lib.weather.main.repository.AirKoreaRepository
import lib.weather.main.repository.OpenWeatherRepository
import lib.weather.personalitytest.data.PersonalityTestDatabase
import lib.weather.personalitytest.data.TestDao
import lib.weather.personalitytest.data.TestRepository
import lib.weather.personalitytest.data.UserDatabaseRepository
import lib.weather.personalitytest.di.RepositoryModule_ProvideDatabaseRepositoryFactory
import lib.weather.personalitytest.ui.AiHistoryFragment
import lib.weather.personalitytest.ui.AiHistoryPerTestFragment
import lib.weather.personalitytest.ui.AiHistoryPerTestViewModel
import lib.weather.personalitytest.ui.AiHistoryViewModel
import lib.weather.personalitytest.ui.ChooseTestFragment
import lib.weather.personalitytest.ui.ChooseTestViewModel
import lib.weather.personalitytest.ui.DummyChooseTestFragment
import lib.weather.personalitytest.ui.HanjaTypingGuideDialogFragment
import lib.weather.personalitytest.ui.HanjaTypingGuideViewModel
import lib.weather.personalitytest.ui.MultipleChoiceFragment
import lib.weather.personalitytest.ui.MultipleChoiceViewModel
import lib.weather.personalitytest.ui.OpenEndedFragment
import lib.weather.personalitytest.ui.OpenEndedViewModel
import lib.weather.personalitytest.ui.PrepareNewTestDialogFragment
import lib.weather.personalitytest.ui.PrepareNewTestViewModel
import lib.weather.personalitytest.ui.RequestAnotherCounselTestFragment
import lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel
import lib.weather.personalitytest.ui.TestResultFragment
import lib.weather.personalitytest.ui.TestResultViewModel
import lib.weather.room.AffirmationUserDB
import lib.weather.talk.AiCounselActivity
import lib.weather.talk.AiCounselViewModel
import lib.weather.talk.AiCounselViewModel_HiltModules
import lib.weather.talk.AiCounselViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import lib.weather.talk.AiCounselViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import lib.weather.talk.data.database.WeatherTalkDB
import lib.weather.talk.data.database.WeatherTalkUserDB
import lib.weather.talk.data.database.affirmationuser.AffirmationUserDataSource
import lib.weather.talk.data.di.CoroutineDispatcherExecutorsModule_ProvidesIoDispatcherExecutorFactory
import lib.weather.talk.data.di.DatabaseModule_ProvideWeatherTalkDatabaseFactory
import lib.weather.talk.data.di.DatabaseModule_ProvideWeatherTalkUserDatabaseFactory
import lib.weather.talk.data.di.NetworkModule_ProvideGptApiFactory
import lib.weather.talk.data.di.NetworkModule_ProvideGsonFactory
import lib.weather.talk.data.di.NetworkModule_ProvideOkHttpClientFactory
import lib.weather.talk.data.di.RepositoryModule_ProvideRemoteRepositoryFactory
import lib.weather.talk.data.di.RepositoryModule_ProvideWeatherTalkRepositoryFactory
import lib.weather.talk.data.network.GptApi
import lib.weather.talk.data.network.RemoteDataSource
import lib.weather.talk.data.repositories.DatabaseRepository
import lib.weather.talk.data.repositories.RemoteRepository
import lib.weather.talk.data.repositories.SystemRepository
import lib.weather.talk.data.repositories.WeatherTalkRepository
import lib.weather.talk.data.system.SystemDataSource
import lib.weather.talk.setting.SelectWeatherCharacterBottomSheet
import lib.weather.talk.setting.SelectWeatherCharacterViewModel
import lib.weather.talk.setting.SelectWeatherCharacterViewModel_HiltModules
import lib.weather.talk.setting.SelectWeatherCharacterViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import lib.weather.talk.setting.SelectWeatherCharacterViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import lib.weather.talk.ui.AiTalkActivity
import lib.weather.talk.ui.AiTalkViewModel
import lib.weather.talk.ui.AiTalkViewModel_HiltModules
import lib.weather.talk.ui.AiTalkViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import lib.weather.talk.ui.AiTalkViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import lib.weather.talk.ui.RequestAnotherCounselViewModel
import lib.weather.talk.ui.RequestAnotherCounselViewModel_HiltModules
import lib.weather.talk.ui.RequestAnotherCounselViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import lib.weather.talk.ui.RequestAnotherCounselViewModel_HiltModules_KeyModule_Provide_LazyMapKey

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Groups the component implementations and their builders as nested classes; the outer class keeps
 * no state of its own.
 */
@DaggerGenerated
class DaggerWeatherApp_HiltComponents_SingletonC {
  /**
   * Root component, built from the ApplicationContextModule that supplies the application Context
   * for every database, preference and system-service lookup below. All its providers are created
   * in init, and every child component reaches them through the singletonCImpl reference it is
   * given.
   */
  class SingletonCImpl(
    val applicationContextModule: ApplicationContextModule,
  ) : WeatherApp_HiltComponents.SingletonC() {
    /**
     * A reference to this instance that is passed to each SwitchingProvider and builder, so that
     * nested classes can read the provider fields.
     */
    val singletonCImpl: SingletonCImpl = this

    /**
     * Cached on first use (id 2) and opened with the application context. It is read only while
     * WeatherTalkRepository is being built.
     */
    val weatherTalkDatabaseProvider: Provider<WeatherTalkDB>

    val weatherTalkUserDatabaseProvider: Provider<WeatherTalkUserDB>

    /**
     * Built by id 1 from both talk databases, so the first get() opens both of them. The one
     * cached instance is shared by the worker factory, MainViewModel and
     * SelectWeatherCharacterViewModel.
     */
    val weatherTalkRepositoryProvider: Provider<WeatherTalkRepository>

    /**
     * Supplies the assisted factory for CollectInfoWorker. It is registered under that worker's
     * class name in injectWeatherApp.
     */
    val collectInfoWorkerFactoryProvider: Provider<WorkerAssistedFactory<out ListenableWorker>>

    val databaseRepositoryProvider: Provider<DatabaseRepository>

    /**
     * Cached Room database (id 7). Both testDaoProvider and the TestRepository it feeds go through
     * this one instance.
     */
    val personalityTestDatabaseProvider: Provider<PersonalityTestDatabase>

    /**
     * Not wrapped. Each get() calls testDao() again on the cached database, so the DAO itself is
     * not cached here.
     */
    val testDaoProvider: Provider<TestDao>

    /**
     * Not wrapped, so each get() builds a new TestRepository. A view model that receives
     * DoubleCheck.lazy over it gets its own repository, created on the first read of that Lazy and
     * then kept.
     */
    val testRepositoryProvider: Provider<TestRepository>

    /**
     * Cached client that is handed to GptApi only as a Lazy, so the client is built only if that
     * Lazy is read.
     */
    val okHttpClientProvider: Provider<OkHttpClient>

    val gsonProvider: Provider<Gson>

    val executorProvider: Provider<Executor>

    val gptApiProvider: Provider<GptApi>

    val remoteRepositoryProvider: Provider<RemoteRepository>

    val systemRepositoryProvider: Provider<SystemRepository>

    /**
     * One of two Retrofit providers of the same type, kept apart as separate fields. This one (id
     * 15) backs OpenWeatherAppService only.
     */
    val retrofitProvider: Provider<Retrofit>

    val openWeatherAppServiceProvider: Provider<OpenWeatherAppService>

    val affirmationUserDataSourceProvider: Provider<AffirmationUserDataSource>

    /**
     * The second Retrofit (id 18), which comes from NetworkModule_ProvideAirClientFactory and
     * backs AirKoreaService only.
     */
    val airRetrofitProvider: Provider<Retrofit>

    val airKoreaServiceProvider: Provider<AirKoreaService>

    /**
     * SwitchingProvider reads other fields only inside get() and not when it is constructed. The
     * assignment order therefore does not have to follow dependencies: for example, id 1 needs ids
     * 2 and 3, and id 0 is assigned after id 1. Every field must still be set before any get()
     * runs, so no provider may be used during init.
     */
    init {
      // DoubleCheck.provider caches the first value under double-checked locking, so concurrent
      // first calls still yield one database.
      this.weatherTalkDatabaseProvider =
          DoubleCheck.provider<WeatherTalkDB>(SwitchingProvider(singletonCImpl, 2))
      this.weatherTalkUserDatabaseProvider =
          DoubleCheck.provider<WeatherTalkUserDB>(SwitchingProvider(singletonCImpl, 3))
      this.weatherTalkRepositoryProvider =
          DoubleCheck.provider<WeatherTalkRepository>(SwitchingProvider(singletonCImpl, 1))
      val collectInfoWorkerFactorySwitchingProvider =
          SwitchingProvider<WorkerAssistedFactory<out ListenableWorker>>(singletonCImpl, 0)
      // Single-check provider: the first created instance is cached without locking
      this.collectInfoWorkerFactoryProvider = SingleCheck.provider<WorkerAssistedFactory<out ListenableWorker>>(collectInfoWorkerFactorySwitchingProvider)
      this.databaseRepositoryProvider =
          DoubleCheck.provider<DatabaseRepository>(SwitchingProvider(singletonCImpl, 4))
      this.personalityTestDatabaseProvider =
          DoubleCheck.provider<PersonalityTestDatabase>(SwitchingProvider(singletonCImpl, 7))
      // Left unwrapped on purpose in the wiring; together with the next line this means repeated
      // get() calls create new objects.
      this.testDaoProvider = SwitchingProvider(singletonCImpl, 6)
      this.testRepositoryProvider = SwitchingProvider(singletonCImpl, 5)
      this.okHttpClientProvider =
          DoubleCheck.provider<OkHttpClient>(SwitchingProvider(singletonCImpl, 10))
      this.gsonProvider = DoubleCheck.provider<Gson>(SwitchingProvider(singletonCImpl, 11))
      this.executorProvider = DoubleCheck.provider<Executor>(SwitchingProvider(singletonCImpl, 12))
      this.gptApiProvider =
          DoubleCheck.provider<GptApi>(SwitchingProvider(singletonCImpl, 9))
      this.remoteRepositoryProvider =
          DoubleCheck.provider<RemoteRepository>(SwitchingProvider(singletonCImpl, 8))
      this.systemRepositoryProvider =
          DoubleCheck.provider<SystemRepository>(SwitchingProvider(singletonCImpl, 13))
      this.retrofitProvider = DoubleCheck.provider<Retrofit>(SwitchingProvider(singletonCImpl, 15))
      this.openWeatherAppServiceProvider =
          DoubleCheck.provider<OpenWeatherAppService>(SwitchingProvider(singletonCImpl, 14))
      this.affirmationUserDataSourceProvider =
          DoubleCheck.provider<AffirmationUserDataSource>(SwitchingProvider(singletonCImpl, 16))
      this.airRetrofitProvider = DoubleCheck.provider<Retrofit>(SwitchingProvider(singletonCImpl, 18))
      this.airKoreaServiceProvider =
          DoubleCheck.provider<AirKoreaService>(SwitchingProvider(singletonCImpl, 17))
    }

    /**
     * Gives the app a worker factory built from a map keyed by worker class name. The key string
     * must equal CollectInfoWorker's fully qualified name, because the worker factory matches
     * requested workers by that name. The map holds the provider, not a factory instance, so
     * nothing is built until a worker is requested.
     */
    override fun injectWeatherApp(weatherApp: WeatherApp) {
      weatherApp.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
          ImmutableMap.of<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>>(
              "lib.weather.analytics.CollectInfoWorker", collectInfoWorkerFactoryProvider))
    }

    /**
     * Empty, so the fragment getContext() fix stays on.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = ImmutableSet.of()

    /**
     * Returns a new builder on each call, so each retained scope gets its own
     * ActivityRetainedCImpl, and therefore its own retained lifecycle, over the same singleton.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedCBuilder(singletonCImpl)

    /**
     * A new builder on each call; every service component shares this singleton.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder(singletonCImpl)

    /**
     * Serves every singleton binding from one class: get() picks a branch by id and builds a new
     * object on each call. Caching comes only from the DoubleCheck or SingleCheck wrapper in init.
     * Ids 0 to 18 are handled, and any other id throws AssertionError(id). The unchecked cast
     * relies on each id being paired with the matching type parameter in init.
     */
    class SwitchingProvider<T>(
      val singletonCImpl: SingletonCImpl,
      val id: Int
    ) : Provider<T> {
      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        when (id) {
          // The repository is fetched inside create() rather than when the factory is built. It is
          // therefore first resolved, opening both talk databases, when a worker is created.
          // Because that provider is cached, all workers share one repository.
          0 -> {
            val factory: CollectInfoWorker_AssistedFactory = object : CollectInfoWorker_AssistedFactory
                {
              override fun create(context: Context, params: WorkerParameters):
                  CollectInfoWorker {
                return CollectInfoWorker(context, params, singletonCImpl.weatherTalkRepositoryProvider.get())
              }
            }
            return (factory as T)
          }

          // Resolves ids 2 and 3 first, so asking for the repository forces both databases to
          // open.
          1 -> {
            return (RepositoryModule_ProvideWeatherTalkRepositoryFactory.provideWeatherTalkRepository(
                singletonCImpl.weatherTalkDatabaseProvider.get(),
                singletonCImpl.weatherTalkUserDatabaseProvider.get()) as T)
          }

          // Opened with the application context, never an activity context, so the cached database
          // does not hold on to a screen.
          2 -> {
            return (DatabaseModule_ProvideWeatherTalkDatabaseFactory.provideWeatherTalkDatabase(
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)) as T)
          }

          3 -> {
            return (DatabaseModule_ProvideWeatherTalkUserDatabaseFactory.provideWeatherTalkUserDatabase(
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)) as T)
          }

          // Takes no dependencies; the result is cached by databaseRepositoryProvider.
          4 -> {
            return (RepositoryModule_ProvideDatabaseRepositoryFactory.provideDatabaseRepository() as T)
          }

          // The Lazy over the DAO provider is read at once, so the DAO is fetched while the
          // repository is constructed, not later.
          5 -> {
            val testDao = DoubleCheck.lazy<TestDao>(singletonCImpl.testDaoProvider)
            return (TestRepository(testDao.get()) as T)
          }

          // The DAO comes from the cached database (id 7). checkNotNullFromProvides throws if
          // testDao() returns null, instead of handing null to TestRepository.
          6 -> {
            val database = DoubleCheck.lazy<PersonalityTestDatabase>(singletonCImpl.personalityTestDatabaseProvider)
            val testDao = database.get().testDao()
            Preconditions.checkNotNullFromProvides(testDao)
            return (testDao as T)
          }

          // The database is seeded from an asset file the first time it is created.
          // fallbackToDestructiveMigration lets Room drop and recreate tables when the schema
          // version changes without a migration. Multi-instance invalidation propagates table
          // changes between database instances that use the same file, and both queries and
          // transactions run on the coroutine IO dispatcher's executor.
          7 -> {
            val database = Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                PersonalityTestDatabase::class.java,
                "personality_test_db.db").createFromAsset("databases/personality_test_db.db").fallbackToDestructiveMigration().enableMultiInstanceInvalidation().setQueryExecutor(Dispatchers.IO.asExecutor()).setTransactionExecutor(Dispatchers.IO.asExecutor()).build()
            Preconditions.checkNotNullFromProvides(database)
            return (database as T)
          }

          // A new RemoteDataSource is built on each call, but remoteRepositoryProvider caches the
          // result, so in practice one data source wraps the one GptApi.
          8 -> {
            return (RepositoryModule_ProvideRemoteRepositoryFactory.provideRemoteRepository(
                RemoteDataSource(singletonCImpl.gptApiProvider.get())) as T)
          }

          // Gson and the executor are resolved immediately, while the OkHttpClient is passed as a
          // Lazy. The client, cached by id 10, is created only when that Lazy is read.
          9 -> {
            return (NetworkModule_ProvideGptApiFactory.provideGptApi(DoubleCheck.lazy<OkHttpClient>(singletonCImpl.okHttpClientProvider),
                singletonCImpl.gsonProvider.get(),
                singletonCImpl.executorProvider.get()) as T)
          }

          10 -> {
            return (NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient() as T)
          }

          11 -> {
            return (NetworkModule_ProvideGsonFactory.provideGson() as T)
          }

          // Cached by executorProvider, so GptApi receives the same executor each time it is
          // resolved.
          12 -> {
            return (CoroutineDispatcherExecutorsModule_ProvidesIoDispatcherExecutorFactory.providesIoDispatcherExecutor() as T)
          }

          // SharedPreferences are wrapped in a dagger Lazy lambda, so they are looked up only when
          // read, and again on each read because the lambda is not cached. The clipboard uses as?,
          // so SystemDataSource receives null when the service is absent or of another type.
          13 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            return (SystemRepository(SystemDataSource(Lazy {
                  PreferenceManager.getDefaultSharedPreferences(context)
                }, context.getSystemService(Context.CLIPBOARD_SERVICE)
                  as? ClipboardManager)) as T)
          }

          // Builds the service interface from the Retrofit of id 15; the result is cached, so the
          // interface is created once.
          14 -> {
            return (singletonCImpl.retrofitProvider.get().create(OpenWeatherAppService::class.java)
                as T)
          }

          // System.getProperty returns null when the property is unset, which selects the built-in
          // base. A set value X becomes X followed by /data/2.5/. A single GsonConverterFactory
          // decodes the responses.
          15 -> {
            // The base URL ends with '/', as Retrofit requires for relative endpoint paths. The system
            // property weather.server.url points it at a local server.
            return (Retrofit.Builder().baseUrl(System.getProperty("weather.server.url")?.let { "$it/data/2.5/" } ?: "https://pro.openweathermap.org/data/2.5/").addConverterFactory(GsonConverterFactory.create()).build()
                as T)
          }

          // Wraps whatever AffirmationUserDB.getDatabase returns for the application context; the
          // data source is cached by affirmationUserDataSourceProvider.
          16 -> {
            return (AffirmationUserDataSource(AffirmationUserDB.getDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)))
                as T)
          }

          // Uses the second Retrofit (id 18), never the one from id 15, so the two services can
          // point at different bases.
          17 -> {
            return (singletonCImpl.airRetrofitProvider.get().create(AirKoreaService::class.java)
                as T)
          }

          18 -> {
            return (NetworkModule_ProvideAirClientFactory.provideAirClient() as T)
          }

          else -> throw AssertionError(id)
        }
      }
    }
  }

  /**
   * One per retained activity scope. It outlives configuration changes of the activities built
   * from it and holds only the singleton and the retained lifecycle.
   */
  class ActivityRetainedCImpl(
    val singletonCImpl: SingletonCImpl,
  ) : WeatherApp_HiltComponents.ActivityRetainedC() {
    val activityRetainedCImpl: ActivityRetainedCImpl = this

    /**
     * Wrapped so getActivityRetainedLifecycle returns the same RetainedLifecycleImpl for as long
     * as this component exists.
     */
    val retainedLifecycleProvider: Provider<ActivityRetainedLifecycle> =
        DoubleCheck.provider<ActivityRetainedLifecycle>(SwitchingProvider())

    /**
     * Each activity component built here shares this retained component, and through it the
     * singleton.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder =
        ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
        retainedLifecycleProvider.get()

    /**
     * Has a single branch, so no id is needed. Each get() makes a new lifecycle, and the
     * DoubleCheck wrapper above keeps the first one.
     */
    class SwitchingProvider<T> : Provider<T> {
      @Suppress("UNCHECKED_CAST")
      override fun get(): T = RetainedLifecycleImpl() as T
    }
  }

  /**
   * Per-activity component. It stores its parents and exposes the view-model key set and builders
   * for fragments and views.
   */
  class ActivityCImpl(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl,
  ) : WeatherApp_HiltComponents.ActivityC() {
    val activityCImpl: ActivityCImpl = this

    /**
     * The body sets nothing on the activity; it only satisfies the component interface.
     */
    override fun injectAiCounselActivity(aiCounselActivity: AiCounselActivity) {
    }

    override fun injectAiTalkActivity(aiTalkActivity: AiTalkActivity) {
    }

    /**
     * Pairs the view-model key set with a new ViewModelCBuilder. The framework uses the keys to
     * decide which view models it builds through this graph, and the builder to create a
     * ViewModelCImpl for each such view model.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), ViewModelCBuilder(singletonCImpl,
        activityRetainedCImpl))

    override fun fragmentComponentBuilder(): FragmentComponentBuilder =
        FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)

    override fun viewComponentBuilder(): ViewComponentBuilder =
        ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)

    /**
     * Lists 17 view-model classes by name, with an expected size of 17. Four entries take their
     * value from KeyModule.provide() under a lazyClassKeyName key, and the rest use the literal
     * true. Guava's build() throws on a duplicate key. LazyClassKeyMap.of lets lookups by Class
     * match these string names. Every class listed here needs a provider under the same name in
     * ViewModelCImpl.getHiltViewModelMap.
     */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> {
      val builder = ImmutableMap.builderWithExpectedSize<String, Boolean>(17)
          .put(AiCounselViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          AiCounselViewModel_HiltModules.KeyModule.provide())
      // Shared value for every view model listed by a literal class name.
      val value = true
      val map = builder.put("lib.weather.personalitytest.ui.AiHistoryPerTestViewModel", value)
          .put("lib.weather.personalitytest.ui.AiHistoryViewModel", value)
          .put(AiTalkViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          AiTalkViewModel_HiltModules.KeyModule.provide())
          .put("lib.weather.aichat.ChatViewmodel", value)
          .put("lib.weather.personalitytest.ui.ChooseTestViewModel", value)
          .put("lib.weather.personalitytest.ui.HanjaTypingGuideViewModel", value)
          .put("lib.weather.main.MainViewModel", value)
          .put("lib.weather.personalitytest.ui.MultipleChoiceViewModel", value)
          .put("lib.weather.personalitytest.ui.OpenEndedViewModel", value)
          .put("lib.weather.personalitytest.ui.PrepareNewTestViewModel", value)
          .put("lib.weather.aichat.ui.fragment.ProfileViewModel", value)
          .put("lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel", value)
          .put(RequestAnotherCounselViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          RequestAnotherCounselViewModel_HiltModules.KeyModule.provide())
          .put(SelectWeatherCharacterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          SelectWeatherCharacterViewModel_HiltModules.KeyModule.provide())
          .put("lib.weather.personalitytest.ui.TestResultViewModel", value)
          .put("lib.weather.main.WeatherFragmentViewModel", value).build()
      return LazyClassKeyMap.of(map)
    }

    /**
     * Returns a new builder per call, bound to the same singleton and retained components as this
     * activity.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder =
        ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
  }

  /**
   * One per view model instance, carrying that instance's SavedStateHandle. activityRetainedCImpl
   * is accepted but not stored, so the branches can only reach singleton bindings and the handle.
   */
  class ViewModelCImpl(
    val singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl,
    val savedStateHandle: SavedStateHandle,
  ) : WeatherApp_HiltComponents.ViewModelC() {
    /**
     * The 17 fields below follow the order of the map entries, and each is bound to the id used in
     * the matching SwitchingProvider branch.
     */
    val aiCounselViewModelProvider: Provider<ViewModel>

    val aiHistoryPerTestViewModelProvider: Provider<ViewModel>

    val aiHistoryViewModelProvider: Provider<ViewModel>

    val aiTalkViewModelProvider: Provider<ViewModel>

    val chatViewModelProvider: Provider<ViewModel>

    val chooseTestViewModelProvider: Provider<ViewModel>

    val hanjaTypingGuideViewModelProvider: Provider<ViewModel>

    val mainViewModelProvider: Provider<ViewModel>

    val multipleChoiceViewModelProvider: Provider<ViewModel>

    val openEndedViewModelProvider: Provider<ViewModel>

    val prepareNewTestViewModelProvider: Provider<ViewModel>

    val profileViewModelProvider: Provider<ViewModel>

    val requestAnotherCounselTestViewModelProvider: Provider<ViewModel>

    val requestAnotherCounselViewModelProvider: Provider<ViewModel>

    val selectWeatherCharacterViewModelProvider: Provider<ViewModel>

    val testResultViewModelProvider: Provider<ViewModel>

    val weatherFragmentViewModelProvider: Provider<ViewModel>

    /**
     * None of these providers is wrapped, so each get() builds a new view model. The ids must stay
     * paired with their fields, because getHiltViewModelMap exposes a field under a class name and
     * the branch for that id decides what is actually built.
     */
    init {
      this.aiCounselViewModelProvider = SwitchingProvider(singletonCImpl,
          this, 0)
      this.aiHistoryPerTestViewModelProvider = SwitchingProvider(singletonCImpl,
          this, 1)
      this.aiHistoryViewModelProvider = SwitchingProvider(singletonCImpl,
          this, 2)
      this.aiTalkViewModelProvider = SwitchingProvider(singletonCImpl,
          this, 3)
      this.chatViewModelProvider = SwitchingProvider(singletonCImpl,
          this, 4)
      this.chooseTestViewModelProvider = SwitchingProvider(singletonCImpl,
          this, 5)
      this.hanjaTypingGuideViewModelProvider = SwitchingProvider(singletonCImpl,
          this, 6)
      this.mainViewModelProvider = SwitchingProvider(singletonCImpl,
          this, 7)
      this.multipleChoiceViewModelProvider = SwitchingProvider(singletonCImpl,
          this, 8)
      this.openEndedViewModelProvider = SwitchingProvider(singletonCImpl,
          this, 9)
      this.prepareNewTestViewModelProvider = SwitchingProvider(singletonCImpl,
          this, 10)
      this.profileViewModelProvider = SwitchingProvider(singletonCImpl,
          this, 11)
      this.requestAnotherCounselTestViewModelProvider = SwitchingProvider(singletonCImpl,
          this, 12)
      this.requestAnotherCounselViewModelProvider = SwitchingProvider(singletonCImpl,
          this, 13)
      this.selectWeatherCharacterViewModelProvider = SwitchingProvider(singletonCImpl,
          this, 14)
      this.testResultViewModelProvider = SwitchingProvider(singletonCImpl,
          this, 15)
      this.weatherFragmentViewModelProvider = SwitchingProvider(singletonCImpl,
          this, 16)
    }

    /**
     * Has the same 17 class names as ActivityCImpl.getViewModelKeys. A name present in one map but
     * missing from the other leaves that view model without either a key or a provider.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> {
      val map = ImmutableMap.builderWithExpectedSize<String, javax.inject.Provider<ViewModel>>(17)
          .put(AiCounselViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, aiCounselViewModelProvider)
          .put("lib.weather.personalitytest.ui.AiHistoryPerTestViewModel", aiHistoryPerTestViewModelProvider)
          .put("lib.weather.personalitytest.ui.AiHistoryViewModel", aiHistoryViewModelProvider)
          .put(AiTalkViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, aiTalkViewModelProvider)
          .put("lib.weather.aichat.ChatViewmodel", chatViewModelProvider)
          .put("lib.weather.personalitytest.ui.ChooseTestViewModel", chooseTestViewModelProvider)
          .put("lib.weather.personalitytest.ui.HanjaTypingGuideViewModel", hanjaTypingGuideViewModelProvider)
          .put("lib.weather.main.MainViewModel", mainViewModelProvider)
          .put("lib.weather.personalitytest.ui.MultipleChoiceViewModel", multipleChoiceViewModelProvider)
          .put("lib.weather.personalitytest.ui.OpenEndedViewModel", openEndedViewModelProvider)
          .put("lib.weather.personalitytest.ui.PrepareNewTestViewModel", prepareNewTestViewModelProvider)
          .put("lib.weather.aichat.ui.fragment.ProfileViewModel", profileViewModelProvider)
          .put("lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel", requestAnotherCounselTestViewModelProvider)
          .put(RequestAnotherCounselViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          requestAnotherCounselViewModelProvider)
          .put(SelectWeatherCharacterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          selectWeatherCharacterViewModelProvider)
          .put("lib.weather.personalitytest.ui.TestResultViewModel", testResultViewModelProvider)
          .put("lib.weather.main.WeatherFragmentViewModel", weatherFragmentViewModelProvider).build()
      return LazyClassKeyMap.of(map)
    }

    /**
     * Empty, so none of these view models is created through an assisted factory.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = ImmutableMap.of()

    /**
     * Builds view models by id, 0 to 16, and throws AssertionError for any other id. Singleton
     * dependencies are read from the root component, and the SavedStateHandle is taken from the
     * owning ViewModelCImpl.
     */
    class SwitchingProvider<T>(
      val singletonCImpl: SingletonCImpl,
      val viewModelCImpl: ViewModelCImpl,
      val id: Int
    ) : Provider<T> {
      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        when (id) {
          0 -> {
            return (AiCounselViewModel() as T)
          }

          // The database repository is resolved at once, while TestRepository arrives as a
          // DoubleCheck Lazy. Because its provider is unscoped, this view model gets its own
          // TestRepository on the first read.
          1 -> {
            return (AiHistoryPerTestViewModel(singletonCImpl.databaseRepositoryProvider.get(),
                DoubleCheck.lazy<TestRepository>(singletonCImpl.testRepositoryProvider), viewModelCImpl.savedStateHandle) as T)
          }

          2 -> {
            return (AiHistoryViewModel(singletonCImpl.databaseRepositoryProvider.get(),
                DoubleCheck.lazy<TestRepository>(singletonCImpl.testRepositoryProvider), viewModelCImpl.savedStateHandle) as T)
          }

          3 -> {
            return (AiTalkViewModel(singletonCImpl.remoteRepositoryProvider.get()) as T)
          }

          // Receives the cached RemoteRepository plus this view model's own SavedStateHandle.
          4 -> {
            return (ChatViewmodel(singletonCImpl.remoteRepositoryProvider.get(), viewModelCImpl.savedStateHandle) as T)
          }

          5 -> {
            return (ChooseTestViewModel(DoubleCheck.lazy<TestRepository>(singletonCImpl.testRepositoryProvider),
                singletonCImpl.systemRepositoryProvider.get()) as T)
          }

          6 -> {
            return (HanjaTypingGuideViewModel() as T)
          }

          // viewModelCImpl.singletonCImpl refers to the same root component as singletonCImpl. A
          // new OpenWeatherRepository is made for each view model around the shared, cached
          // service.
          7 -> {
            val talkRepository = singletonCImpl.weatherTalkRepositoryProvider.get()
            val openWeatherRepository =
                OpenWeatherRepository(viewModelCImpl.singletonCImpl.openWeatherAppServiceProvider.get())
            return (MainViewModel(talkRepository, openWeatherRepository) as T)
          }

          // A new UserDatabaseRepository is made per view model around the shared
          // AffirmationUserDataSource.
          8 -> {
            return (MultipleChoiceViewModel(DoubleCheck.lazy<TestRepository>(singletonCImpl.testRepositoryProvider),
                UserDatabaseRepository(singletonCImpl.affirmationUserDataSourceProvider.get()),
                viewModelCImpl.savedStateHandle, singletonCImpl.systemRepositoryProvider.get()) as T)
          }

          9 -> {
            return (OpenEndedViewModel(DoubleCheck.lazy<TestRepository>(singletonCImpl.testRepositoryProvider),
                UserDatabaseRepository(singletonCImpl.affirmationUserDataSourceProvider.get()),
                singletonCImpl.systemRepositoryProvider.get(), viewModelCImpl.savedStateHandle) as T)
          }

          10 -> {
            return (PrepareNewTestViewModel(DoubleCheck.lazy<TestRepository>(singletonCImpl.testRepositoryProvider),
                viewModelCImpl.savedStateHandle) as T)
          }

          11 -> {
            return (ProfileViewModel(singletonCImpl.systemRepositoryProvider.get()) as T)
          }

          // Uses a plain as cast, unlike the clipboard's as?, so a null or mismatched service
          // throws ClassCastException or NullPointerException when the view model is built.
          12 -> {
            return (RequestAnotherCounselTestViewModel(singletonCImpl.databaseRepositoryProvider.get(),
                viewModelCImpl.savedStateHandle,
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule).getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager,
                singletonCImpl.systemRepositoryProvider.get()) as T)
          }

          13 -> {
            return (RequestAnotherCounselViewModel(singletonCImpl.databaseRepositoryProvider.get(),
                viewModelCImpl.savedStateHandle,
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule).getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager,
                singletonCImpl.systemRepositoryProvider.get()) as T)
          }

          14 -> {
            return (SelectWeatherCharacterViewModel(singletonCImpl.weatherTalkRepositoryProvider.get()) as T)
          }

          // TestRepository is taken directly rather than as a Lazy, so each result view model
          // constructs a new repository at once. Resources and the Context both come from the
          // application context, and a real and a fake review manager are both created for every
          // instance.
          15 -> {
            val savedStateHandle = viewModelCImpl.savedStateHandle
            val testRepository = singletonCImpl.testRepositoryProvider.get()
            val remoteRepository = singletonCImpl.remoteRepositoryProvider.get()
            val systemRepository = singletonCImpl.systemRepositoryProvider.get()
            val databaseRepository = singletonCImpl.databaseRepositoryProvider.get()
            val resources = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule).resources
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.singletonCImpl.applicationContextModule)
            val reviewManager = ReviewManagerFactory.create(context)
            val fakeReviewManager = FakeReviewManager(context)
            return (TestResultViewModel(savedStateHandle, testRepository, remoteRepository, systemRepository,
                databaseRepository, resources, reviewManager, fakeReviewManager) as T)
          }

          // Both repositories are new per view model, while the two Retrofit services they wrap
          // are shared singletons.
          16 -> {
            val openWeatherRepository =
                OpenWeatherRepository(viewModelCImpl.singletonCImpl.openWeatherAppServiceProvider.get())
            val airKoreaRepository =
                AirKoreaRepository(viewModelCImpl.singletonCImpl.airKoreaServiceProvider.get())
            return (WeatherFragmentViewModel(openWeatherRepository, airKoreaRepository) as T)
          }

          else -> throw AssertionError(id)
        }
      }
    }
  }

  /**
   * Per-fragment component. It adds no bindings of its own and forwards view-model lookups to its
   * activity.
   */
  class FragmentCImpl(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl,
    val activityCImpl: ActivityCImpl,
  ) : WeatherApp_HiltComponents.FragmentC() {
    val fragmentCImpl: FragmentCImpl = this

    /**
     * The body is empty, so the bottom sheet receives nothing through this method.
     */
    override fun injectSelectWeatherCharacterBottomSheet(selectWeatherCharacterBottomSheet:
        SelectWeatherCharacterBottomSheet) {
    }

    /**
     * The personality-test fragments have no injected fields either.
     */
    override fun injectAiHistoryFragment(aiHistoryFragment: AiHistoryFragment) {
    }

    override fun injectAiHistoryPerTestFragment(aiHistoryPerTestFragment: AiHistoryPerTestFragment) {
    }

    override fun injectChooseTestFragment(chooseTestFragment: ChooseTestFragment) {
    }

    override fun injectDummyChooseTestFragment(dummyChooseTestFragment: DummyChooseTestFragment) {
    }

    override fun injectHanjaTypingGuideDialogFragment(hanjaTypingGuideDialogFragment:
        HanjaTypingGuideDialogFragment) {
    }

    override fun injectMultipleChoiceFragment(multipleChoiceFragment: MultipleChoiceFragment) {
    }

    override fun injectOpenEndedFragment(openEndedFragment: OpenEndedFragment) {
    }

    override fun injectPrepareNewTestDialogFragment(prepareNewTestDialogFragment:
        PrepareNewTestDialogFragment) {
    }

    override fun injectRequestAnotherCounselTestFragment(requestAnotherCounselTestFragment:
        RequestAnotherCounselTestFragment) {
    }

    override fun injectTestResultFragment(testResultFragment: TestResultFragment) {
    }

    /**
     * Delegates to the activity, so fragments use the same view-model key set as their activity.
     * Each call still creates a new ViewModelCBuilder.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityCImpl.getHiltInternalFactoryFactory()

    /**
     * The new builder receives this fragment component, so views attached to the fragment can
     * reach all four parent levels.
     */
    override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder =
        ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl)
  }

  /**
   * No bindings are installed in the view components; they exist so Hilt views can be built.
   */
  class ViewCImpl(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl,
    val activityCImpl: ActivityCImpl,
  ) : WeatherApp_HiltComponents.ViewC()

  /**
   * Carries the full parent chain for views tied to a fragment; it declares no bindings.
   */
  class ViewWithFragmentCImpl(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl,
    val activityCImpl: ActivityCImpl,
    val fragmentCImpl: FragmentCImpl,
  ) : WeatherApp_HiltComponents.ViewWithFragmentC()

  /**
   * The activity is kept only so build() can check that it was set; it is not passed to
   * ActivityCImpl.
   */
  class ActivityCBuilder(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl,
  ) : WeatherApp_HiltComponents.ActivityC.Builder {
    var activity: Activity? = null

    override fun activity(activity: Activity): ActivityComponentBuilder {
      this.activity = activity
      return this
    }

    /**
     * Kotlin's checkNotNull throws IllegalStateException with the class name when activity() was
     * never called.
     */
    override fun build(): ActivityComponent {
      checkNotNull(activity) { "${Activity::class.java.canonicalName} must be set" }
      return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  /**
   * Requires a SavedStateHandleHolder before build(), but the holder is not passed to
   * ActivityRetainedCImpl.
   */
  class ActivityRetainedCBuilder(
    val singletonCImpl: SingletonCImpl,
  ) : WeatherApp_HiltComponents.ActivityRetainedC.Builder {
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    override
        fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder):
        ActivityRetainedComponentBuilder {
      this.savedStateHandleHolder = savedStateHandleHolder
      return this
    }

    override fun build(): ActivityRetainedComponent {
      // Throws IllegalStateException if savedStateHandleHolder() was not called first.
      checkNotNull(savedStateHandleHolder) { "${SavedStateHandleHolder::class.java.canonicalName} must be set" }
      return ActivityRetainedCImpl(singletonCImpl)
    }
  }

  class ViewCBuilder(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl,
    val activityCImpl: ActivityCImpl,
  ) : WeatherApp_HiltComponents.ViewC.Builder {
    var view: View? = null

    /**
     * Preconditions.checkNotNull rejects null, so a stored view can only be null when view() was
     * never called.
     */
    override fun view(view: View): ViewComponentBuilder {
      this.view = Preconditions.checkNotNull(view)
      return this
    }

    override fun build(): ViewComponent {
      checkNotNull(view) { "${View::class.java.canonicalName} must be set" }
      return ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }
  }

  /**
   * Both the handle and the lifecycle must be supplied before build(), but only the handle reaches
   * ViewModelCImpl.
   */
  class ViewModelCBuilder(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl,
  ) : WeatherApp_HiltComponents.ViewModelC.Builder {
    var savedStateHandle: SavedStateHandle? = null

    var viewModelLifecycle: ViewModelLifecycle? = null

    override
        fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
      this.savedStateHandle = Preconditions.checkNotNull(handle)
      return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle)
      return this
    }

    override fun build(): ViewModelComponent {
      checkNotNull(savedStateHandle) { "${SavedStateHandle::class.java.canonicalName} must be set" }
      checkNotNull(viewModelLifecycle) { "${ViewModelLifecycle::class.java.canonicalName} must be set" }
      // savedStateHandle is a mutable property, so the check above cannot smart-cast it and !! is
      // needed to pass it as non-null.
      return ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle!!)
    }
  }

  class ViewWithFragmentCBuilder(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl,
    val activityCImpl: ActivityCImpl,
    val fragmentCImpl: FragmentCImpl,
  ) : WeatherApp_HiltComponents.ViewWithFragmentC.Builder {
    var view: View? = null

    /**
     * Same contract as ViewCBuilder.view: null is rejected, and the value is checked again in
     * build().
     */
    override fun view(view: View): ViewWithFragmentComponentBuilder {
      this.view = Preconditions.checkNotNull(view)
      return this
    }

    override fun build(): ViewWithFragmentComponent {
      checkNotNull(view) { "${View::class.java.canonicalName} must be set" }
      return ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl)
    }
  }

  /**
   * Takes the activity's components so that each fragment component is tied to the activity that
   * created it.
   */
  class FragmentCBuilder(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl,
    val activityCImpl: ActivityCImpl,
  ) : WeatherApp_HiltComponents.FragmentC.Builder {
    var fragment: Fragment? = null

    override fun fragment(fragment: Fragment): FragmentComponentBuilder {
      this.fragment = Preconditions.checkNotNull(fragment)
      return this
    }

    /**
     * Throws IllegalStateException unless fragment() was called; the fragment itself is not stored
     * in the component.
     */
    override fun build(): FragmentComponent {
      checkNotNull(fragment) { "${Fragment::class.java.canonicalName} must be set" }
      return FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }
  }

  /**
   * Stores the service only to check in build() that it was set; ServiceCImpl receives just the
   * singleton.
   */
  class ServiceCBuilder(
    val singletonCImpl: SingletonCImpl,
  ) : WeatherApp_HiltComponents.ServiceC.Builder {
    var service: Service? = null

    override fun service(service: Service): ServiceComponentBuilder {
      this.service = Preconditions.checkNotNull(service)
      return this
    }

    /**
     * Throws IllegalStateException when service() was not called before build().
     */
    override fun build(): ServiceComponent {
      checkNotNull(service) { "${Service::class.java.canonicalName} must be set" }
      return ServiceCImpl(singletonCImpl)
    }
  }

  /**
   * No service is injected, so the service component only carries the singleton component.
   */
  class ServiceCImpl(
    val singletonCImpl: SingletonCImpl,
  ) : WeatherApp_HiltComponents.ServiceC()

  class Builder
}
