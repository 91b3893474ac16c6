/*
 * Drives CuBid end to end through CuBidSettings.initialize and CubidNative against TestAdServer,
 * which is obtained once for the class. Each test initialises a set id and waits for its listener.
 * It then builds a native ad over one shared layout, empties CubeX's reload gate by reflection and
 * calls loadAd. The helpers wait with Await on AtomicReferences that the listener callbacks fill,
 * so the assertions read whatever result a callback delivered, whenever it arrives. Success is
 * judged by the first text starting with "Anuncio" in the bound view, and failure by the
 * CubidError passed to onLoadFailed.
 */
package com.belnerex.sdk.cubid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.belnerex.sdk.cubid.util.CubidError;
import com.belnerex.sdk.cubid.view.CubidNative;
import com.belnerex.sdk.cubid.view.CubidNativeAdListener;
import com.belnerex.sdk.cubid.view.CubidNativeView;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import sdkstub.TestAdServer;
import sdkstub.Await;

/** CuBid through its public API against the local ad stand-in server: initialise, then load a native ad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CubidJobTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Called for its effect before any test runs; the returned instance is not kept.
        TestAdServer.get();
    }

    /**
     * Waits until the init listener has reported, then demands success. A failure is stored as
     * "failed: " plus the message, so the failing assertEquals shows CuBid's reason. isInitialized
     * is checked too, so a success callback alone is not enough.
     */
    private void initialize(Application app, String setId) {
        AtomicReference<String> result = new AtomicReference<>();
        CuBidSettings.initialize(app, setId, "user", new CuBidInitListener() {
            @Override
            public void onSuccess() {
                result.set("ok");
            }

            @Override
            public void onFailed(String message) {
                result.set("failed: " + message);
            }
        });
        Await.until("cubid init", () -> result.get() != null);
        assertEquals("ok", result.get());
        assertTrue(CuBidSettings.isInitialized());
    }

    /**
     * CubeX refuses a second load of the same native layout within 500 ms (ReloadGate), and a load that an
     * earlier test left running may touch the gate at any time: each test starts with the gate cleared.
     */
    private static void clearReloadGate() {
        try {
            // timeMap is static, hence get(null). The map it holds is emptied rather than
            // replaced. A missing field becomes an AssertionError, so the test fails instead of
            // running on with the gate still set.
            java.lang.reflect.Field times = com.belnerex.sdk.cubex.ReloadGate.class.getDeclaredField("timeMap");
            times.setAccessible(true);
            ((java.util.Map<?, ?>) times.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first search for display text. A TextView with text at the root is returned whatever
     * it says. Inside a group, a child's result is kept only if it starts with "Anuncio", so a
     * non-empty subtitle or button label met first does not end the search. Gives null for an
     * empty or not yet bound tree, which is what the Await loops poll on.
     */
    private static String firstText(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null && t.startsWith("Anuncio")) return t;
            }
        }
        return null;
    }

    /** The placement's native ad in the short layout (media, headline and button). */
    private CubidNative.Builder nativeAd(Application app, String placement) {
        // Body and icon ids are left out; callers that want them add setAdBodyID and setAdIconID
        // before build().
        return new CubidNative.Builder(app, placement)
                .setNativeLayoutID(R.layout.layout_cubex_interstitial_native_temp_normal)
                .setAdMediaID(R.id.img_main)
                .setAdHeadLineID(R.id.tv_title)
                .setAdCallToActionID(R.id.btn_action);
    }

    /** Loads [ad] and waits for its view or its error: gives the view, or null with the error in [failed]. */
    private CubidNativeView load(CubidNative ad, AtomicReference<CubidError> failed) {
        AtomicReference<CubidNativeView> loaded = new AtomicReference<>();
        ad.setNativeListener(new CubidNativeAdListener() {
            @Override public void onLoaded(CubidNativeView view) { loaded.set(view); }
            @Override public void onLoadFailed(CubidError error) { failed.set(error); }
            @Override public void onClick() {}
            @Override public void onImpression() {}
        });
        // Cleared after the listener is in place and just before loadAd, so an entry written by a
        // load of an earlier test cannot make this load refuse.
        clearReloadGate();
        ad.loadAd();
        // Ends on either callback, so a failed load also ends the wait and the method returns
        // null.
        Await.until("native load", () -> loaded.get() != null || failed.get() != null);
        return loaded.get();
    }

    /** Loads the placement's native ad in the short layout, expects no failure, and gives the ad's text. */
    private String loadMediated(Application app, String placement) {
        AtomicReference<CubidError> failed = new AtomicReference<>();
        CubidNativeView view = load(nativeAd(app, placement).build(), failed);
        // The error's message becomes the assertion text, so a failing run shows CuBid's reason;
        // the ternary keeps a null error from being dereferenced.
        assertNull(failed.get() == null ? null : failed.get().getMessage(), failed.get());
        // onLoaded can come before the view's text is filled, so the text is polled for
        // separately.
        Await.until("mediated bind", () -> firstText(view) != null);
        return firstText(view);
    }

    @Test
    public void initialisesThenLoadsNativeAdBuiltFromTheRequest() {
        Application app = RuntimeEnvironment.getApplication();
        initialize(app, "77");

        AtomicReference<CubidError> failed = new AtomicReference<>();
        // Adds body and icon ids on top of the short layout, so every asset slot of the layout is
        // bound.
        CubidNativeView view = load(nativeAd(app, "77_native").setAdBodyID(R.id.tv_sub_title).setAdIconID(R.id.imgv_icon).build(), failed);
        assertNull(failed.get() == null ? null : failed.get().getMessage(), failed.get());
        Await.until("native bind", () -> firstText(view) != null);
        String title = firstText(view);
        assertNotNull(title);
        // The title itself is the assertion message, so a wrong ad shows what was bound instead.
        assertTrue(title, title.startsWith("Anuncio CubeX"));
    }

    @Test
    public void noFillFromTheAdServerReportsLoadFailure() {
        Application app = RuntimeEnvironment.getApplication();
        initialize(app, "79");
        AtomicReference<CubidError> failed = new AtomicReference<>();
        // Set 79's placement "nf" must end in onLoadFailed: load returns null and the error
        // reference is set.
        assertNull(load(nativeAd(app, "nf").setAdBodyID(R.id.tv_sub_title).setAdIconID(R.id.imgv_icon).build(), failed));
        assertNotNull(failed.get());
    }

    @Test
    public void mediationSkipsBadAndZeroRateEntriesInOrder() {
        Application app = RuntimeEnvironment.getApplication();
        initialize(app, "80");
        // The expected text names zone 5050, so the test holds only if the entries that mediation
        // passes over for placement "mo" yield no ad and 5050 serves.
        assertEquals("Anuncio CubeX 5050", loadMediated(app, "mo"));
    }

    @Test
    public void mediationGoesOnPastAnEntryOfANetworkThatIsNotStarted() throws Exception {
        // Set 83, placement "an": an AdMob unit (no AdMob key, so it is left out), a bad CubeX code, then zone 5050.
        TestAdServer.answer("cubid", "83", "{\"rst\":\"0\",\"msg\":\"ok\",\"data\":{\"ump\":false,\"debug\":false,"
                + "\"tracer\":[],\"store_url\":\"https://example.com\",\"m_keys\":{\"cubex\":\"1000\"},\"ads\":[{\"mdid\":\"an\",\"unit\":["
                + "{\"network\":\"admob\",\"type\":\"native\",\"code\":\"ca-app\",\"req_rate\":100},"
                + "{\"network\":\"cubex\",\"type\":\"native\",\"code\":\"abc\",\"req_rate\":100},"
                + "{\"network\":\"cubex\",\"type\":\"native\",\"code\":\"5050\",\"req_rate\":100}]}]}}");
        // The answer is registered before initialize, so set 83's config is read from it.
        Application app = RuntimeEnvironment.getApplication();
        initialize(app, "83");
        assertEquals("Anuncio CubeX 5050", loadMediated(app, "an"));
    }

    @Test
    public void unknownPlacementFailsWithoutLoading() {
        Application app = RuntimeEnvironment.getApplication();
        initialize(app, "78");
        AtomicReference<CubidError> failed = new AtomicReference<>();
        // No layout or asset ids are set; the only expected outcome is the placement error.
        CubidNative ad = new CubidNative.Builder(app, "no_such_placement").build();
        ad.setNativeListener(new CubidNativeAdListener() {
            @Override public void onLoaded(CubidNativeView view) {}
            @Override public void onLoadFailed(CubidError error) { failed.set(error); }
            @Override public void onClick() {}
            @Override public void onImpression() {}
        });
        clearReloadGate();
        ad.loadAd();
        // There is no Await here: the assertion right after loadAd expects the failure to have
        // been reported by the time loadAd returns.
        assertEquals(CubidError.AD_FAILED_TO_INVALID_PLACEMENT_ID, failed.get());
    }
}
