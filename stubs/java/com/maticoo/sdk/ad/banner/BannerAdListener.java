/* Stand-in for the zMaticoo SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.maticoo.sdk.ad.banner;

import android.view.View;

import com.zmaticoo.sdk.base.common.MaticooIds;
import com.zmaticoo.sdk.flow.model.ComponentError;

public abstract class BannerAdListener {
    public void onBannerAdReady(MaticooIds ids, View view) {
    }

    public void onBannerAdFailed(MaticooIds ids, ComponentError error) {
    }

    public void onBannerAdShow(MaticooIds ids) {
    }

    public void onBannerAdShowFailed(MaticooIds ids, ComponentError error) {
    }

    public void onBannerAdClicked(MaticooIds ids) {
    }

    public void onBannerAdClosed(MaticooIds ids) {
    }

    public void onBannerAdLeaveApp(MaticooIds ids) {
    }
}
