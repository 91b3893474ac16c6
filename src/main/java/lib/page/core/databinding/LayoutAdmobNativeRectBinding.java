package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.page.core.R;

/**
 * Binding for layout_admob_native_rect: the views the ad code reaches by id.
 */
public final class LayoutAdmobNativeRectBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView nativeAdView;

  @NonNull
  public final android.widget.TextView primary;

  @NonNull
  public final android.widget.TextView body;

  @NonNull
  public final android.widget.Button cta;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final com.google.android.libraries.ads.mobile.sdk.nativead.MediaView mediaView;

  private LayoutAdmobNativeRectBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView nativeAdView, @NonNull android.widget.TextView primary, @NonNull android.widget.TextView body, @NonNull android.widget.Button cta, @NonNull android.widget.ImageView icon, @NonNull com.google.android.libraries.ads.mobile.sdk.nativead.MediaView mediaView) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.mediaView = mediaView;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdmobNativeRectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdmobNativeRectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_admob_native_rect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdmobNativeRectBinding bind(@NonNull View rootView) {
    com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView nativeAdView = rootView.findViewById(R.id.native_ad_view);
    if (nativeAdView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.native_ad_view));
    }
    android.widget.TextView primary = rootView.findViewById(R.id.primary);
    if (primary == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.primary));
    }
    android.widget.TextView body = rootView.findViewById(R.id.body);
    if (body == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.body));
    }
    android.widget.Button cta = rootView.findViewById(R.id.cta);
    if (cta == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cta));
    }
    android.widget.ImageView icon = rootView.findViewById(R.id.icon);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icon));
    }
    com.google.android.libraries.ads.mobile.sdk.nativead.MediaView mediaView = rootView.findViewById(R.id.media_view);
    if (mediaView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.media_view));
    }
    return new LayoutAdmobNativeRectBinding((android.widget.RelativeLayout) rootView, nativeAdView, primary, body, cta, icon, mediaView);
  }
}
