/*
 * Dagger factory that builds a RemoteDataSource from a GptApi provider. Callers obtain it through
 * create, and each get call asks the provider for a GptApi and passes it to newInstance, so no
 * instance is cached here; any reuse depends on the provider that was supplied.
 */
package lib.weather.talk.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSource_Factory implements Factory<RemoteDataSource> {
  private final Provider<GptApi> gptApiProvider;

  public RemoteDataSource_Factory(Provider<GptApi> gptApiProvider) {
    this.gptApiProvider = gptApiProvider;
  }

  @Override
  public RemoteDataSource get() {
    return newInstance(gptApiProvider.get());
  }

  public static RemoteDataSource_Factory create(Provider<GptApi> gptApiProvider) {
    return new RemoteDataSource_Factory(gptApiProvider);
  }

  public static RemoteDataSource newInstance(GptApi gptApi) {
    return new RemoteDataSource(gptApi);
  }
}
