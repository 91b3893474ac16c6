/*
 * Implements the worker assisted factory by forwarding each create call to
 * CollectInfoWorker_Factory, passing on the context and parameters that WorkManager supplies; that
 * factory then adds the injected repository.
 */
package lib.weather.analytics;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class CollectInfoWorker_AssistedFactory_Impl implements CollectInfoWorker_AssistedFactory {
  private final CollectInfoWorker_Factory delegateFactory;

  public CollectInfoWorker_AssistedFactory_Impl(CollectInfoWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Both static helpers wrap one new implementation in an instance provider. This one returns
   * Dagger's own Provider type, while create below returns the javax.inject type for callers that
   * use that interface.
   */
  public static Provider<CollectInfoWorker_AssistedFactory> createFactoryProvider(
      CollectInfoWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CollectInfoWorker_AssistedFactory_Impl(delegateFactory));
  }

  @Override
  public CollectInfoWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static javax.inject.Provider<CollectInfoWorker_AssistedFactory> create(
      CollectInfoWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CollectInfoWorker_AssistedFactory_Impl(delegateFactory));
  }
}
