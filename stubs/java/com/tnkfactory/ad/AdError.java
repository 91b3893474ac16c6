/* Stand-in for the TNK SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.tnkfactory.ad;

public class AdError {
    public static final AdError NO_AD = new AdError(-1, "No ad (no fill)");
    public static final AdError NO_PUBLISHER = new AdError(-2, "Publisher id is not set");

    private final int value;
    private final String message;

    public AdError(int value, String message) {
        this.value = value;
        this.message = message;
    }

    public int getValue() {
        return value;
    }

    public String getMessage() {
        return message;
    }
}
