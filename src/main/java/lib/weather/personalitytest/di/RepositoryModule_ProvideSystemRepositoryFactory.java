/*
 * Dagger Factory typed to SystemRepository. It holds no provider fields, so its get() consults no
 * other binding when called.
 */
package lib.weather.personalitytest.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.talk.data.repositories.SystemRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideSystemRepositoryFactory implements Factory<SystemRepository> {
  @Override
  public SystemRepository get() {
    throw null;
  }
}
