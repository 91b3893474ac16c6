package lib.weather.aichat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless: get() always returns the shared Boolean.TRUE instance, so InstanceHolder needs no
 * fields.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
