package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.page.core.R;

/**
 * Binding for layout_adfit_native_full: the views the ad code reaches by id.
 */
public final class LayoutAdfitNativeFullBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final com.kakao.adfit.ads.na.AdFitNativeAdView containerView;

  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final android.widget.TextView bodyTextView;

  @NonNull
  public final android.widget.ImageView profileIconView;

  @NonNull
  public final android.widget.TextView profileNameTextView;

  @NonNull
  public final com.kakao.adfit.ads.na.AdFitMediaView mediaView;

  @NonNull
  public final android.widget.Button callToActionButton;

  @NonNull
  public final android.widget.ImageView adClose;

  @NonNull
  public final android.widget.ImageView progressCloseBtn;

  private LayoutAdfitNativeFullBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull com.kakao.adfit.ads.na.AdFitNativeAdView containerView, @NonNull android.widget.TextView titleTextView, @NonNull android.widget.TextView bodyTextView, @NonNull android.widget.ImageView profileIconView, @NonNull android.widget.TextView profileNameTextView, @NonNull com.kakao.adfit.ads.na.AdFitMediaView mediaView, @NonNull android.widget.Button callToActionButton, @NonNull android.widget.ImageView adClose, @NonNull android.widget.ImageView progressCloseBtn) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.titleTextView = titleTextView;
    this.bodyTextView = bodyTextView;
    this.profileIconView = profileIconView;
    this.profileNameTextView = profileNameTextView;
    this.mediaView = mediaView;
    this.callToActionButton = callToActionButton;
    this.adClose = adClose;
    this.progressCloseBtn = progressCloseBtn;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdfitNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdfitNativeFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_adfit_native_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdfitNativeFullBinding bind(@NonNull View rootView) {
    com.kakao.adfit.ads.na.AdFitNativeAdView containerView = rootView.findViewById(R.id.containerView);
    if (containerView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.containerView));
    }
    android.widget.TextView titleTextView = rootView.findViewById(R.id.titleTextView);
    if (titleTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleTextView));
    }
    android.widget.TextView bodyTextView = rootView.findViewById(R.id.bodyTextView);
    if (bodyTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bodyTextView));
    }
    android.widget.ImageView profileIconView = rootView.findViewById(R.id.profileIconView);
    if (profileIconView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.profileIconView));
    }
    android.widget.TextView profileNameTextView = rootView.findViewById(R.id.profileNameTextView);
    if (profileNameTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.profileNameTextView));
    }
    com.kakao.adfit.ads.na.AdFitMediaView mediaView = rootView.findViewById(R.id.media_view);
    if (mediaView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.media_view));
    }
    android.widget.Button callToActionButton = rootView.findViewById(R.id.callToActionButton);
    if (callToActionButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.callToActionButton));
    }
    android.widget.ImageView adClose = rootView.findViewById(R.id.ad_close);
    if (adClose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_close));
    }
    android.widget.ImageView progressCloseBtn = rootView.findViewById(R.id.progress_close_btn);
    if (progressCloseBtn == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress_close_btn));
    }
    return new LayoutAdfitNativeFullBinding((android.widget.RelativeLayout) rootView, containerView, titleTextView, bodyTextView, profileIconView, profileNameTextView, mediaView, callToActionButton, adClose, progressCloseBtn);
  }
}
