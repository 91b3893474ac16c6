/*
 * Dagger Factory type for AiHistoryPerTestViewModel that declares no dependency fields,
 * constructor, or static create and newInstance helpers, so the interface's get method is its only
 * member.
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
public final class AiHistoryPerTestViewModel_Factory implements Factory<AiHistoryPerTestViewModel> {
  @Override
  public AiHistoryPerTestViewModel get() {
    throw null;
  }
}
