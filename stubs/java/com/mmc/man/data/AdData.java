/* Stand-in for the Mezzo MAN SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.mmc.man.data;

public class AdData {
    private String id;
    private String store;
    private String publisher;
    private String media;
    private String section;
    private int width;
    private int height;
    private int userAgeLevel;
    private String permission;
    private String isInLayout;

    public void major(String id, String store, Integer publisher, Integer media, Integer section, String url,
                      String appId, String appName, int width, int height) {
        this.id = id;
        this.store = store;
        this.publisher = publisher == null ? null : publisher.toString();
        this.media = media == null ? null : media.toString();
        this.section = section == null ? null : section.toString();
        this.width = width;
        this.height = height;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getMedia() {
        return media;
    }

    public String getSection() {
        return section;
    }

    public int getHeight() {
        return height;
    }

    public void setUserAgeLevel(int level) {
        userAgeLevel = level;
    }

    public void isPermission(String permission) {
        this.permission = permission;
    }

    /** "1" when the ad is handled by the app's own module (API mode); the stand-in serves it itself. */
    public String getApiModule() {
        return "0";
    }

    public void setIsInLayout(String inLayout) {
        isInLayout = inLayout;
    }
}
