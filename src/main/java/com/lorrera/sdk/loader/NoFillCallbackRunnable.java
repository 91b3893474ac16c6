/*
 * Sends a no-fill result for one ad item as onLoadedAd(position, false, "No fill"). It skips the
 * call when FailCallbackRunnable or another no-fill run has already set the item's
 * sendFailCallback flag.
 */
package com.lorrera.sdk.loader;

public final class NoFillCallbackRunnable implements Runnable {
    public final LorreraNativeAdLoader.LoaderCallbackHolder.LoadRequestHolder holder;
    public final NativeAdItem adItem;
    public final int position;

    public NoFillCallbackRunnable(LorreraNativeAdLoader.LoaderCallbackHolder.LoadRequestHolder holder, NativeAdItem item, int pos) {
        this.holder = holder;
        this.adItem = item;
        this.position = pos;
    }

    @Override
    public final void run() {
        // holder.callback must be a LoaderCallbackHolder, or the cast throws ClassCastException.
        LorreraNativeAdLoader.LoaderCallbackHolder callback = (LorreraNativeAdLoader.LoaderCallbackHolder) holder.callback;
        if (callback.this$0.mIBannerAdCallback != null && !adItem.sendFailCallback) {
            adItem.sendFailCallback = true;
            callback.this$0.mIBannerAdCallback.onLoadedAd(position, false, "No fill");
        }
    }
}
