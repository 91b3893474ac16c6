/*
 * Sends a successful load for a position as onLoadedAd(position, true, ""). Unlike the failure
 * runnables, it neither reads nor sets sendFailCallback, so every run calls back while a callback
 * is registered.
 */
package com.lorrera.sdk.loader;

public final class SuccessCallbackRunnable implements Runnable {
    public final LorreraNativeAdLoader.LoaderCallbackHolder.LoadRequestHolder holder;
    public final int position;

    public SuccessCallbackRunnable(LorreraNativeAdLoader.LoaderCallbackHolder.LoadRequestHolder holder, int pos) {
        this.holder = holder;
        this.position = pos;
    }

    @Override
    public final void run() {
        LorreraNativeAdLoader.LoaderCallbackHolder callback = (LorreraNativeAdLoader.LoaderCallbackHolder) holder.callback;
        if (callback.this$0.mIBannerAdCallback != null) {
            callback.this$0.mIBannerAdCallback.onLoadedAd(position, true, "");
        }
    }
}
