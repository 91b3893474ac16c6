/*
 * Dagger Factory for Android Resources. It declares no fields and no constructor, leaving one
 * no-argument get() as its whole contract.
 */
package lib.weather.personalitytest.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideResourcesFactory implements Factory<Resources> {
  @Override
  public Resources get() {
    throw null;
  }
}
