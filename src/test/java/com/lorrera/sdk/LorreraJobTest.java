/*
 * Drives LorreraNativeAdView and LorreraBannerWithArticleView through loadAd against the shared
 * local server from TestAdServer.get(). It then checks three things: the callback results, the ad
 * text drawn into the views, and the request log in server.received(). Result stores each
 * onLoadedAdInfo call as "result:errorCode", and Await.until polls its ended() until a success or
 * a "No fill" entry appears. findText walks the view tree to read the drawn text. indexOf and
 * receivedStartingWith search the log by path prefix and unit id, so requests for other units do
 * not count.
 */
package com.lorrera.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.lorrera.sdk.callback.iBannerCallback;
import com.lorrera.sdk.callback.iBannerWithArticleCallback;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import sdkstub.AdStubServer;
import sdkstub.Await;
import sdkstub.TestAdServer;

/**
 * Lorrera's native (frame) banner through its public API against the local stand-in of its API: the
 * sort list, then the mediation over its entries (the JSON ad, then the frame ad).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LorreraJobTest {
    /**
     * Shared by every test in the class; set once before any of them runs.
     */
    private static AdStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestAdServer.get();
    }

    /**
     * The list is synchronized because Await.until reads it while listener calls may add to it.
     */
    private static final class Result implements iBannerCallback {
        final List<String> infos = Collections.synchronizedList(new ArrayList<>());

        @Override
        public void onLoadedAdInfo(boolean result, String errorCode) {
            // A success with an empty code is stored as "true:" and a no-fill as "false:No fill";
            // the tests compare against these exact strings.
            infos.add(result + ":" + errorCode);
        }

        @Override
        public void onAdClicked() {
        }

        /**
         * Returns true once any entry is a success or mentions "No fill"; any other failure alone
         * keeps it false, so the wait continues.
         */
        boolean ended() {
            synchronized (infos) {
                // A synchronizedList must be locked by hand while it is iterated, otherwise a
                // concurrent add can break the loop.
                for (String s : infos) if (s.startsWith("true") || s.contains("No fill")) return true;
            }
            return false;
        }
    }

    /**
     * Depth-first in child index order, returning the first TextView whose text starts with
     * prefix, or null if there is none. For example, prefix "Anuncio Lorrera" matches "Anuncio
     * Lorrera u-jsonmiss".
     */
    private static String findText(View v, String prefix) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = findText(((ViewGroup) v).getChildAt(i), prefix);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * The listener is attached here, before the caller runs loadAd, so no result can arrive
     * unseen.
     */
    private LorreraNativeAdView banner(Application app, String unit, FrameLayout container, Result result) {
        // The app's native banner layout and view ids, as BannerLorrera_N passes them.
        LorreraNativeAdView view = new LorreraNativeAdView(app, unit, container, lib.page.core.R.layout.layout_native_lorrera,
                lib.page.core.R.id.mediaContainerView, lib.page.core.R.id.imageViewAD, lib.page.core.R.id.imageViewLogo,
                lib.page.core.R.id.textViewTitle, lib.page.core.R.id.textViewDesc, lib.page.core.R.id.buttonGo,
                lib.page.core.R.id.infoViewLayout, lib.page.core.R.id.imageViewInfo);
        view.setUnitId(unit);
        view.setAdListener(result);
        return view;
    }

    /**
     * Log lines have the form "METHOD /path?query"; any line with the given start counts,
     * whichever test caused it.
     */
    private static boolean receivedStartingWith(String prefix) {
        for (String r : server.received()) if (r.startsWith(prefix)) return true;
        return false;
    }

    /**
     * Unit "u-jsonmiss" expects overall success, a frame ad whose text carries the unit id, the
     * advert request before the frame-banner request, and a passback impression PUT.
     */
    @Test
    public void mediationMovesToTheFrameAdWhenTheJsonAdHasNoFill() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout container = new FrameLayout(app);
        Result result = new Result();
        banner(app, "u-jsonmiss", container, result).loadAd();

        // The wait also stops on a no-fill, so the next assertion is what turns a no-fill into a
        // test failure.
        Await.until("lorrera mediation", result::ended);
        assertTrue(result.infos.toString(), result.infos.contains("true:"));
        // Drawing is awaited on its own, as the text may appear after the success callback.
        Await.until("frame drawn", () -> findText(container, "Anuncio Lorrera") != null);
        assertEquals("Anuncio Lorrera u-jsonmiss", findText(container, "Anuncio Lorrera"));
        List<String> got = server.received();
        int json = indexOf(got, "GET /lorrera/exgw/v2/dsp/advert", "unitId=u-jsonmiss");
        int frame = indexOf(got, "GET /lorrera/exgw/v1/dsp/frame-banner", "unitId=u-jsonmiss");
        // Both positions are in the log order; for example json 3 and frame 5 pass, while a
        // missing frame request (-1) fails.
        assertTrue(got.toString(), json >= 0 && frame > json);
        assertTrue(receivedStartingWith("PUT /lorrera/aggr/v1/sdk/passback/imp"));
    }

    /**
     * Unit "u-nofill" expects a "false:No fill" entry and nothing added to the container.
     */
    @Test
    public void noFillFromEveryEntryReportsNoFill() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout container = new FrameLayout(app);
        Result result = new Result();
        banner(app, "u-nofill", container, result).loadAd();

        Await.until("lorrera no fill", result::ended);
        assertTrue(result.infos.toString(), result.infos.contains("false:No fill"));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannerWithArticleShowsTheAdUnderItsArticleAndReportsTheImpression() throws Exception {
        // setBannerUnitId returns the view, so it can be chained onto the constructor.
        LorreraBannerWithArticleView view = new LorreraBannerWithArticleView(RuntimeEnvironment.getApplication()).setBannerUnitId("wa1");
        List<String> infos = Collections.synchronizedList(new ArrayList<>());
        view.setAdListener(new iBannerWithArticleCallback() {
            @Override public void onLoadedAdInfo(boolean result, String errorCode) { infos.add(result + ":" + errorCode); }
            @Override public void onAdClicked() {}
            @Override public void onArticleClicked() {}
        });
        view.loadAd();

        // Waits for both the callback and the article text, since either may come first.
        Await.until("article banner", () -> !infos.isEmpty() && findText(view, "Noticia") != null);
        // Exactly one callback, and it is a success.
        assertEquals("[true:]", infos.toString());
        assertEquals("Anuncio Lorrera wa1", findText(view, "Anuncio Lorrera"));
        assertEquals("Noticia del día", findText(view, "Noticia"));
        Await.until("impression", () -> receivedStartingWith("GET /lorrera/track/custom-imp?unit=wa1")
                && receivedStartingWith("PUT /lorrera/aggr/v1/sdk/frame/imp") && receivedStartingWith("GET /lorrera/track/imp?unit=wa1"));
        // The ad's impression trackers are called once for the one ad shown (the calls run in parallel: let them land).
        Thread.sleep(500);
        // Counts every logged impression GET for wa1; a second call for the same ad would make
        // this 2.
        assertEquals(1, server.received().stream().filter(r -> r.startsWith("GET /lorrera/track/imp?unit=wa1")).count());
    }

    @Test
    public void bannerWithArticleDeclaredInALayoutLoadsItsAd() {
        // Built through the two-argument constructor, which is the one layout inflation calls,
        // here with null attributes.
        LorreraBannerWithArticleView view = new LorreraBannerWithArticleView(RuntimeEnvironment.getApplication(), null).setBannerUnitId("wa2");
        List<String> infos = Collections.synchronizedList(new ArrayList<>());
        view.setAdListener(new iBannerWithArticleCallback() {
            @Override public void onLoadedAdInfo(boolean result, String errorCode) { infos.add(result + ":" + errorCode); }
            @Override public void onAdClicked() {}
            @Override public void onArticleClicked() {}
        });
        view.loadAd();

        Await.until("article banner from a layout", () -> !infos.isEmpty());
        assertEquals("[true:]", infos.toString());
        // The success callback alone does not prove the ad text has been drawn yet.
        Await.until("ad drawn", () -> findText(view, "Anuncio Lorrera wa2") != null);
    }

    /**
     * Returns the first index whose line starts with prefix and contains part anywhere, or -1 if
     * none does.
     */
    private static int indexOf(List<String> got, String prefix, String part) {
        for (int i = 0; i < got.size(); i++) if (got.get(i).startsWith(prefix) && got.get(i).contains(part)) return i;
        return -1;
    }
}
