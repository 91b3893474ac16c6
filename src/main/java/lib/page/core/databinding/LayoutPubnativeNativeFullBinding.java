package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.page.core.R;

/**
 * Binding for layout_pubnative_native_full: the views the ad code reaches by id.
 */
public final class LayoutPubnativeNativeFullBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.RelativeLayout background;

  @NonNull
  public final android.widget.FrameLayout adChoices;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.Button ctaText;

  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final android.widget.ImageView mainImage;

  @NonNull
  public final android.widget.ImageView adClose;

  @NonNull
  public final android.widget.ImageView progressCloseBtn;

  private LayoutPubnativeNativeFullBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.RelativeLayout background, @NonNull android.widget.FrameLayout adChoices, @NonNull android.widget.TextView title, @NonNull android.widget.TextView description, @NonNull android.widget.Button ctaText, @NonNull android.widget.ImageView iconImage, @NonNull android.widget.ImageView mainImage, @NonNull android.widget.ImageView adClose, @NonNull android.widget.ImageView progressCloseBtn) {
    this.rootView = rootView;
    this.background = background;
    this.adChoices = adChoices;
    this.title = title;
    this.description = description;
    this.ctaText = ctaText;
    this.iconImage = iconImage;
    this.mainImage = mainImage;
    this.adClose = adClose;
    this.progressCloseBtn = progressCloseBtn;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPubnativeNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPubnativeNativeFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pubnative_native_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPubnativeNativeFullBinding bind(@NonNull View rootView) {
    android.widget.RelativeLayout background = rootView.findViewById(R.id.background);
    if (background == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.background));
    }
    android.widget.FrameLayout adChoices = rootView.findViewById(R.id.ad_choices);
    if (adChoices == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_choices));
    }
    android.widget.TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
    }
    android.widget.TextView description = rootView.findViewById(R.id.description);
    if (description == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.description));
    }
    android.widget.Button ctaText = rootView.findViewById(R.id.cta_text);
    if (ctaText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cta_text));
    }
    android.widget.ImageView iconImage = rootView.findViewById(R.id.icon_image);
    if (iconImage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icon_image));
    }
    android.widget.ImageView mainImage = rootView.findViewById(R.id.main_image);
    if (mainImage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.main_image));
    }
    android.widget.ImageView adClose = rootView.findViewById(R.id.ad_close);
    if (adClose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_close));
    }
    android.widget.ImageView progressCloseBtn = rootView.findViewById(R.id.progress_close_btn);
    if (progressCloseBtn == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress_close_btn));
    }
    return new LayoutPubnativeNativeFullBinding((android.widget.RelativeLayout) rootView, background, adChoices, title, description, ctaText, iconImage, mainImage, adClose, progressCloseBtn);
  }
}
