/*
 * Dagger Factory type for AiHistoryViewModel that declares no dependency fields, constructor, or
 * static create and newInstance helpers, so get is its only member.
 */
package lib.weather.personalitytest.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AiHistoryViewModel_Factory implements Factory<AiHistoryViewModel> {
  @Override
  public AiHistoryViewModel get() {
    throw null;
  }
}
