/*
 * Tests the classic page against TestAdServer. A unit built from a page either fills and gains
 * child views or reports a failure through its listener. Extra page properties are split into
 * known settings and leftovers. Before each test the server is obtained and Taboola.init is called
 * with a publisher name, so every test starts from an initialised SDK. recording turns the
 * listener's two callbacks into one string that Await polls.
 */
package com.cyratra.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.cyratra.android.listeners.TBLClassicListener;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import sdkstub.TestAdServer;
import sdkstub.Await;

/** The Taboola classic page (in-tree TBLClassicPage) building a unit and fetching it from the ad stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TBLClassicPageTest {
    @Before
    public void startServer() throws Exception {
        TestAdServer.get();
        Taboola.init(new TBLPublisherInfo("syvator"));
    }

    /**
     * Success becomes "ok" and failure becomes "fail:" plus the error text, so the no-fill test
     * can check the prefix and still show the reason.
     */
    private static TBLClassicListener recording(AtomicReference<String> result) {
        return new TBLClassicListener() {
            @Override
            public void onAdReceiveSuccess() {
                result.set("ok");
            }

            @Override
            public void onAdReceiveFail(String error) {
                result.set("fail:" + error);
            }
        };
    }

    @Test
    public void builtUnitFetchesAndShowsItsPlacement() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<String> result = new AtomicReference<>();
        TBLClassicUnit unit = Taboola.getClassicPage("https://www.example.com/home", "home")
                .build(app, "Below Article Thumbnails", "thumbnails-a", 0, recording(result));
        unit.fetchContent();
        Await.until("taboola fetch", () -> result.get() != null);
        assertEquals("ok", result.get());
        // A fill must also add views to the unit, not only fire the success callback.
        assertTrue(unit.getChildCount() > 0);
    }

    @Test
    public void placementWithoutFillReportsFailure() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<String> result = new AtomicReference<>();
        TBLClassicUnit unit = Taboola.getClassicPage("https://www.example.com/home", "home")
                .build(app, "nofill placement", "thumbnails-a", 0, recording(result));
        unit.fetchContent();
        Await.until("taboola no fill", () -> result.get() != null);
        assertTrue(result.get(), result.get().startsWith("fail:"));
    }

    @Test
    public void extraPropertiesSetFetchModeAndKeepUnknownKeys() {
        TBLClassicPage page = Taboola.getClassicPage("https://www.example.com/home", "home");
        HashMap<String, String> props = new HashMap<>();
        props.put("syncUnits", "1");
        props.put("someUnknownKey", "v");
        // syncUnits with "1" is read as a known key and sets the fetch type to "parallel".
        // someUnknownKey is kept among the unrecognised properties, and the known key is not.
        page.setPageExtraProperties(props);
        assertEquals("parallel", page.getFetchQueue().fetchType);
        assertEquals("v", page.getUnrecognizedExtraProperties().get("someUnknownKey"));
        assertNull(page.getUnrecognizedExtraProperties().get("syncUnits"));
    }
}
