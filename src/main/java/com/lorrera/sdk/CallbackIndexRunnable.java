package com.lorrera.sdk;

/**
 * A step without a result, on the main thread; the index says whose and which: 3 the unit's
 * configuration could not be had (LorreraBannerWithArticleView: no server interval, go on with the
 * view type and the ad), 4 a network adapter loaded (MediationCallback: its view is shown).
 */
final class CallbackIndexRunnable implements Runnable {
    private final Object owner;
    private final int index;

    CallbackIndexRunnable(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 3: {
                LorreraBannerWithArticleView view = (LorreraBannerWithArticleView) owner;
                view.mServerInterval = -1;
                view.requestFrameCodeAnLoadAd();
                return;
            }
            case 4: {
                LorreraBannerWithArticleView view = ((MediationCallback) owner).owner;
                view.mBannerAdapter = view.mediationManager.getCurrentAdapter();
                Object adView = view.mBannerAdapter == null ? null : view.mBannerAdapter.getAdView();
                if (!(adView instanceof android.view.View)) {
                    view.responseFailMessage("NO AD View");
                    return;
                }
                view.bannerWithArticleViewModel.showAdapterView((android.view.View) adView);
                ApiResultRunnable.showContainer(view);
                view.responseSuccessMessage();
                return;
            }
            default:
                throw new IllegalArgumentException("CallbackIndexRunnable " + index);
        }
    }
}
