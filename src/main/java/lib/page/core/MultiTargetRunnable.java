/*
 * Carries one deferred ad or adapter update as a Runnable; kind chooses the branch, and target and
 * argument are cast to the types that branch expects. Kinds 13 and 14 report a LoadAdError to a
 * RectAdmob or RectAdmob_N as a failure string. Kind 15 either binds a freshly loaded NativeAd
 * into a RectAdmob_N's view binding or destroys it. Every other kind, including 0 to 12, ends in
 * SmartFrameAdapter.updateUI with the argument cast to AdDataFrameModel.
 */
package lib.page.core;

import android.view.View;


import com.google.android.libraries.ads.mobile.sdk.common.Ad;
import com.google.android.libraries.ads.mobile.sdk.common.Image;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.lorrera.adapters.SmartFrameAdapter;
import com.lorrera.sdk.models.AdDataFrameModel;




import lib.page.core.ad.rectangle.modules.RectAdmob;
import lib.page.core.ad.rectangle.modules.RectAdmob_N;
import lib.page.core.ad.rectangle.modules.RectAdmobNativeAdEvents;


// Shared runnable that dispatches to one of several targets, selected by kind
public final class MultiTargetRunnable
        implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiTargetRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 13:
                String description = ((LoadAdError) argument).toString();
                ((RectAdmob) target).onFail(description);
                return;
            case 14:
                // Unlike kind 13, kind 14 expects the error in target and the receiver in
                // argument, so a kind 14 runnable must be built with them in that order.
                LoadAdError native_error = (LoadAdError) target;
                LoadAdError.ErrorCode code = native_error.getCode();
                String message = native_error.getMessage();
                String msg = "\n           code: " + code + ", message: " + message + "\n          \"";
                ((RectAdmob_N) argument).onFail(msg);
                return;
            case 15:
                RectAdmob_N ad = (RectAdmob_N) target;
                boolean isDestoryed = ad.getActivity().isDestroyed();
                NativeAd native_ad = (NativeAd) argument;

                // If the activity is destroyed, finishing or changing configuration, only the new
                // NativeAd is destroyed. In that case ad.nativeAd, onLoad and onFail are left
                // untouched.
                if (isDestoryed || ad.getActivity().isFinishing() || ad.getActivity().isChangingConfigurations()) {
                    native_ad.destroy();
                } else {
                    // The earlier ad is destroyed before the field is overwritten, so it is no
                    // longer referenced from ad after the swap.
                    Ad loadedAd = ad.nativeAd;
                    if (loadedAd != null) {
                        loadedAd.destroy();
                    }
                    ad.nativeAd = native_ad;
                    try {
                        native_ad.getStore();
                        native_ad.getAdvertiser();
                        String headline = native_ad.getHeadline();
                        String body = native_ad.getBody();
                        String cta = native_ad.getCallToAction();
                        native_ad.getStarRating();
                        Image icon = native_ad.getIcon();

                        // The asset views are set and filled first, and registerNativeAd with
                        // mediaView comes last.
                        ad.getAdmobBinding().nativeAdView.setCallToActionView(ad.getAdmobBinding().cta);
                        ad.getAdmobBinding().nativeAdView.setHeadlineView(ad.getAdmobBinding().primary);

                        ad.getAdmobBinding().primary.setText(headline);
                        ad.getAdmobBinding().cta.setText(cta);

                        if (icon != null) {
                            ad.getAdmobBinding().icon.setVisibility(View.VISIBLE);
                            ad.getAdmobBinding().icon.setImageDrawable(icon.getDrawable());
                        } else {
                            ad.getAdmobBinding().icon.setVisibility(View.GONE);
                        }

                        // The binding's body view may be null; when it is, the body text is
                        // dropped and no body view is registered.
                        if (ad.getAdmobBinding().body != null) {
                            ad.getAdmobBinding().body.setText(body);
                            ad.getAdmobBinding().nativeAdView.setBodyView(ad.getAdmobBinding().body);
                        }
                        ad.getAdmobBinding().nativeAdView.registerNativeAd(native_ad, ad.getAdmobBinding().mediaView);
                    } catch (Exception e) {
                        e.printStackTrace();
                        native_ad.destroy();
                        ad.nativeAd = null;
                        ad.onFail(String.valueOf(e));
                        return;
                    }

                    // Runs only when the binding block above completed.
                    ad.onLoad();
                    native_ad.setAdEventCallback(new RectAdmobNativeAdEvents(ad, native_ad));
                }
                return;
        }
        ((SmartFrameAdapter) target).updateUI((AdDataFrameModel) argument);
    }
}
