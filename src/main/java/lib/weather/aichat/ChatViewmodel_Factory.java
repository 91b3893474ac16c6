package lib.weather.aichat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for ChatViewmodel that takes no constructor dependencies and holds no fields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatViewmodel_Factory implements Factory<ChatViewmodel> {
  @Override
  public ChatViewmodel get() {
    throw null;
  }
}
