/*
 * Runs AdsBannerView with AdsViewModel, and CoupangAdapter, against the shared server from
 * TestAdServer.get(). Units starting with "nofill" are expected to fail and other units to load a
 * product page. Each listener writes "loaded" or a "failed" text into an AtomicReference, which
 * Await.until polls from the test thread. Banner tests call banner.b(null, vm) before
 * vm.loadAdData(). The interstitial test compares the count of impression PUT lines before loading
 * and after showing.
 */
package com.telvilia.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import com.lorrera.adapters.CoupangAdapter;
import com.lorrera.manager.MediationAdListener;
import com.telvilia.ads.config.AdsCreativeSize;
import com.telvilia.ads.impl.AdListener;
import com.telvilia.ads.view.banner.AdsBannerView;
import com.telvilia.ads.viewmodels.AdsRequest;
import com.telvilia.ads.viewmodels.AdsViewModel;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import sdkstub.AdStubServer;
import sdkstub.Await;
import sdkstub.TestAdServer;

/** Coupang ads against the local stand-in of its ads server: a product banner, and Lorrera's Coupang adapter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoupangJobTest {
    /**
     * Shared by every test in the class and set once in startServer.
     */
    private static AdStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestAdServer.get();
    }

    /**
     * The reference stays null until either callback fires. AtomicReference makes a value set on
     * another thread visible to the polling test.
     */
    private static AdListener listener(AtomicReference<String> result) {
        return new AdListener() {
            @Override public void onAdLoaded() { result.set("loaded"); }
            @Override public void onAdFailedToLoad(String errorInfo) { result.set("failed: " + errorInfo); }
            @Override public void onAdClicked() {}
        };
    }

    @Test
    public void bannerReportsNoFillToItsListener() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<String> result = new AtomicReference<>();
        AdsBannerView banner = new AdsBannerView(app, 0);
        banner.setAdsListener(listener(result));
        // The unit "nofill-1" is expected to fail.
        AdsViewModel vm = new AdsViewModel(new AdsRequest("nofill-1", AdsCreativeSize._320x50));
        banner.b(null, vm);
        vm.loadAdData();
        Await.until("coupang no fill", () -> result.get() != null);
        assertTrue(result.get(), result.get().startsWith("failed"));
        // No page is kept after a failed load.
        assertNull(vm.getPage());
    }

    @Test
    public void aBannerBoundWithoutOwnerIsNotFilledWhileDetachedAndIsOnceAttachedAgain() {
        // setup() takes the activity through create, start and resume, so the root set as content
        // is attached to a window.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        AtomicReference<String> result = new AtomicReference<>();
        AdsBannerView banner = new AdsBannerView(activity, 0);
        banner.setAdsListener(listener(result));
        root.addView(banner);
        AdsViewModel vm = new AdsViewModel(new AdsRequest("902", AdsCreativeSize._320x50));
        banner.b(null, vm);
        // The banner is added and then removed, so it is detached when the page arrives.
        root.removeView(banner);
        vm.loadAdData();
        // The wait is on the page and not on the listener, because the listener is expected to
        // stay silent while detached.
        Await.until("coupang page", () -> vm.getPage() != null);
        assertNull(result.get());
        assertEquals("", banner.getTitleText().toString());
        // The checks below run with no wait, so the listener call and the title must be set during
        // the attach itself. The title "Producto Coupang 902 1" carries the unit id.
        root.addView(banner);
        assertEquals("loaded", result.get());
        assertEquals("Producto Coupang 902 1", banner.getTitleText().toString());
    }

    @Test
    public void lorrerasCoupangAdapterLoadsABannerAndReportsNoFill() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The same activity serves both units, but each unit gets a fresh result reference.
        for (String unit : new String[]{"900", "nofill-900"}) {
            AtomicReference<String> result = new AtomicReference<>();
            // The unit id goes in both the fourth and the last position; "BANNER_320x50" is
            // repeated in load.
            CoupangAdapter adapter = new CoupangAdapter(activity, "COUPANG", "", unit, "BANNER_320x50", "", false, false, unit);
            adapter.setAdListner(new MediationAdListener() {
                @Override public void onAdLoaded() { result.set("loaded"); }
                @Override public void onAdFailedToLoad(String message) { result.set("failed"); }
            });
            adapter.load("BANNER_320x50");
            Await.until("coupang adapter " + unit, () -> result.get() != null);
            // The unit is the failure message. "900" must load and "nofill-900" must fail.
            assertEquals(unit, unit.startsWith("nofill") ? "failed" : "loaded", result.get());
            // An ad view exists even after a no-fill.
            assertNotNull(adapter.getAdView());
        }
    }

    private static long impressions() {
        // Counts all matching lines in the log, so callers compare against a value read earlier,
        // not against zero.
        return server.received().stream().filter(r -> r.startsWith("PUT /lorrera/aggr/v1/sdk/imp")).count();
    }

    @Test
    public void lorrerasCoupangInterstitialCountsItsImpressionOnceWhenShown() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicReference<String> result = new AtomicReference<>();
        CoupangAdapter adapter = new CoupangAdapter(activity, "COUPANG", "", "901", "INTERSTITIAL", "", false, false, "901");
        adapter.setAdListner(new MediationAdListener() {
            @Override public void onAdLoaded() { result.set("loaded"); }
            @Override public void onAdFailedToLoad(String message) { result.set("failed"); }
        });
        // Read before load, so an impression sent during loading would also push the final count
        // past before + 1.
        long before = impressions();
        adapter.load("INTERSTITIAL");
        Await.until("coupang interstitial", () -> result.get() != null);
        assertEquals("loaded", result.get());
        assertTrue(adapter.show());
        // Only the first rise is awaited; the sleep then gives a late second request time to
        // arrive, so a duplicate is caught.
        Await.until("impression", () -> impressions() > before);
        Thread.sleep(500);
        assertEquals(before + 1, impressions());
    }
}
