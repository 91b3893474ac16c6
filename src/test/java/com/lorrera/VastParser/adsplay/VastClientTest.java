/*
 * Checks VastClient.parseXml on one inline VAST 3.0 ad held in a string constant and on truncated
 * XML. parse attaches a listener that records "loaded" or "error" and waits for it with Await. The
 * test then reads the fields and getters the parser filled on the same client. The expected
 * numbers follow from the XML: the skip offset 00:00:05 becomes 5 and the progress offset 00:00:10
 * becomes 10.
 */
package com.lorrera.VastParser.adsplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.lorrera.VastParser.adsplay.vast.model.TRACKING_EVENTS_TYPE;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import sdkstub.Await;

/** Lorrera's VAST parsing: duration, skip offset, media file, clicks and tracking events of an inline ad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VastClientTest {
    private static final String VAST = "<VAST version=\"3.0\"><Ad id=\"1\"><InLine><AdSystem>x</AdSystem>"
            + "<Impression><![CDATA[https://t.example/imp]]></Impression><Error>https://t.example/err</Error>"
            + "<Creatives><Creative><Linear skipoffset=\"00:00:05\"><Duration>00:01:02.500</Duration>"
            + "<TrackingEvents><Tracking event=\"start\">https://t.example/start</Tracking>"
            + "<Tracking event=\"progress\" offset=\"00:00:10\">https://t.example/p10</Tracking>"
            + "<Tracking event=\"unknownEvent\">https://t.example/u</Tracking>"
            + "<Tracking event=\"skip\">https://t.example/skip</Tracking></TrackingEvents>"
            + "<VideoClicks><ClickThrough>https://www.example.com/land</ClickThrough>"
            + "<ClickTracking>https://t.example/click</ClickTracking></VideoClicks>"
            + "<MediaFiles><MediaFile delivery=\"progressive\" type=\"video/mp4\" width=\"640\" height=\"360\">"
            + "https://v.example/a.mp4</MediaFile></MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>";

    private static AtomicReference<String> parse(VastClient client, String xml) {
        AtomicReference<String> result = new AtomicReference<>();
        client.parseXml(xml, new VastClient.VASTLoadListener() {
            @Override public void onVASTLoaded() { result.set("loaded"); }
            @Override public void onError(Exception e) { result.set("error"); }
        });
        Await.until("vast parse", () -> result.get() != null);
        return result;
    }

    @Test
    public void inlineLinearAdIsReadWithItsTimesClicksAndTracking() {
        VastClient client = new VastClient();
        assertEquals("loaded", parse(client, VAST).get());
        // 62, not 63: the half second of 00:01:02.500 is dropped.
        assertEquals(62, client.duration);
        assertEquals(5, client.skipOffset);
        assertEquals("https://v.example/a.mp4", client.getMediaFileUrl());
        assertEquals(640, client.getWidth().intValue());
        assertEquals("https://www.example.com/land", client.getClickThrough());
        assertEquals(1, client.impressions.size());
        // Four Tracking elements give three entries: the one with event unknownEvent is not kept,
        // so progress is at index 1.
        assertEquals(3, client.trackingList.size());
        assertEquals(TRACKING_EVENTS_TYPE.progress, client.trackingList.get(1).getEvent());
        assertEquals(10, client.trackingList.get(1).getOffset());
    }

    @Test
    public void brokenXmlIsReportedAsAnError() {
        VastClient client = new VastClient();
        assertEquals("error", parse(client, "<VAST><Ad>").get());
        // After a parse error the media URL reads as an empty string, not null.
        assertEquals("", client.getMediaFileUrl());
    }
}
