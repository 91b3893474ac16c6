/*
 * Runs the CuBid SDK under Robolectric against TestAdServer. Every test initializes the SDK and
 * waits for the init listener. It then loads a placement and records listener calls in a list that
 * the assertions read. The interstitial case follows one ad from load through its own activity,
 * click and close. The other cases check that a load skips entries it cannot serve, that
 * destroying a banner removes its web view, and that an unknown placement fails during the load
 * call.
 */
package com.belnerex.sdk.cubid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import com.belnerex.sdk.cubid.util.CubidError;
import com.belnerex.sdk.cubid.view.CuBidInterstitialActivity;
import com.belnerex.sdk.cubid.view.CubidBanner;
import com.belnerex.sdk.cubid.view.CubidBannerListener;
import com.belnerex.sdk.cubid.view.CubidInterstitial;
import com.belnerex.sdk.cubid.view.CubidInterstitialListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import sdkstub.TestAdServer;
import sdkstub.Await;

/** A CuBid interstitial from the ad stand-in: load, show in its activity, click through, close. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CubidInterstitialJobTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TestAdServer.get();
    }

    @Test
    public void loadsShowsClicksAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<String> init = new AtomicReference<>();
        // The listener stores "ok" or the failure message, so a failed init shows its message in
        // the assertion below.
        CuBidSettings.initialize(app, "88", "user", new CuBidInitListener() {
            @Override public void onSuccess() { init.set("ok"); }
            @Override public void onFailed(String message) { init.set(message); }
        });
        Await.until("cubid init", () -> init.get() != null);
        assertEquals("ok", init.get());

        List<String> events = new ArrayList<>();
        // The listener only appends event names, so the list's order is the order in which the SDK
        // reported them.
        CubidInterstitial interstitial = new CubidInterstitial(app, "88_interstitial");
        interstitial.setInterstitialListener(new CubidInterstitialListener() {
            @Override public void onLoaded() { events.add("loaded"); }
            @Override public void onLoadFailed(CubidError error) { events.add("failed " + error.getMessage()); }
            @Override public void onShow() { events.add("show"); }
            @Override public void onClose() { events.add("close"); }
            @Override public void onClick() { events.add("click"); }
        });
        try {
            Thread.sleep(600); // CubeX refuses a reload of the same layout within 500 ms
        } catch (InterruptedException e) {
            // Catching InterruptedException clears the interrupt flag, so it is set again here.
            Thread.currentThread().interrupt();
        }
        interstitial.load();
        Await.until("interstitial load", () -> !events.isEmpty());
        // A failed load would have appended "failed <message>" instead, and that text then shows
        // in the mismatch.
        assertEquals("loaded", events.get(0));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        interstitial.showAd(host);
        // Robolectric records the started intent instead of launching it, so the test must build
        // the interstitial activity itself.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(CuBidInterstitialActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<CuBidInterstitialActivity> controller =
                Robolectric.buildActivity(CuBidInterstitialActivity.class, started).setup().visible();
        CuBidInterstitialActivity shown = controller.get();
        Await.until("interstitial display", () -> events.contains("show"));

        View action = shown.findViewById(R.id.btn_action);
        assertNotNull(action);
        action.performClick();
        // onClick must already be recorded right after performClick, with no wait.
        assertTrue(events.contains("click"));
        Intent landing = shadowOf(app).getNextStartedActivity();
        assertNotNull(landing);
        assertEquals(Intent.ACTION_VIEW, landing.getAction());
        // The URI doubles as the failure message, so a wrong landing page is printed.
        assertTrue(String.valueOf(landing.getData()), String.valueOf(landing.getData()).startsWith("https://www.example.com/cubex/"));

        shown.findViewById(R.id.sdks_cubid_interstitial_close).performClick();
        // close is checked only after the full teardown, so the test passes whether the close
        // button or the activity's destruction reports it.
        controller.pause().stop().destroy();
        assertTrue(events.toString(), events.contains("close"));
    }

    @Test
    public void loadGoesOnPastAnEntryOfANetworkThatIsNotStarted() throws Exception {
        // Set 84, placement "ai": an AdMob unit (no AdMob key, so it is left out), a bad CubeX code, then zone 5050.
        TestAdServer.answer("cubid", "84", "{\"rst\":\"0\",\"msg\":\"ok\",\"data\":{\"ump\":false,\"debug\":false,"
                + "\"tracer\":[],\"store_url\":\"https://example.com\",\"m_keys\":{\"cubex\":\"1000\"},\"ads\":[{\"mdid\":\"ai\",\"unit\":["
                + "{\"network\":\"admob\",\"type\":\"native\",\"code\":\"ca-app\",\"req_rate\":100},"
                + "{\"network\":\"cubex\",\"type\":\"native\",\"code\":\"abc\",\"req_rate\":100},"
                + "{\"network\":\"cubex\",\"type\":\"native\",\"code\":\"5050\",\"req_rate\":100}]}]}}");
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<String> init = new AtomicReference<>();
        CuBidSettings.initialize(app, "84", "user", new CuBidInitListener() {
            @Override public void onSuccess() { init.set("ok"); }
            @Override public void onFailed(String message) { init.set(message); }
        });
        Await.until("cubid init", () -> init.get() != null);
        List<String> events = new ArrayList<>();
        // Placement "ai" is the one given in the answer for set 84 above.
        CubidInterstitial interstitial = new CubidInterstitial(app, "ai");
        interstitial.setInterstitialListener(new CubidInterstitialListener() {
            @Override public void onLoaded() { events.add("loaded"); }
            @Override public void onLoadFailed(CubidError error) { events.add("failed " + error.getMessage()); }
            @Override public void onShow() {}
            @Override public void onClose() {}
            @Override public void onClick() {}
        });
        Thread.sleep(600); // CubeX refuses a reload of the same layout within 500 ms
        interstitial.load();
        Await.until("interstitial load", () -> !events.isEmpty());
        // The whole list is compared, so any "failed" event from the AdMob entry or the code "abc"
        // would break it. Only a single load from a later entry passes.
        assertEquals("[loaded]", events.toString());
    }

    @Test
    public void destroyingALoadedBannerTakesOutItsWebBanner() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<String> init = new AtomicReference<>();
        CuBidSettings.initialize(app, "88", "user", new CuBidInitListener() {
            @Override public void onSuccess() { init.set("ok"); }
            @Override public void onFailed(String message) { init.set(message); }
        });
        Await.until("cubid init", () -> init.get() != null);
        List<String> events = new ArrayList<>();
        CubidBanner banner = new CubidBanner(app, "88_banner");
        banner.setBannerListener(new CubidBannerListener() {
            @Override public void onLoad() { events.add("loaded"); }
            @Override public void onLoadFail(CubidError error) { events.add("failed " + error.getMessage()); }
            @Override public void onDisplay() {}
            @Override public void onClick() {}
        });
        Thread.sleep(600); // CubeX refuses a reload of the same layout within 500 ms
        banner.loadAd();
        Await.until("banner load", () -> !events.isEmpty());
        assertEquals("[loaded]", events.toString());
        // The web banner view may appear after onLoad, so a second wait looks for its tag among
        // the banner's descendants.
        Await.until("web banner shown", () -> banner.findViewWithTag("cubex_iframe_web_banner") != null);

        banner.destroy();
        // findViewWithTag checks the banner itself and all its descendants, so null means destroy
        // removed the web view from the hierarchy.
        assertNull(banner.findViewWithTag("cubex_iframe_web_banner"));
    }

    @Test
    public void anUnknownPlacementFailsAsAnInvalidPlacementId() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<String> init = new AtomicReference<>();
        CuBidSettings.initialize(app, "88", "user", new CuBidInitListener() {
            @Override public void onSuccess() { init.set("ok"); }
            @Override public void onFailed(String message) { init.set(message); }
        });
        Await.until("cubid init", () -> init.get() != null);
        List<CubidError> errors = new ArrayList<>();
        // The name matches no placement of set 88.
        CubidInterstitial interstitial = new CubidInterstitial(app, "no_such_placement");
        interstitial.setInterstitialListener(new CubidInterstitialListener() {
            @Override public void onLoaded() {}
            @Override public void onLoadFailed(CubidError error) { errors.add(error); }
            @Override public void onShow() {}
            @Override public void onClose() {}
            @Override public void onClick() {}
        });
        interstitial.load();
        CubidBanner banner = new CubidBanner(app, "no_such_placement");
        banner.setBannerListener(new CubidBannerListener() {
            @Override public void onLoad() {}
            @Override public void onLoadFail(CubidError error) { errors.add(error); }
            @Override public void onDisplay() {}
            @Override public void onClick() {}
        });
        banner.loadAd();
        // The assertion runs right after loadAd with no wait, so both failures must be reported
        // during the load calls themselves, with the interstitial's error first.
        assertEquals(List.of(CubidError.AD_FAILED_TO_INVALID_PLACEMENT_ID, CubidError.AD_FAILED_TO_INVALID_PLACEMENT_ID), errors);
    }
}
