/*
 * Entry point that SingletonC implements so that Hilt_WeatherApp can inject the WeatherApp
 * instance through it.
 */
package org.syvator.es;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface WeatherApp_GeneratedInjector {
  void injectWeatherApp(WeatherApp weatherApp);
}
