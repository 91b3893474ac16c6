/*
 * An empty entry-point interface installed in Hilt's ActivityComponent for MainActivity;
 * Hilt_MainActivity.inject casts the activity component to it.
 */
package lib.weather.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MainActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
}
