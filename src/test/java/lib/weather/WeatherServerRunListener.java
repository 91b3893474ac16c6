package lib.weather;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts one weather stand-in for the whole test run and points weather.server.url at it before any
 * test class loads WeatherConnection, which keeps the first base URL it reads. A run that sets the
 * property itself (StartApp's options) keeps its own value. A test still running after ten minutes is
 * stuck (none takes one): the stacks of the test's threads go to the log and the run ends there.
 */
public class WeatherServerRunListener extends RunListener {
  /** Key of a Runnable that stops the run's stand-in (a test may then start another on its port). */
  public static final String STOP = "weather.server.stop";

  private final ScheduledExecutorService watchdog = Executors.newSingleThreadScheduledExecutor(task -> {
    Thread thread = new Thread(task, "stall-watchdog");
    thread.setDaemon(true);
    return thread;
  });
  private ScheduledFuture<?> stall;

  @Override
  public void testStarted(Description description) {
    stall = watchdog.schedule(() -> {
      System.out.println("Stalled for ten minutes: " + description.getDisplayName());
      Thread.getAllStackTraces().forEach((thread, stack) -> {
        if (!thread.getName().contains("Main Thread") && !thread.getName().startsWith("main")) return;
        System.out.println("\"" + thread.getName() + "\" " + thread.getState());
        java.util.Arrays.stream(stack).filter(frame -> !frame.getClassName().startsWith("java.lang.invoke"))
            .limit(40).forEach(frame -> System.out.println("\tat " + frame));
      });
      System.out.flush();
      try {
        Thread.sleep(3000); // the fork's output reaches the build's log
      } catch (InterruptedException ignored) {
      }
      Runtime.getRuntime().halt(3);
    }, 10, TimeUnit.MINUTES);
  }

  @Override
  public void testFinished(Description description) {
    if (stall != null) stall.cancel(false);
  }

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
