/*
 * Shows an AdPopcorn SSP banner. attachActivity initializes the SDK when the placement is a known
 * banner id. requestAd then builds a 320x50 banner on first use, centers it in the container and
 * loads it, and later requests reload the same view. The SDK callbacks pass clicks, failures and
 * successes into the base class's result handling. destroyAd stops the banner and, when a saved
 * preference allows it, tears down the whole SDK.
 */
package lib.page.core.ad.banner;

import android.view.View;
import android.view.ViewGroup;

import com.igaworks.ssp.AdPopcornSSP;
import com.igaworks.ssp.AdSize;
import com.igaworks.ssp.BannerAnimType;
import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd;
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener;

import lib.page.core.BaseActivity2;
import lib.page.core.SharedPreferenceManager;
import lib.page.core.connection.AdData;
import lib.page.core.util.CLog;

public class BannerAdPopcorn extends AbstractBanner {
    public String placementId;

    @Override
    public final String getProviderName() {
        return "adpopcorn";
    }

    public BannerAdPopcorn(String placementName, AdData.KeysetModel keysetValues) {
        super(placementName, keysetValues);
    }

    @Override
    public final void requestAd(ViewGroup container) {
        super.requestAd(container);
        // Placements outside the handler's ids never set sdkReady, so their requests count as
        // failures.
        if (!this.sdkReady) {
            onLoadFailed("NOT init SDK");
            return;
        }
        CLog.i("AdPopcorn try to attach()!!");
        // The view is built once and then reused. After a pause handler clears adView, the next
        // request builds a fresh one.
        if (this.adView == null) {
            this.placementId = getKeysetString("adpopcorn_banner_key");
            AdPopcornSSPBannerAd bannerAd = new AdPopcornSSPBannerAd(this.activity);
            bannerAd.setPlacementId(this.placementId);
            bannerAd.setAdSize(AdSize.BANNER_320x50);
            bannerAd.setRefreshTime(-1);
            bannerAd.setBannerAnimType(BannerAnimType.NONE);
            bannerAd.setBannerEventCallbackListener(new IBannerEventCallbackListener() {
                @Override
                public void OnBannerAdClicked() {
                    BannerAdPopcorn.this.reportClick();
                }

                @Override
                public void OnBannerAdReceiveFailed(SSPErrorCode errorCode) {
                    // Error code and message are joined into the single string that onLoadFailed
                    // logs.
                    String message = "ResultCode : " + errorCode.getErrorCode() + ", ResultMsg : " + errorCode.getErrorMessage();
                    BannerAdPopcorn.this.onLoadFailed(message);
                }

                @Override
                public void OnBannerAdReceiveSuccess() {
                    BannerAdPopcorn.this.onLoaded();
                }
            });
            attachCentered(bannerAd, container);
            this.adView = bannerAd;
        }
        ((AdPopcornSSPBannerAd) this.adView).loadAd();
    }

    @Override
    public final void attachActivity(final BaseActivity2 activity) {
        super.attachActivity(activity);
        if (this.idHandler.containsBannerId(this.placementName)) {
            // The SDK is initialized only once. Later banners see it as initialized and skip this
            // step.
            if (!AdPopcornSSP.isInitialized(this.activity)) {
                AdPopcornSSP.init(this.activity);
            }
            this.sdkReady = true;
        }
    }

    @Override
    public final void destroyAd() {
        View adView = this.adView;
        if (adView != null && (adView instanceof AdPopcornSSPBannerAd)) {
            // The SDK-wide destroy runs only when the adpopcorn_destroy preference is true, which
            // defaults to false. The banner itself is always stopped.
            if (SharedPreferenceManager.getBoolean("adpopcorn_destroy", false)) {
                AdPopcornSSP.destroy();
            }
            ((AdPopcornSSPBannerAd) this.adView).stopAd();
        }
    }
}
