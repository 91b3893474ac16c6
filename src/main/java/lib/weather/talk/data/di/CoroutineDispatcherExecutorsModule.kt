/*
 * Exposes the IO and Default coroutine dispatchers as Executors named "io" and "default", so
 * Executor users such as Retrofit's callback executor run on those pools.
 */
package lib.weather.talk.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.Executor
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

@Module
@InstallIn(SingletonComponent::class)
object CoroutineDispatcherExecutorsModule {

    @Provides
    @Named("io")
    fun providesIoDispatcherExecutor(): Executor = Dispatchers.IO.asExecutor()

    @Provides
    @Named("default")
    fun providesDefaultDispatcherExecutor(): Executor = Dispatchers.Default.asExecutor()
}
