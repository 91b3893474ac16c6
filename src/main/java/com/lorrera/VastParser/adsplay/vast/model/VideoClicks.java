/*
 * Result object that VASTModel.getVideoClicks fills with one landing URL and two lists of tracker
 * URLs.
 */
package com.lorrera.VastParser.adsplay.vast.model;

import java.util.ArrayList;
import java.util.List;

/** The VideoClicks of a VAST linear creative: landing URL and click trackers. */
public class VideoClicks {
    /**
     * Never null: it starts as "", and the setter maps null to "".
     */
    private String clickThrough = "";
    /**
     * The lists are final and handed out directly, so callers fill them through the getters, as
     * VASTModel does with addAll.
     */
    private final List<String> clickTracking = new ArrayList<>();
    private final List<String> customClick = new ArrayList<>();

    public String getClickThrough() { return clickThrough; }

    public void setClickThrough(String clickThrough) { this.clickThrough = clickThrough == null ? "" : clickThrough; }

    public List<String> getClickTracking() { return clickTracking; }

    public List<String> getCustomClick() { return customClick; }
}
