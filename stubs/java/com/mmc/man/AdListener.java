/* Stand-in for the Mezzo MAN SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.mmc.man;

public interface AdListener {
    void onAdSuccessCode(Object view, String client, String type, String size, String zone);

    void onAdFailCode(Object view, String client, String type, String size, String zone);

    void onAdErrorCode(Object view, String client, String type, String size, String zone);

    void onAdEvent(Object view, String client, String type, String size, String zone);

    void onPermissionSetting(Object view, String client);
}
