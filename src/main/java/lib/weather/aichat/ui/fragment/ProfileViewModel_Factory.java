/*
 * Builds ProfileViewModel instances for Dagger, taking a SystemRepository from the injected
 * provider each time get is called. The static create and newInstance helpers let component code
 * construct either the factory or the view model directly, without going through get.
 */
package lib.weather.aichat.ui.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import lib.weather.talk.data.repositories.SystemRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<SystemRepository> systemRepositoryProvider;

  public ProfileViewModel_Factory(Provider<SystemRepository> systemRepositoryProvider) {
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The provider is asked again on every call, so whether view models share one repository
    // depends on how that binding is scoped.
    return newInstance(systemRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<SystemRepository> systemRepositoryProvider) {
    return new ProfileViewModel_Factory(systemRepositoryProvider);
  }

  public static ProfileViewModel newInstance(SystemRepository systemRepository) {
    return new ProfileViewModel(systemRepository);
  }
}
