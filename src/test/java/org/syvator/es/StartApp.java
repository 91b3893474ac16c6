package org.syvator.es;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The start command (README): starts the stand-in servers of stubs/ on this machine, lets Robolectric
 * create WeatherApp (the manifest's application), launches SplashActivity, follows each activity the
 * app starts and prints what the screen it reaches shows: every visible view with its id and text.
 *
 *   mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 *
 * Options (-D on the same command): start.tutorialSeen=true (the tutorial counts as seen, as after a
 * first run), start.noWeather=true (the weather server is not started: the app meets a refused
 * connection), adcms.lists=FILE (the ad CMS lists, see stubs.adcms.AdCmsServer; none by default),
 * start.waitMs=N (how long to wait for the next screen, default 8000), start.location=LAT,LON (the device's
 * location fix, with the location permission granted; default 40.4168,-3.7038; "none" leaves the permission
 * ungranted, as on a first run that refuses it). The device's geocoder is the stand-in stubs.geocoder.DeviceGeocoder
 * (a short list of Spanish cities), so the fix gets its place's name.
 * Not named *Test, so the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeatherApp.class, shadows = stubs.geocoder.DeviceGeocoder.class)
public class StartApp {

  @BeforeClass
  public static void startServers() throws Exception {
    if (Boolean.getBoolean("start.noWeather")) {
      // A port nothing listens on: every weather request fails as with the server down.
      java.net.ServerSocket closed = new java.net.ServerSocket(0);
      System.setProperty("weather.server.url", "http://127.0.0.1:" + closed.getLocalPort());
      closed.close();
    } else {
      System.setProperty("weather.server.url", stubs.weather.WeatherServer.start(0).url());
    }
    System.setProperty("weather.ai.baseUrl", stubs.aiserver.AiServerStub.start(0).baseUrl());
    String lists = System.getProperty("adcms.lists");
    if (lists != null) {
      stubs.adcms.AdCmsServer.start(Paths.get(lists));
    } else {
      stubs.adcms.AdCmsServer.start(new JsonObject());
    }
    sdkstub.AdStubServer.start();
  }

  @Test
  public void start() throws Exception {
    WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
    if (Boolean.getBoolean("start.tutorialSeen")) {
      PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("IS_SAW_TUTORIAL", true).commit();
    }
    long waitMs = Long.getLong("start.waitMs", 8000L);
    String fix = System.getProperty("start.location", "40.4168,-3.7038");
    if (!"none".equals(fix)) {
      // The device: a granted location permission and a last known fix, as a phone would have them.
      shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
      deviceFix = new Location(LocationManager.GPS_PROVIDER);
      deviceFix.setLatitude(Double.parseDouble(fix.split(",")[0]));
      deviceFix.setLongitude(Double.parseDouble(fix.split(",")[1]));
      deviceFix.setTime(System.currentTimeMillis());
    }

    Activity current = launch(SplashActivity.class, null);
    System.out.println("START " + current.getClass().getName());
    for (int hop = 0; hop < 10; hop++) {
      Intent next = waitForNextActivity(app, waitMs);
      if (next == null || next.getComponent() == null) {
        break;
      }
      Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
      System.out.println("STARTED " + type.getName());
      current = launch(type, next);
    }
    settle(waitMs);
    System.out.println("SCREEN " + current.getClass().getName() + (current.isFinishing() ? " (finishing)" : ""));
    print(current.getWindow().getDecorView(), current.getResources(), "  ");
  }

  private static Location deviceFix;

  /** Creates the activity, gives its location manager the device's fix, and runs it to resumed. */
  private static Activity launch(Class<? extends Activity> type, Intent intent) {
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
    if (deviceFix != null) {
      LocationManager manager = (LocationManager) controller.get().getSystemService(Context.LOCATION_SERVICE);
      shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, deviceFix);
    }
    return controller.setup().get();
  }

  /** Runs the main looper while background work goes on, until an activity is started or the time is up. */
  private static Intent waitForNextActivity(WeatherApp app, long waitMs) throws InterruptedException {
    long end = System.currentTimeMillis() + waitMs;
    do {
      shadowOf(Looper.getMainLooper()).idle();
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next != null) {
        return next;
      }
      Thread.sleep(50);
    } while (System.currentTimeMillis() < end);
    return null;
  }

  private static void settle(long waitMs) throws InterruptedException {
    long end = System.currentTimeMillis() + Math.min(waitMs, 3000L);
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
  }

  /** Prints each shown view: its class, its id name and, for text views, the text. */
  private static void print(View view, Resources res, String indent) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
    if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
      try {
        line.append(" #").append(res.getResourceEntryName(view.getId()));
      } catch (Resources.NotFoundException e) {
        line.append(" #").append(view.getId());
      }
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      line.append(" \"").append(((TextView) view).getText()).append('"');
    }
    System.out.println(line);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i), res, indent + "  ");
      }
    }
  }
}
