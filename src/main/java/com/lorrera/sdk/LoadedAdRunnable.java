/*
 * Runs on the main thread once a banner load result arrives. It hides the loading spinner, then
 * either attaches the inner banner to its container (loaded) or detaches it (not loaded). It also
 * shows and enables the no-ad placeholder only when nothing loaded.
 */
package com.lorrera.sdk;

import android.view.View;

class LoadedAdRunnable implements Runnable {
    /**
     * Wraps the listener only to reach its outer LorreraPointBannerView, whose package-private
     * views this runnable changes.
     */
    public final LorreraPointBannerView.BannerAdListener owner;
    public final boolean loaded;

    public LoadedAdRunnable(final LorreraPointBannerView.BannerAdListener owner, final boolean loaded) {
        this.owner = owner;
        this.loaded = loaded;
    }

    @Override
    public final void run() {
        final LorreraPointBannerView pointBannerView = this.owner.pointBannerView;
        if (pointBannerView.progressBar != null) {
            pointBannerView.progressBar.setVisibility(View.GONE);
        }

        if (loaded) {
            // addView throws IllegalStateException for a child that already has a parent, so a
            // repeated successful load must not add the banner twice.
            if (pointBannerView.mBannerView.getParent() == null) {
                pointBannerView.mBannerContainer.addView(pointBannerView.mBannerView);
            }
        } else {
            pointBannerView.mBannerContainer.removeView(pointBannerView.mBannerView);
        }

        // The layout may lack the placeholder, so it is null-checked. Its clickable flag follows
        // its visibility.
        if (pointBannerView.imageViewNoAdDefault != null) {
            if (loaded) {
                pointBannerView.imageViewNoAdDefault.setVisibility(View.GONE);
                pointBannerView.imageViewNoAdDefault.setClickable(false);
            } else {
                pointBannerView.imageViewNoAdDefault.setVisibility(View.VISIBLE);
                pointBannerView.imageViewNoAdDefault.setClickable(true);
            }
        }

    }
}
