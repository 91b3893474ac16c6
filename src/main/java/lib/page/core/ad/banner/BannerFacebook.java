/*
 * Shows an Audience Network banner that is 50 dp high. attachActivity initializes the SDK for
 * known placement ids. Each requestAd loads the ad into the existing view or into a newly built,
 * centered one, and a new listener passes clicks, loads, errors and impressions to the base class.
 * destroyAd destroys the view, and the base pause handlers then remove it.
 */
package lib.page.core.ad.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import lib.page.core.BaseActivity2;
import lib.page.core.R;
import lib.page.core.ad.nativead.AudienceNetworkInitializeHelper;
import lib.page.core.connection.AdData;
import lib.page.core.util.CLog;

public class BannerFacebook extends AbstractBanner {
    public String placementId;

    @Override
    public final String getProviderName() {
        return "facebook";
    }

    public BannerFacebook(String placementName, AdData.KeysetModel keysetValues) {
        super(placementName, keysetValues);
    }

    @Override
    public final void requestAd(ViewGroup container) {
        super.requestAd(container);
        // Requests for placements that never set sdkReady count as failures right away.
        if (!this.sdkReady) {
            onLoadFailed("NOT init SDK");
            return;
        }
        CLog.i("BannerFacebook try to attach()!!");
        View adView = this.adView;
        AdView adv;
        // Only a new view is tagged with its provider and attached. A reused view is already in
        // its container.
        if (adView == null) {
            this.placementId = getKeysetString("facebook_banner_key");
            adv = new AdView(this.activity, this.placementId, AdSize.BANNER_HEIGHT_50);
            adv.setTag(R.id.adview_type_tag, "facebook");
            attachCentered(adv, container);
        } else {
            adv = (AdView) adView;
        }
        // A fresh load config with a fresh listener is built on every request, including reloads
        // of the same view.
        adv.loadAd(adv.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                BannerFacebook.this.reportClick();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                BannerFacebook.this.onLoaded();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                BannerFacebook.this.onLoadFailed(adError.getErrorMessage());
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                BannerFacebook.this.reportImpression();
            }
        }).build());
        this.adView = adv;
    }

    @Override
    public final void attachActivity(BaseActivity2 activity) {
        super.attachActivity(activity);
        if (this.idHandler.containsBannerId(this.placementName)) {
            Context context = this.activity.getBaseContext();
            // The SDK starts only once per process, using the activity's base context.
            if (!AudienceNetworkAds.isInitialized(context)) {
                AudienceNetworkAds.buildInitSettings(context).withInitListener(new AudienceNetworkInitializeHelper()).initialize();
            }
            this.sdkReady = true;
        }
    }

    @Override
    public final void destroyAd() {
        View adView = this.adView;
        // The instanceof check also covers a null adView, which is skipped.
        if (adView instanceof AdView) {
            ((AdView) adView).destroy();
        }
    }
}
