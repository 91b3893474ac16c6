/*
 * Holds a single public static int constant named key, marked with IdentifierNameString and exempt
 * from the dagger.StringKey warning.
 */
package lib.weather.personalitytest.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings(
    "dagger.StringKey"
)
public final class ChooseTestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
