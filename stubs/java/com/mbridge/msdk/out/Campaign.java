/* Stand-in for the Mintegral SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.mbridge.msdk.out;

public class Campaign {
    public String getAppName() {
        return "Mintegral";
    }

    public String getAppDesc() {
        return "Anuncio nativo de prueba (Mintegral)";
    }

    public String getAdCall() {
        return "Abrir";
    }

    /** The stand-in downloads no images, so the URLs are empty. */
    public String getImageUrl() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public int getVideoLength() {
        return 0;
    }

    public int getAdchoiceSizeHeight() {
        return 0;
    }

    public int getAdchoiceSizeWidth() {
        return 0;
    }
}
