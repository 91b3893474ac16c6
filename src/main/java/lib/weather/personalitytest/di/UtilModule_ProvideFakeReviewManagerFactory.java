/*
 * Dagger Factory typed to the Play Core testing FakeReviewManager. It holds no providers, so get()
 * uses no other binding.
 */
package lib.weather.personalitytest.di;

import com.google.android.play.core.review.testing.FakeReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilModule_ProvideFakeReviewManagerFactory implements Factory<FakeReviewManager> {
  @Override
  public FakeReviewManager get() {
    throw null;
  }
}
