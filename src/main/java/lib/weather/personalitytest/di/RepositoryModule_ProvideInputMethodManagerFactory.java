/*
 * Dagger Factory typed to the Android InputMethodManager. The class stores no providers, so get()
 * relies on no other binding.
 */
package lib.weather.personalitytest.di;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
  @Override
  public InputMethodManager get() {
    throw null;
  }
}
