/*
 * Dagger Factory typed to AffirmationUserDataSource from the talk data package. It keeps no state,
 * and its single get() takes no arguments or providers.
 */
package lib.weather.personalitytest.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.talk.data.database.affirmationuser.AffirmationUserDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideAffirmationUserDataSourceFactory implements Factory<AffirmationUserDataSource> {
  @Override
  public AffirmationUserDataSource get() {
    throw null;
  }
}
