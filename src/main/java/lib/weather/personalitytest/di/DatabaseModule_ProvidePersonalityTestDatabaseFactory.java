/*
 * Implements Dagger's Factory contract for the PersonalityTestDatabase binding. The class holds no
 * provider fields, so its get() draws on no other dependency.
 */
package lib.weather.personalitytest.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.personalitytest.data.PersonalityTestDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidePersonalityTestDatabaseFactory implements Factory<PersonalityTestDatabase> {
  @Override
  public PersonalityTestDatabase get() {
    throw null;
  }
}
