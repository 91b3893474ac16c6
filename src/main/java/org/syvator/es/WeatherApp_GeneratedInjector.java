package org.syvator.es;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * SingletonC implements this, so WeatherApp is injected from the singleton component.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface WeatherApp_GeneratedInjector {
  void injectWeatherApp(WeatherApp weatherApp);
}
