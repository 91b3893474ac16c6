package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.page.core.R;

/**
 * Binding for layout_yandex_native_full: the views the ad code reaches by id.
 */
public final class LayoutYandexNativeFullBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final com.yandex.mobile.ads.nativeads.NativeAdView viewNativead;

  @NonNull
  public final android.widget.TextView textTitle;

  @NonNull
  public final android.widget.TextView textBody;

  @NonNull
  public final android.widget.Button cta;

  @NonNull
  public final android.widget.TextView textDomain;

  @NonNull
  public final android.widget.ImageView imgFav;

  @NonNull
  public final android.widget.ImageView imgFeedback;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final com.yandex.mobile.ads.nativeads.MediaView mediaView;

  @NonNull
  public final android.widget.TextView textPrice;

  @NonNull
  public final android.widget.TextView textSponsored;

  @NonNull
  public final android.widget.TextView textWarning;

  @NonNull
  public final android.widget.ImageView adClose;

  @NonNull
  public final android.widget.ImageView progressCloseBtn;

  private LayoutYandexNativeFullBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull com.yandex.mobile.ads.nativeads.NativeAdView viewNativead, @NonNull android.widget.TextView textTitle, @NonNull android.widget.TextView textBody, @NonNull android.widget.Button cta, @NonNull android.widget.TextView textDomain, @NonNull android.widget.ImageView imgFav, @NonNull android.widget.ImageView imgFeedback, @NonNull android.widget.ImageView icon, @NonNull com.yandex.mobile.ads.nativeads.MediaView mediaView, @NonNull android.widget.TextView textPrice, @NonNull android.widget.TextView textSponsored, @NonNull android.widget.TextView textWarning, @NonNull android.widget.ImageView adClose, @NonNull android.widget.ImageView progressCloseBtn) {
    this.rootView = rootView;
    this.viewNativead = viewNativead;
    this.textTitle = textTitle;
    this.textBody = textBody;
    this.cta = cta;
    this.textDomain = textDomain;
    this.imgFav = imgFav;
    this.imgFeedback = imgFeedback;
    this.icon = icon;
    this.mediaView = mediaView;
    this.textPrice = textPrice;
    this.textSponsored = textSponsored;
    this.textWarning = textWarning;
    this.adClose = adClose;
    this.progressCloseBtn = progressCloseBtn;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYandexNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYandexNativeFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_yandex_native_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYandexNativeFullBinding bind(@NonNull View rootView) {
    com.yandex.mobile.ads.nativeads.NativeAdView viewNativead = rootView.findViewById(R.id.view_nativead);
    if (viewNativead == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_nativead));
    }
    android.widget.TextView textTitle = rootView.findViewById(R.id.text_title);
    if (textTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_title));
    }
    android.widget.TextView textBody = rootView.findViewById(R.id.text_body);
    if (textBody == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_body));
    }
    android.widget.Button cta = rootView.findViewById(R.id.cta);
    if (cta == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cta));
    }
    android.widget.TextView textDomain = rootView.findViewById(R.id.text_domain);
    if (textDomain == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_domain));
    }
    android.widget.ImageView imgFav = rootView.findViewById(R.id.img_fav);
    if (imgFav == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.img_fav));
    }
    android.widget.ImageView imgFeedback = rootView.findViewById(R.id.img_feedback);
    if (imgFeedback == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.img_feedback));
    }
    android.widget.ImageView icon = rootView.findViewById(R.id.icon);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icon));
    }
    com.yandex.mobile.ads.nativeads.MediaView mediaView = rootView.findViewById(R.id.media_view);
    if (mediaView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.media_view));
    }
    android.widget.TextView textPrice = rootView.findViewById(R.id.text_price);
    if (textPrice == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_price));
    }
    android.widget.TextView textSponsored = rootView.findViewById(R.id.text_sponsored);
    if (textSponsored == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_sponsored));
    }
    android.widget.TextView textWarning = rootView.findViewById(R.id.text_warning);
    if (textWarning == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_warning));
    }
    android.widget.ImageView adClose = rootView.findViewById(R.id.ad_close);
    if (adClose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_close));
    }
    android.widget.ImageView progressCloseBtn = rootView.findViewById(R.id.progress_close_btn);
    if (progressCloseBtn == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress_close_btn));
    }
    return new LayoutYandexNativeFullBinding((android.widget.RelativeLayout) rootView, viewNativead, textTitle, textBody, cta, textDomain, imgFav, imgFeedback, icon, mediaView, textPrice, textSponsored, textWarning, adClose, progressCloseBtn);
  }
}
