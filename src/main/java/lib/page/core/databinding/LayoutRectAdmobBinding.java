package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.page.core.R;

/**
 * Binding for layout_rect_admob: the views the ad code reaches by id.
 */
public final class LayoutRectAdmobBinding implements ViewBinding {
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

  private LayoutRectAdmobBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView nativeAdView, @NonNull android.widget.TextView primary, @NonNull android.widget.TextView body, @NonNull android.widget.Button cta, @NonNull android.widget.ImageView icon, @NonNull com.google.android.libraries.ads.mobile.sdk.nativead.MediaView mediaView) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.mediaView = mediaView;
  }

  @Nullable
  private com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd nativeAd;

  @Nullable
  public com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd getNativeAd() {
    return nativeAd;
  }

  /**
   * The layout's data variable: binds the ad's headline, body, call to action and icon into the
   * asset views (hiding the empty ones), then registers the ad with the NativeAdView.
   */
  public void setNativeAd(@Nullable com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd ad) {
    this.nativeAd = ad;
    if (ad == null) {
      return;
    }
    nativeAdView.setHeadlineView(primary);
    nativeAdView.setBodyView(body);
    nativeAdView.setCallToActionView(cta);
    nativeAdView.setIconView(icon);
    primary.setText(ad.getHeadline());
    boolean hasBody = ad.getBody() != null && !ad.getBody().isEmpty();
    body.setText(ad.getBody());
    body.setVisibility(hasBody ? View.VISIBLE : View.GONE);
    primary.setMaxLines(hasBody ? 1 : 2);
    boolean hasCta = ad.getCallToAction() != null && !ad.getCallToAction().isEmpty();
    cta.setText(ad.getCallToAction());
    cta.setVisibility(hasCta ? View.VISIBLE : View.GONE);
    android.graphics.drawable.Drawable drawable = ad.getIcon() != null ? ad.getIcon().getDrawable() : null;
    if (drawable != null) {
      icon.setVisibility(View.VISIBLE);
      icon.setImageDrawable(drawable);
    } else {
      icon.setVisibility(View.GONE);
    }
    nativeAdView.registerNativeAd(ad, mediaView);
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRectAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRectAdmobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rect_admob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRectAdmobBinding bind(@NonNull View rootView) {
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
    return new LayoutRectAdmobBinding((android.widget.RelativeLayout) rootView, nativeAdView, primary, body, cta, icon, mediaView);
  }
}
