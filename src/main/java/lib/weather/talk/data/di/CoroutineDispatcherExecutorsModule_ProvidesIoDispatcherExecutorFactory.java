/*
 * Supplies the IO-dispatcher Executor to Dagger by delegating to
 * CoroutineDispatcherExecutorsModule.INSTANCE and rejecting null; being stateless, the factory is
 * reused through a single holder instance.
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
public final class CoroutineDispatcherExecutorsModule_ProvidesIoDispatcherExecutorFactory implements Factory<Executor> {
  @Override
  public Executor get() {
    return providesIoDispatcherExecutor();
  }

  public static CoroutineDispatcherExecutorsModule_ProvidesIoDispatcherExecutorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Executor providesIoDispatcherExecutor() {
    Executor executor = CoroutineDispatcherExecutorsModule.INSTANCE.providesIoDispatcherExecutor();
    Preconditions.checkNotNullFromProvides(executor);
    return executor;
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which happens on the first
   * create() call, and JVM class initialization makes it one instance across threads.
   */
  public static final class InstanceHolder {
    static final CoroutineDispatcherExecutorsModule_ProvidesIoDispatcherExecutorFactory INSTANCE = new CoroutineDispatcherExecutorsModule_ProvidesIoDispatcherExecutorFactory();

    private InstanceHolder() {}
  }
}
