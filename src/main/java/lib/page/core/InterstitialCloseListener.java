/*
 * Serves as both the close and the skip listener of a CloseableContainer, turning each callback
 * into the matching button call on the stored InterstitialViewModel.
 */
package lib.page.core;

import net.pubnative.lite.sdk.interstitial.viewModel.InterstitialViewModel;
import net.pubnative.lite.sdk.views.CloseableContainer;

public final class InterstitialCloseListener implements CloseableContainer.OnCloseListener, CloseableContainer.OnSkipListener {
    public final InterstitialViewModel viewModel;

    /**
     * Because it implements both interfaces, one instance can be registered for both listener
     * roles.
     */
    public InterstitialCloseListener(InterstitialViewModel interstitialViewModel) {
        this.viewModel = interstitialViewModel;
    }

    @Override // net.pubnative.lite.sdk.views.CloseableContainer.OnCloseListener
    public final void onClose() {
        this.viewModel.closeButtonClicked();
    }

    @Override // net.pubnative.lite.sdk.views.CloseableContainer.OnSkipListener
    public final void onSkip() {
        this.viewModel.skipButtonClicked();
    }
}
