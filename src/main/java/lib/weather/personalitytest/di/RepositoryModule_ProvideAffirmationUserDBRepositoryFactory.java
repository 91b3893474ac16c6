/*
 * Factory for the UserDatabaseRepository type, declared as a Dagger Factory so a component can
 * request it. It has no fields, so get() depends on no injected provider.
 */
package lib.weather.personalitytest.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.personalitytest.data.UserDatabaseRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideAffirmationUserDBRepositoryFactory implements Factory<UserDatabaseRepository> {
  @Override
  public UserDatabaseRepository get() {
    throw null;
  }
}
