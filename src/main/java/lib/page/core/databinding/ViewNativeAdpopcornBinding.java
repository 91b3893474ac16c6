/*
 * Wraps the view_native_adpopcorn tree and seven views found inside it, without using the data
 * binding library. inflate builds the tree and hands its root to bind. bind looks up each id in a
 * fixed order and throws on the first one missing. Only after every lookup succeeds does bind call
 * the private constructor, so every field of an instance is non-null.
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
 * Binding for view_native_adpopcorn: the views the ad code reaches by id.
 */
public final class ViewNativeAdpopcornBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as the concrete RelativeLayout type.
   */
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.ImageView apsspNativeAdIconImage1;

  @NonNull
  public final android.widget.TextView apsspNativeAdTitle1;

  @NonNull
  public final android.widget.TextView apsspNativeAdDesc1;

  @NonNull
  public final android.widget.ImageView apsspNativeAdMainImage1;

  @NonNull
  public final android.widget.TextView apsspNativeAdCtatext1;

  @NonNull
  public final android.widget.ImageView adClose;

  @NonNull
  public final android.widget.ImageView progressCloseBtn;

  /**
   * Reached only from bind, after all seven lookups have succeeded.
   */
  private ViewNativeAdpopcornBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.ImageView apsspNativeAdIconImage1, @NonNull android.widget.TextView apsspNativeAdTitle1, @NonNull android.widget.TextView apsspNativeAdDesc1, @NonNull android.widget.ImageView apsspNativeAdMainImage1, @NonNull android.widget.TextView apsspNativeAdCtatext1, @NonNull android.widget.ImageView adClose, @NonNull android.widget.ImageView progressCloseBtn) {
    this.rootView = rootView;
    this.apsspNativeAdIconImage1 = apsspNativeAdIconImage1;
    this.apsspNativeAdTitle1 = apsspNativeAdTitle1;
    this.apsspNativeAdDesc1 = apsspNativeAdDesc1;
    this.apsspNativeAdMainImage1 = apsspNativeAdMainImage1;
    this.apsspNativeAdCtatext1 = apsspNativeAdCtatext1;
    this.adClose = adClose;
    this.progressCloseBtn = progressCloseBtn;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    // Returns the same instance that bind cast, so it is always a RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ViewNativeAdpopcornBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes have nothing to resolve against and the tree
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativeAdpopcornBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true, inflate would return the parent instead
    // of the layout root, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.view_native_adpopcorn, parent, false);
    if (attachToParent) {
      // Adds the root with the layout params that were built from parent during inflation.
      parent.addView(root);
    }
    // Missing ids are reported by bind, so a broken layout fails here rather than later.
    return bind(root);
  }

  @NonNull
  public static ViewNativeAdpopcornBinding bind(@NonNull View rootView) {
    // findViewById searches rootView and all its descendants, so each id may sit at any depth.
    android.widget.ImageView apsspNativeAdIconImage1 = rootView.findViewById(R.id.apssp_native_ad_icon_image1);
    if (apsspNativeAdIconImage1 == null) {
      // getResourceName puts the full resource name of the missing id in the message, not just its
      // number.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.apssp_native_ad_icon_image1));
    }
    android.widget.TextView apsspNativeAdTitle1 = rootView.findViewById(R.id.apssp_native_ad_title1);
    if (apsspNativeAdTitle1 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.apssp_native_ad_title1));
    }
    android.widget.TextView apsspNativeAdDesc1 = rootView.findViewById(R.id.apssp_native_ad_desc1);
    if (apsspNativeAdDesc1 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.apssp_native_ad_desc1));
    }
    android.widget.ImageView apsspNativeAdMainImage1 = rootView.findViewById(R.id.apssp_native_ad_main_image1);
    if (apsspNativeAdMainImage1 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.apssp_native_ad_main_image1));
    }
    // Lookups run in field order, so when several ids are missing only the first one found missing
    // is reported.
    android.widget.TextView apsspNativeAdCtatext1 = rootView.findViewById(R.id.apssp_native_ad_ctatext1);
    if (apsspNativeAdCtatext1 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.apssp_native_ad_ctatext1));
    }
    android.widget.ImageView adClose = rootView.findViewById(R.id.ad_close);
    if (adClose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_close));
    }
    android.widget.ImageView progressCloseBtn = rootView.findViewById(R.id.progress_close_btn);
    if (progressCloseBtn == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress_close_btn));
    }
    // Throws ClassCastException if rootView is not a RelativeLayout, even after every id was
    // found.
    return new ViewNativeAdpopcornBinding((android.widget.RelativeLayout) rootView, apsspNativeAdIconImage1, apsspNativeAdTitle1, apsspNativeAdDesc1, apsspNativeAdMainImage1, apsspNativeAdCtatext1, adClose, progressCloseBtn);
  }
}
