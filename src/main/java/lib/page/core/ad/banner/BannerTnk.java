/*
 * Shows a Tnk banner. attachActivity marks the SDK ready for known placement ids and sets the
 * publisher id from the keyset. requestAd builds a centered BannerAdView on first use and loads
 * it. The listener passes clicks, errors and shows to the base class. destroyAd releases nothing,
 * so teardown is left to the base pause handlers.
 */
package lib.page.core.ad.banner;

import android.view.ViewGroup;

import com.tnkfactory.ad.AdConfiguration;
import com.tnkfactory.ad.AdError;
import com.tnkfactory.ad.AdItem;
import com.tnkfactory.ad.AdListener;
import com.tnkfactory.ad.BannerAdView;

import lib.page.core.BaseActivity2;
import lib.page.core.connection.AdData;
import lib.page.core.util.CLog;

public class BannerTnk extends AbstractBanner {
    public ViewGroup bannerContainer;
    public String placementId;

    @Override
    public final String getProviderName() {
        return "tnk";
    }

    public BannerTnk(String placementName, AdData.KeysetModel keysetValues) {
        super(placementName, keysetValues);
    }

    @Override
    public final void requestAd(ViewGroup container) {
        super.requestAd(container);
        if (!this.sdkReady) {
            onLoadFailed("NOT init SDK");
            return;
        }
        // The container is also kept in a field of this class, separate from the base class's
        // container.
        this.bannerContainer = container;
        CLog.i("BannerTnk try to attach()!!");
        // Built once and then reused. After a pause handler clears adView, a fresh view is built.
        if (this.adView == null) {
            this.placementId = getKeysetString("tnkad_placement_id");
            BannerAdView adv = new BannerAdView(this.activity, this.placementId);
            adv.setListener(new AdListener() {
                @Override
                public void onClick(AdItem adItem) {
                    super.onClick(adItem);
                    BannerTnk.this.reportClick();
                }

                @Override
                public void onError(AdItem adItem, AdError adError) {
                    super.onError(adItem, adError);
                    BannerTnk.this.onLoadFailed(adError.getMessage());
                }

                @Override
                public void onShow(AdItem adItem) {
                    super.onShow(adItem);
                    // Success is reported when the ad is shown, not when it finishes loading.
                    BannerTnk.this.onLoaded();
                }
            });
            attachCentered(adv, container);
            this.adView = adv;
        }
        ((BannerAdView) this.adView).load();
    }

    @Override
    public final void attachActivity(final BaseActivity2 activity) {
        super.attachActivity(activity);
        if (this.idHandler.containsBannerId(this.placementName)) {
            // sdkReady is set before the publisher id call, so the banner stays requestable even
            // if that call throws.
            this.sdkReady = true;
            try {
                String inventoryId = getKeysetString("tnkad_inventory_id");
                AdConfiguration.setPublisherId(this.activity, inventoryId);
            } catch (Exception e) {
                // Publisher id setup failures are ignored.
            }
        }
    }

    /**
     * Nothing to release here. The pause handlers still hide the view and remove it from its
     * container.
     */
    @Override
    public final void destroyAd() {
    }
}
