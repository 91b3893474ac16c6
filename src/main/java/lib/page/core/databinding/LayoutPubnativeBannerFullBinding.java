/*
 * Gives direct, typed access to the four views of layout_pubnative_banner_full under a
 * RelativeLayout root, with no observers or rebinding. Inflate loads the layout and hands the
 * inflated root to bind. Bind looks up each view by id and fails fast if one is absent. The
 * private constructor only stores what bind found.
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
 * Binding for layout_pubnative_banner_full: the views the ad code reaches by id.
 */
public final class LayoutPubnativeBannerFullBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final net.pubnative.lite.sdk.views.HyBidAdView banner;

  @NonNull
  public final net.pubnative.lite.sdk.views.HyBidMRectAdView mrecBanner;

  @NonNull
  public final android.widget.ImageView adClose;

  @NonNull
  public final android.widget.ImageView progressCloseBtn;

  private LayoutPubnativeBannerFullBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull net.pubnative.lite.sdk.views.HyBidAdView banner, @NonNull net.pubnative.lite.sdk.views.HyBidMRectAdView mrecBanner, @NonNull android.widget.ImageView adClose, @NonNull android.widget.ImageView progressCloseBtn) {
    this.rootView = rootView;
    this.banner = banner;
    this.mrecBanner = mrecBanner;
    this.adClose = adClose;
    this.progressCloseBtn = progressCloseBtn;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPubnativeBannerFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller must place getRoot() in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPubnativeBannerFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand afterwards keeps parent available for layout params
    // while making sure bind receives the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_pubnative_banner_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPubnativeBannerFullBinding bind(@NonNull View rootView) {
    // findViewById checks rootView itself and then its whole subtree. The ids are checked in
    // declaration order, so if several views are absent only the first one is reported.
    net.pubnative.lite.sdk.views.HyBidAdView banner = rootView.findViewById(R.id.banner);
    if (banner == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.banner));
    }
    net.pubnative.lite.sdk.views.HyBidMRectAdView mrecBanner = rootView.findViewById(R.id.mrec_banner);
    if (mrecBanner == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mrec_banner));
    }
    android.widget.ImageView adClose = rootView.findViewById(R.id.ad_close);
    if (adClose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_close));
    }
    android.widget.ImageView progressCloseBtn = rootView.findViewById(R.id.progress_close_btn);
    if (progressCloseBtn == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress_close_btn));
    }
    // The cast requires the layout's root to be a RelativeLayout; any other root type throws
    // ClassCastException here.
    return new LayoutPubnativeBannerFullBinding((android.widget.RelativeLayout) rootView, banner, mrecBanner, adClose, progressCloseBtn);
  }
}
