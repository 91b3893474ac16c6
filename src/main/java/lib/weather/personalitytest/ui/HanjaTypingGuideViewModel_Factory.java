/*
 * Dagger Factory for HanjaTypingGuideViewModel that needs no dependencies: each get call
 * constructs a new view model through its no-argument constructor, and the nested InstanceHolder
 * declares no members.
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
public final class HanjaTypingGuideViewModel_Factory implements Factory<HanjaTypingGuideViewModel> {
  @Override
  public HanjaTypingGuideViewModel get() {
    return new HanjaTypingGuideViewModel();
  }

  public static final class InstanceHolder {
  }
}
