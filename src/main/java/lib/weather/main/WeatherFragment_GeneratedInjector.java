package lib.weather.main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point for WeatherFragment injection. It declares no members.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface WeatherFragment_GeneratedInjector {
}
