/*
 * An empty entry-point interface installed in Hilt's FragmentComponent and tied by annotation to
 * WeatherFragment.
 */
package lib.weather.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WeatherFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WeatherFragment_GeneratedInjector {
}
