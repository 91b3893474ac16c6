package lib.weather;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts one weather stand-in for the whole test run and points weather.server.url at it before any
 * test class loads WeatherConnection, which keeps the first base URL it reads. A run that sets the
 * property itself (StartApp's options) keeps its own value.
 */
public class WeatherServerRunListener extends RunListener {
  /** Key of a Runnable that stops the run's stand-in (a test may then start another on its port). */
  public static final String STOP = "weather.server.stop";

  @Override
  public void testRunStarted(Description description) throws Exception {
    if (System.getProperty("weather.server.url") == null) {
      stubs.weather.WeatherServer server = stubs.weather.WeatherServer.start(0);
      System.setProperty("weather.server.url", server.url());
      // Robolectric loads test classes again in its sandbox: a test reaches the run's stand-in through this.
      System.getProperties().put(STOP, (Runnable) server::stop);
    }
    // Android's own handler logs a crash; without one, Crashlytics' handler (which hands on to the default
    // handler it found) ends the whole run with System.exit(1) and no trace. This one prints the crash instead.
    if (Thread.getDefaultUncaughtExceptionHandler() == null) {
      Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
        System.err.println("Uncaught exception in " + thread.getName());
        error.printStackTrace();
      });
    }
  }
}
