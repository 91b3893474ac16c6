/*
 * Empty Hilt entry-point interface installed in ActivityComponent for PersonalityTestActivity.
 * Hilt_PersonalityTestActivity casts its activity component to this type during inject().
 */
package lib.weather.personalitytest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PersonalityTestActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PersonalityTestActivity_GeneratedInjector {
}
