/*
 * Finishes a banner load for BannerMan200 in two stages chosen by mode. A mode-0 instance, made by
 * the first constructor, reports failure at once when the ad data's API module is "1", and
 * otherwise posts a mode-1 instance to the banner's activity UI thread. The mode-1 instance, made
 * by the second constructor, checks the result code and either reports failure or swaps the new
 * AdManView into the container. All state is final and captured at construction.
 */
package lib.page.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mmc.man.view.AdManView;

import lib.page.core.ad.banner.BannerMan200;

public final class BannerRunnable3 implements Runnable {
    public final BannerMan200 banner;
    public final String code;
    public final String network;
    public final String placement;
    public final String message;
    public final ViewGroup container;
    public final AdManView adView;
    /**
     * Set to 0 by the first constructor and 1 by the second; the two constructors otherwise differ
     * only in parameter order.
     */
    public final int mode;

    public BannerRunnable3(BannerMan200 banner, String code, String network, String placement, String message, ViewGroup container, AdManView adView) {
        this.mode = 0;
        this.banner = banner;
        this.code = code;
        this.network = network;
        this.placement = placement;
        this.message = message;
        this.container = container;
        this.adView = adView;
    }

    public BannerRunnable3(String code, BannerMan200 banner, ViewGroup container, AdManView adView, String network, String placement, String message) {
        this.mode = 1;
        this.code = code;
        this.banner = banner;
        this.container = container;
        this.adView = adView;
        this.network = network;
        this.placement = placement;
        this.message = message;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0 -> {
                boolean isSpecialApi = "1".equals(this.banner.adData.getApiModule());
                if (isSpecialApi) {
                    // Code, network and placement with separators go to concatFiveStrings, and " :
                    // " plus the message are appended to the builder it returns, without touching
                    // any view.
                    this.banner.onLoadFailed(ComposeStringUtils.concatFiveStrings(
                        this.code, " : ",
                        this.network, " : ",
                        this.placement).append(" : ").append(this.message).toString());
                    return;
                }
                Activity activity = this.banner.activity;
                // The view work is reposted as a mode-1 instance so it runs on the activity's UI
                // thread; the arrow case does not fall through into the default branch.
                activity.runOnUiThread(new BannerRunnable3(
                    this.placement,
                    this.banner,
                    this.container,
                    this.adView,
                    this.code,
                    this.network,
                    this.message
                ));
            }
            default -> {
                // Only the exact code "200" counts as success; any other value, null included,
                // reports failure.
                if (!"200".equals(this.code)) {
                    StringBuilder errorMessage = new StringBuilder();
                    errorMessage.append(this.network);
                    errorMessage.append(" : ");
                    MiscUtils.appendFour(
                        errorMessage,
                        this.placement,
                        " : ",
                        this.code,
                        " : ");
                    this.banner.onLoadFailed(errorMessage
                        .append(this.message).toString());
                    return;
                }
                // onLoaded is called before the views are swapped.
                this.banner.onLoaded();
                View currentAdView = this.banner.adView;
                // The old view is detached only when both it and the container exist, so a first
                // load with no previous view skips removal.
                if (currentAdView != null && this.container != null) {
                    this.container.removeView(currentAdView);
                }
                AdManView newAdView = this.adView;
                if (this.container != null) {
                    newAdView.addBannerView(this.container);
                }
                // The new view is recorded even when there was no container to add it to.
                this.banner.adView = newAdView;
            }
        }
    }
}
