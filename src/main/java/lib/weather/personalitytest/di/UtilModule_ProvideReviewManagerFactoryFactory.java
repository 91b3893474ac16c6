/*
 * Dagger Factory typed to the Play Core ReviewManager interface. It has no fields, so its get()
 * draws on no other binding.
 */
package lib.weather.personalitytest.di;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilModule_ProvideReviewManagerFactoryFactory implements Factory<ReviewManager> {
  @Override
  public ReviewManager get() {
    throw null;
  }
}
