package lib.weather.aichat;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the two nested modules for ChatViewmodel, and neither one declares a binding.
 */
@OriginatingElement(
    topLevelClass = ChatViewmodel.class
)
public final class ChatViewmodel_HiltModules {

  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
  }
}
