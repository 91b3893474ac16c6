/*
 * Holds the six typed views of layout_rect_admob and fills them from a Google Mobile Ads NativeAd.
 * setNativeAd is the only method that writes to the views. It points the NativeAdView at its
 * headline, body, call-to-action and icon children, copies the ad's text and icon into them, hides
 * assets the ad lacks, and registers the ad with the media view last. getNativeAd returns whatever
 * setNativeAd last stored. The inflate and bind overloads create the concrete subclass through the
 * layout id.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Binding for layout_rect_admob: the views the ad code reaches by id.
 */
public abstract class LayoutRectAdmobBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView nativeAdView;
    @androidx.annotation.NonNull
    public final android.widget.TextView primary;
    @androidx.annotation.NonNull
    public final android.widget.TextView body;
    @androidx.annotation.NonNull
    public final android.widget.Button cta;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final com.google.android.libraries.ads.mobile.sdk.nativead.MediaView mediaView;

    /**
     * The argument order matches slots 1 to 6 in the subclass's sViewsWithIds.
     */
    public LayoutRectAdmobBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView nativeAdView
        , android.widget.TextView primary
        , android.widget.TextView body
        , android.widget.Button cta
        , android.widget.ImageView icon
        , com.google.android.libraries.ads.mobile.sdk.nativead.MediaView mediaView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeAdView = nativeAdView;
        this.primary = primary;
        this.body = body;
        this.cta = cta;
        this.icon = icon;
        this.mediaView = mediaView;
    }
    @androidx.annotation.NonNull
    public static LayoutRectAdmobBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutRectAdmobBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutRectAdmobBinding>inflateInternal(inflater, R.layout.layout_rect_admob, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static LayoutRectAdmobBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutRectAdmobBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutRectAdmobBinding>inflateInternal(inflater, R.layout.layout_rect_admob, null, false, component);
    }
    public static LayoutRectAdmobBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutRectAdmobBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (LayoutRectAdmobBinding)bind(component, view, R.layout.layout_rect_admob);
    }

  @androidx.annotation.Nullable
  private com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd nativeAd;

  @androidx.annotation.Nullable
  public com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd getNativeAd() {
    return nativeAd;
  }

  /**
   * The layout's data variable: binds the ad's headline, body, call to action and icon into the
   * asset views (hiding the empty ones), then registers the ad with the NativeAdView.
   */
  public void setNativeAd(@androidx.annotation.Nullable com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd ad) {
    this.nativeAd = ad;
    if (ad == null) {
      // A null ad only resets the stored reference; the views keep the text, visibility and
      // registration from any earlier ad.
      return;
    }
    nativeAdView.setHeadlineView(primary);
    nativeAdView.setBodyView(body);
    nativeAdView.setCallToActionView(cta);
    // The asset views are all assigned before registerNativeAd runs at the end, so registration
    // sees the full set.
    nativeAdView.setIconView(icon);
    primary.setText(ad.getHeadline());
    boolean hasBody = ad.getBody() != null && !ad.getBody().isEmpty();
    body.setText(ad.getBody());
    // An empty body counts as missing. With a body of "" hasBody is false, the body view becomes
    // GONE, and the headline may wrap to 2 lines instead of 1.
    body.setVisibility(hasBody ? android.view.View.VISIBLE : android.view.View.GONE);
    primary.setMaxLines(hasBody ? 1 : 2);
    boolean hasCta = ad.getCallToAction() != null && !ad.getCallToAction().isEmpty();
    cta.setText(ad.getCallToAction());
    // setText runs even for a null or empty label; only the visibility depends on hasCta.
    cta.setVisibility(hasCta ? android.view.View.VISIBLE : android.view.View.GONE);
    // A missing icon image and an image without a drawable both leave drawable null, and either
    // case hides the icon.
    android.graphics.drawable.Drawable drawable = ad.getIcon() != null ? ad.getIcon().getDrawable() : null;
    if (drawable != null) {
      icon.setVisibility(View.VISIBLE);
      icon.setImageDrawable(drawable);
    } else {
      icon.setVisibility(View.GONE);
    }
    // This runs for every non-null ad, including one with no body, call to action or icon.
    nativeAdView.registerNativeAd(ad, mediaView);
  }

}
