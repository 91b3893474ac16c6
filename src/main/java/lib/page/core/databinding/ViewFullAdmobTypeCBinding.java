package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.page.core.R;

/**
 * Binding for view_full_admob_type_c: the views the ad code reaches by id.
 */
public final class ViewFullAdmobTypeCBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView nativeAdView;

  @NonNull
  public final android.widget.TextView primary;

  @NonNull
  public final android.widget.TextView secondary;

  @NonNull
  public final android.widget.TextView body;

  @NonNull
  public final android.widget.TextView infoField;

  @NonNull
  public final android.widget.Button cta;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final com.google.android.libraries.ads.mobile.sdk.nativead.MediaView mediaView;

  @NonNull
  public final android.widget.Button adClose;

  private ViewFullAdmobTypeCBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView nativeAdView, @NonNull android.widget.TextView primary, @NonNull android.widget.TextView secondary, @NonNull android.widget.TextView body, @NonNull android.widget.TextView infoField, @NonNull android.widget.Button cta, @NonNull android.widget.ImageView icon, @NonNull com.google.android.libraries.ads.mobile.sdk.nativead.MediaView mediaView, @NonNull android.widget.Button adClose) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.secondary = secondary;
    this.body = body;
    this.infoField = infoField;
    this.cta = cta;
    this.icon = icon;
    this.mediaView = mediaView;
    this.adClose = adClose;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFullAdmobTypeCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFullAdmobTypeCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_full_admob_type_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFullAdmobTypeCBinding bind(@NonNull View rootView) {
    com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView nativeAdView = rootView.findViewById(R.id.native_ad_view);
    if (nativeAdView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.native_ad_view));
    }
    android.widget.TextView primary = rootView.findViewById(R.id.primary);
    if (primary == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.primary));
    }
    android.widget.TextView secondary = rootView.findViewById(R.id.secondary);
    if (secondary == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.secondary));
    }
    android.widget.TextView body = rootView.findViewById(R.id.body);
    if (body == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.body));
    }
    android.widget.TextView infoField = rootView.findViewById(R.id.info_field);
    if (infoField == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.info_field));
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
    android.widget.Button adClose = rootView.findViewById(R.id.ad_close);
    if (adClose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_close));
    }
    return new ViewFullAdmobTypeCBinding((android.widget.RelativeLayout) rootView, nativeAdView, primary, secondary, body, infoField, cta, icon, mediaView, adClose);
  }
}
