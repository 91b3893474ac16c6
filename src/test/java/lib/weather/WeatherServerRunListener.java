package lib.weather;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts one weather stand-in for the whole test run and points weather.server.url at it before any
 * test class loads WeatherConnection, which keeps the first base URL it reads. A run that sets the
 * property itself (StartApp's options) keeps its own value.
 */
public class WeatherServerRunListener extends RunListener {
  @Override
  public void testRunStarted(Description description) throws Exception {
    if (System.getProperty("weather.server.url") == null) {
      System.setProperty("weather.server.url", stubs.weather.WeatherServer.start(0).url());
    }
  }
}
