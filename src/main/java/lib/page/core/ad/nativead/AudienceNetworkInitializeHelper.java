/*
 * Receives the Audience Network SDK's initialization result and only logs its message through
 * CLog, keeping no state.
 */
package lib.page.core.ad.nativead;

import com.facebook.ads.AudienceNetworkAds;

import lib.page.core.util.CLog;

public class AudienceNetworkInitializeHelper implements AudienceNetworkAds.InitListener {
    @Override // com.facebook.ads.AudienceNetworkAds.InitListener
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
        CLog.d(result.getMessage());
    }
}
