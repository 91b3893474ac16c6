/*
 * Wraps a parsed DOM document and answers each query by scanning every element with a given tag,
 * in document order, across the whole document. Single-valued getters take the first non-empty
 * match, and list getters collect all of them. Time texts lose their fractional part through
 * strip. Attribute numbers are parsed leniently to BigInteger, becoming null when they cannot be
 * read.
 */
package com.lorrera.VastParser.adsplay.vast.model;

import com.lorrera.VastParser.adsplay.util.XmlTools;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/** Reads the first linear creative of a VAST document (inline ad). */
public class VASTModel {
    private final Document doc;

    public VASTModel(Document doc) {
        this.doc = doc;
    }

    /**
     * getElementsByTagName searches the whole tree in document order, so elements from every
     * creative or ad in the document are included.
     */
    private List<Element> elements(String tag) {
        List<Element> out = new ArrayList<>();
        NodeList list = doc.getElementsByTagName(tag);
        for (int i = 0; i < list.getLength(); i++) {
            if (list.item(i) instanceof Element) out.add((Element) list.item(i));
        }
        return out;
    }

    /**
     * Texts are trimmed, and blank results are dropped, so every returned string is non-empty.
     */
    private List<String> texts(String tag) {
        List<String> out = new ArrayList<>();
        for (Element e : elements(tag)) {
            String v = XmlTools.getElementValue(e);
            if (!v.isEmpty()) out.add(v);
        }
        return out;
    }

    /** "HH:mm:ss" (milliseconds dropped), "" when absent. */
    public String getDuration() {
        List<String> d = texts("Duration");
        // Only the first non-blank Duration counts; for example "00:00:15.500" becomes "00:00:15".
        return d.isEmpty() ? "" : strip(d.get(0));
    }

    /** The Linear skipoffset ("HH:mm:ss"), "" when not skippable. */
    public String getSkipOffset() {
        for (Element e : elements("Linear")) {
            // DOM getAttribute returns "" for a missing attribute, so Linear elements without
            // skipoffset are passed over, and the first non-empty one wins.
            String s = e.getAttribute("skipoffset");
            if (s != null && !s.isEmpty()) return strip(s);
        }
        return "";
    }

    /**
     * Cuts at the first dot: "00:00:05.250" gives "00:00:05", and a text without a dot is returned
     * unchanged.
     */
    private static String strip(String time) {
        int dot = time.indexOf('.');
        return dot < 0 ? time : time.substring(0, dot);
    }

    public ArrayList<Tracking> getTrackingUrls() {
        ArrayList<Tracking> out = new ArrayList<>();
        for (Element e : elements("Tracking")) {
            String event = e.getAttribute("event");
            TRACKING_EVENTS_TYPE type;
            try {
                // valueOf is case-sensitive and rejects "" as well, so "start" is kept, while
                // "Start", an unknown event or a missing event attribute skips the element.
                type = TRACKING_EVENTS_TYPE.valueOf(event);
            } catch (IllegalArgumentException ex) {
                continue;
            }
            Tracking t = new Tracking();
            t.setEvent(type);
            t.setValue(XmlTools.getElementValue(e));
            String offset = e.getAttribute("offset");
            // Percentage offsets such as "25%" leave the offset unset; a time offset like
            // "00:00:10.000" is stored as "00:00:10".
            if (offset != null && !offset.isEmpty() && !offset.endsWith("%")) t.setOffset(strip(offset));
            out.add(t);
        }
        return out;
    }

    public List<VASTMediaFile> getMediaFiles() {
        List<VASTMediaFile> out = new ArrayList<>();
        for (Element e : elements("MediaFile")) {
            VASTMediaFile f = new VASTMediaFile();
            f.setValue(XmlTools.getElementValue(e));
            f.setType(e.getAttribute("type"));
            f.setDelivery(e.getAttribute("delivery"));
            f.setWidth(number(e.getAttribute("width")));
            f.setHeight(number(e.getAttribute("height")));
            f.setBitrate(number(e.getAttribute("bitrate")));
            // Attributes are read for every element, but a MediaFile whose URL text is blank is
            // dropped.
            if (!f.getValue().isEmpty()) out.add(f);
        }
        return out;
    }

    /**
     * " 640" is trimmed to 640; an empty value or a non-numeric one such as "auto" yields null
     * instead of throwing.
     */
    private static BigInteger number(String s) {
        try {
            return s == null || s.isEmpty() ? null : new BigInteger(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public VideoClicks getVideoClicks() {
        VideoClicks clicks = new VideoClicks();
        List<String> through = texts("ClickThrough");
        // When several ClickThrough elements exist, only the first non-blank one is kept;
        // otherwise the VideoClicks default "" remains.
        if (!through.isEmpty()) clicks.setClickThrough(through.get(0));
        clicks.getClickTracking().addAll(texts("ClickTracking"));
        clicks.getCustomClick().addAll(texts("CustomClick"));
        return clicks;
    }

    public List<String> getImpressions() {
        return texts("Impression");
    }

    public List<String> getErrorUrl() {
        return texts("Error");
    }
}
