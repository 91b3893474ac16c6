/*
 * Sends a failed-load result to the loader's banner callback as onLoadedAd(position, false,
 * message). It checks the ad item's sendFailCallback flag and sets it before calling, and
 * NoFillCallbackRunnable uses the same flag. Once either class has reported an item, neither
 * reports it again.
 */
package com.lorrera.sdk.loader;

import java.io.IOException;

// Reports a failed load to the banner callback once per ad item; kind 0 carries an IOException.
public final class FailCallbackRunnable implements Runnable {
    /**
     * 0 selects the IOException branch. Any other value treats the error as a plain Exception.
     */
    public final int kind;
    public final LorreraNativeAdLoader.LoaderCallbackHolder loaderRef;
    public final NativeAdItem adItem;
    public final int position;
    public final Exception error;

    public FailCallbackRunnable(LorreraNativeAdLoader.LoaderCallbackHolder loaderCallbackHolder, NativeAdItem item, int pos, Exception e, int kind) {
        this.kind = kind;
        this.loaderRef = loaderCallbackHolder;
        this.adItem = item;
        this.position = pos;
        this.error = e;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LorreraNativeAdLoader.LoaderCallbackHolder holder = loaderRef;
                // For kind 0, error must be an IOException, or the cast throws ClassCastException.
                // With no callback registered nothing is sent and the flag stays false, so a later
                // runnable for the same item can still report.
                if (holder.this$0.mIBannerAdCallback != null && !adItem.sendFailCallback) {
                    adItem.sendFailCallback = true;
                    holder.this$0.mIBannerAdCallback.onLoadedAd(position, false, ((IOException) error).getLocalizedMessage());
                    break;
                }
                break;
            default:
                if (loaderRef.this$0.mIBannerAdCallback != null && !adItem.sendFailCallback) {
                    adItem.sendFailCallback = true;
                    if (loaderRef.this$0.mIBannerAdCallback != null) {
                        loaderRef.this$0.mIBannerAdCallback.onLoadedAd(position, false, error.getLocalizedMessage());
                    }
                    break;
                }
                break;
        }
    }
}
