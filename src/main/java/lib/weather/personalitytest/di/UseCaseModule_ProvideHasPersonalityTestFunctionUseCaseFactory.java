/*
 * Dagger Factory for HasPersonalityTestFunctionUseCase. The class carries no state and no
 * providers, so each get() call works without any other dependency.
 */
package lib.weather.personalitytest.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.weather.personalitytest.usecase.HasPersonalityTestFunctionUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvideHasPersonalityTestFunctionUseCaseFactory implements Factory<HasPersonalityTestFunctionUseCase> {
  @Override
  public HasPersonalityTestFunctionUseCase get() {
    throw null;
  }
}
