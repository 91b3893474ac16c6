/* Stand-in for the LINE FIVE SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.five_corp.ad;

public interface FiveAdInterface {
    String getSlotId();

    void loadAdAsync();
}
