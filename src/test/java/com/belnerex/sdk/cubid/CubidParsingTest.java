/*
 * Checks how CuBid reads hand-written answers from TestAdServer. The cases are an init answer that
 * fails with an unknown app id, a config whose mediation names a network CuBid does not know, and
 * a CubeX native bid with repeated and unrecognised asset ids. setUp runs before each test and
 * empties CubeX's ReloadGate, so loads of earlier tests cannot block a new one. Each test
 * initialises a set id, builds a native ad over every asset slot of one layout, and waits with
 * Await on the AtomicReferences the listener fills.
 */
package com.belnerex.sdk.cubid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import com.belnerex.sdk.cubid.util.CubidError;
import com.belnerex.sdk.cubid.view.CubidNative;
import com.belnerex.sdk.cubid.view.CubidNativeAdListener;
import com.belnerex.sdk.cubid.view.CubidNativeView;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import sdkstub.Await;
import sdkstub.TestAdServer;

/** CuBid's reading of its config answer and of a CubeX native bid (hand-written answers of TestAdServer). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CubidParsingTest {
    @Before
    public void setUp() throws Exception {
        TestAdServer.get();
        // timeMap is static, so it is read with get(null); emptying the map it holds resets the
        // gate for the next load.
        java.lang.reflect.Field times = com.belnerex.sdk.cubex.ReloadGate.class.getDeclaredField("timeMap");
        times.setAccessible(true);
        ((java.util.Map<?, ?>) times.get(null)).clear();
    }

    /**
     * Gives "ok", or CuBid's failure message without a prefix, so a test can compare it directly
     * with a CubidError's message.
     */
    private static String initialize(String setId) {
        AtomicReference<String> result = new AtomicReference<>();
        CuBidSettings.initialize(RuntimeEnvironment.getApplication(), setId, "user", new CuBidInitListener() {
            @Override public void onSuccess() { result.set("ok"); }
            @Override public void onFailed(String message) { result.set(message); }
        });
        Await.until("cubid init", () -> result.get() != null);
        return result.get();
    }

    /**
     * The listener is attached before the ad is returned, so callers only need to call loadAd.
     */
    private static CubidNative nativeAd(String placement, AtomicReference<CubidNativeView> loaded, AtomicReference<CubidError> failed) {
        CubidNative ad = new CubidNative.Builder(RuntimeEnvironment.getApplication(), placement)
                .setNativeLayoutID(R.layout.layout_cubex_interstitial_native_temp_normal)
                .setAdMediaID(R.id.img_main)
                .setAdHeadLineID(R.id.tv_title)
                .setAdBodyID(R.id.tv_sub_title)
                .setAdIconID(R.id.imgv_icon)
                .setAdCallToActionID(R.id.btn_action)
                .build();
        ad.setNativeListener(new CubidNativeAdListener() {
            @Override public void onLoaded(CubidNativeView view) { loaded.set(view); }
            @Override public void onLoadFailed(CubidError error) { failed.set(error); }
            @Override public void onClick() {}
            @Override public void onImpression() {}
        });
        return ad;
    }

    /**
     * Null when the layout has no view of that id, so a missing slot shows up as a failed equality
     * rather than an exception.
     */
    private static String text(View root, int id) {
        TextView v = root.findViewById(id);
        return v == null ? null : v.getText().toString();
    }

    @Test
    public void anUnknownAppIdAnswerFailsTheInitialisationWithItsOwnError() {
        // Set 81's answer must fail initialisation with exactly this CubidError's message.
        assertEquals(CubidError.INITIALIZE_FAILED_TO_UNKNOWN_APP_ID.getMessage(), initialize("81"));
    }

    @Test
    public void aMediationNamingAnUnknownNetworkIsLeftOutOfTheConfig() {
        assertEquals("ok", initialize("82"));
        AtomicReference<CubidNativeView> loaded = new AtomicReference<>();
        AtomicReference<CubidError> failed = new AtomicReference<>();
        // Placement "un" names a network CuBid does not know. Leaving it out of the config makes
        // its load fail as an invalid placement id.
        nativeAd("un", loaded, failed).loadAd();
        Await.until("load of a left-out placement", () -> loaded.get() != null || failed.get() != null);
        assertNull(loaded.get());
        assertEquals(CubidError.AD_FAILED_TO_INVALID_PLACEMENT_ID, failed.get());
    }

    @Test
    public void nativeAssetsAreMatchedByIdTheLastRepeatWinsAndUnknownIdsAreSkipped() {
        assertEquals("ok", initialize("82"));
        AtomicReference<CubidNativeView> loaded = new AtomicReference<>();
        AtomicReference<CubidError> failed = new AtomicReference<>();
        nativeAd("pk", loaded, failed).loadAd();
        Await.until("native load", () -> loaded.get() != null || failed.get() != null);
        assertNull(failed.get() == null ? null : failed.get().getMessage(), failed.get());
        // Polls for the second headline: the bid repeats the headline asset, the last one must
        // win, and binding can trail onLoaded.
        Await.until("native bind", () -> "Segundo título".equals(text(loaded.get(), R.id.tv_title)));
        assertNotNull(loaded.get());
        // Body and button still come through, although the bid also carries asset ids that no slot
        // maps to.
        assertEquals("Texto del anuncio", text(loaded.get(), R.id.tv_sub_title));
        assertEquals("Comprar", text(loaded.get(), R.id.btn_action));
    }
}
