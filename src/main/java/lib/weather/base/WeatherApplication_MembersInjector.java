/*
 * Members injector for WeatherApplication; because injectMembers has an empty body, calling it
 * leaves the instance unchanged.
 */
package lib.weather.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WeatherApplication_MembersInjector implements MembersInjector<WeatherApplication> {
  @Override
  public void injectMembers(WeatherApplication instance) {
  }
}
