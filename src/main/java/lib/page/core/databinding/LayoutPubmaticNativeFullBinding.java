package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.page.core.R;

/**
 * Binding for layout_pubmatic_native_full: the views the ad code reaches by id.
 */
public final class LayoutPubmaticNativeFullBinding implements ViewBinding {
  @NonNull
  private final com.pubmatic.sdk.nativead.views.POBNativeAdMediumTemplateView rootView;

  @NonNull
  public final android.widget.ImageView adIcon;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final android.widget.ImageView mainImage;

  @NonNull
  public final android.widget.Button ctaText;

  @NonNull
  public final android.widget.ImageView adClose;

  private LayoutPubmaticNativeFullBinding(@NonNull com.pubmatic.sdk.nativead.views.POBNativeAdMediumTemplateView rootView, @NonNull android.widget.ImageView adIcon, @NonNull android.widget.TextView title, @NonNull android.widget.TextView description, @NonNull android.widget.ImageView iconImage, @NonNull android.widget.ImageView mainImage, @NonNull android.widget.Button ctaText, @NonNull android.widget.ImageView adClose) {
    this.rootView = rootView;
    this.adIcon = adIcon;
    this.title = title;
    this.description = description;
    this.iconImage = iconImage;
    this.mainImage = mainImage;
    this.ctaText = ctaText;
    this.adClose = adClose;
  }

  @Override
  @NonNull
  public com.pubmatic.sdk.nativead.views.POBNativeAdMediumTemplateView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPubmaticNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPubmaticNativeFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pubmatic_native_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPubmaticNativeFullBinding bind(@NonNull View rootView) {
    android.widget.ImageView adIcon = rootView.findViewById(R.id.ad_icon);
    if (adIcon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_icon));
    }
    android.widget.TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
    }
    android.widget.TextView description = rootView.findViewById(R.id.description);
    if (description == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.description));
    }
    android.widget.ImageView iconImage = rootView.findViewById(R.id.icon_image);
    if (iconImage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icon_image));
    }
    android.widget.ImageView mainImage = rootView.findViewById(R.id.main_image);
    if (mainImage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.main_image));
    }
    android.widget.Button ctaText = rootView.findViewById(R.id.cta_text);
    if (ctaText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cta_text));
    }
    android.widget.ImageView adClose = rootView.findViewById(R.id.ad_close);
    if (adClose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_close));
    }
    return new LayoutPubmaticNativeFullBinding((com.pubmatic.sdk.nativead.views.POBNativeAdMediumTemplateView) rootView, adIcon, title, description, iconImage, mainImage, ctaText, adClose);
  }
}
