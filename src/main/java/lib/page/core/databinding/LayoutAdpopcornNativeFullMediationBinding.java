/*
 * Binds layout_adpopcorn_native_full_mediation with plain view binding. It finds the AdPopcorn
 * native ad view by id and binds the nested layout under adpopcorn_native_ad_view with its own
 * ViewNativeAdpopcornBinding. The inflate methods end in bind, and the private constructor is
 * reached only from bind, after both lookups have succeeded.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.page.core.R;

/**
 * Binding for layout_adpopcorn_native_full_mediation: the views the ad code reaches by id.
 */
public final class LayoutAdpopcornNativeFullMediationBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd adpopcornNativeAd;

  @NonNull
  public final ViewNativeAdpopcornBinding adpopcornNativeAdView;

  private LayoutAdpopcornNativeFullMediationBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd adpopcornNativeAd, @NonNull ViewNativeAdpopcornBinding adpopcornNativeAdView) {
    this.rootView = rootView;
    this.adpopcornNativeAd = adpopcornNativeAd;
    this.adpopcornNativeAdView = adpopcornNativeAdView;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdpopcornNativeFullMediationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdpopcornNativeFullMediationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root for bind; attaching is done by hand
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_adpopcorn_native_full_mediation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdpopcornNativeFullMediationBinding bind(@NonNull View rootView) {
    // This view is checked first, so if both views are missing the error names
    // adpopcorn_native_ad.
    com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd adpopcornNativeAd = rootView.findViewById(R.id.adpopcorn_native_ad);
    if (adpopcornNativeAd == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adpopcorn_native_ad));
    }
    View adpopcornNativeAdViewView = rootView.findViewById(R.id.adpopcorn_native_ad_view);
    if (adpopcornNativeAdViewView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adpopcorn_native_ad_view));
    }
    // The included layout's views are looked up by ViewNativeAdpopcornBinding.bind within that
    // subtree only.
    ViewNativeAdpopcornBinding adpopcornNativeAdView = ViewNativeAdpopcornBinding.bind(adpopcornNativeAdViewView);
    // The root is cast to RelativeLayout, so a different root type throws ClassCastException here.
    return new LayoutAdpopcornNativeFullMediationBinding((android.widget.RelativeLayout) rootView, adpopcornNativeAd, adpopcornNativeAdView);
  }
}
