/*
 * Declares one public constant, VALUE, equal to 0, marked with Dagger's IdentifierNameString and
 * DaggerGenerated annotations.
 */
package lib.weather.personalitytest.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TestResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int VALUE = 0;
}
