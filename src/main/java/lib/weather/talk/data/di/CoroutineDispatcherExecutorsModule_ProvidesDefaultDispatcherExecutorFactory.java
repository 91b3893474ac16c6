/*
 * Supplies the default-dispatcher Executor to Dagger: get() and the static
 * providesDefaultDispatcherExecutor both ask CoroutineDispatcherExecutorsModule.INSTANCE for the
 * executor and reject a null result. The factory holds no state, so create() hands back one shared
 * instance.
 */
package lib.weather.talk.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoroutineDispatcherExecutorsModule_ProvidesDefaultDispatcherExecutorFactory implements Factory<Executor> {
  @Override
  public Executor get() {
    return providesDefaultDispatcherExecutor();
  }

  public static CoroutineDispatcherExecutorsModule_ProvidesDefaultDispatcherExecutorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Executor providesDefaultDispatcherExecutor() {
    Executor executor = CoroutineDispatcherExecutorsModule.INSTANCE.providesDefaultDispatcherExecutor();
    // A null from the module throws here rather than reaching the code that injects the Executor.
    Preconditions.checkNotNullFromProvides(executor);
    return executor;
  }

  public static final class InstanceHolder {
    static final CoroutineDispatcherExecutorsModule_ProvidesDefaultDispatcherExecutorFactory INSTANCE = new CoroutineDispatcherExecutorsModule_ProvidesDefaultDispatcherExecutorFactory();

    private InstanceHolder() {}
  }
}
