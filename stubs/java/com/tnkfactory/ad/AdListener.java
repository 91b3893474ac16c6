/* Stand-in for the TNK SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.tnkfactory.ad;

public abstract class AdListener {
    public void onLoad(AdItem adItem) {
    }

    public void onError(AdItem adItem, AdError error) {
    }

    public void onShow(AdItem adItem) {
    }

    public void onClick(AdItem adItem) {
    }

    public void onClose(AdItem adItem, int type) {
    }
}
