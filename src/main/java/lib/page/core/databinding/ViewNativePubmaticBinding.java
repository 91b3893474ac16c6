/*
 * Wraps the view_native_pubmatic tree and five views inside it, without the data binding library.
 * inflate builds the tree and passes its root to bind. bind finds each id in order and throws on
 * the first one missing. Only after every lookup succeeds does bind build the binding, so an
 * instance never holds a null view.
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
 * Binding for view_native_pubmatic: the views the ad code reaches by id.
 */
public final class ViewNativePubmaticBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as its concrete RelativeLayout type.
   */
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final com.pubmatic.sdk.nativead.views.POBNativeAdSmallTemplateView background;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView desc;

  @NonNull
  public final android.widget.Button ctaText;

  @NonNull
  public final android.widget.ImageView iconImage;

  /**
   * Called only from bind once all five lookups have succeeded.
   */
  private ViewNativePubmaticBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull com.pubmatic.sdk.nativead.views.POBNativeAdSmallTemplateView background, @NonNull android.widget.TextView title, @NonNull android.widget.TextView desc, @NonNull android.widget.Button ctaText, @NonNull android.widget.ImageView iconImage) {
    this.rootView = rootView;
    this.background = background;
    this.title = title;
    this.desc = desc;
    this.ctaText = ctaText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativePubmaticBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied and the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativePubmaticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent, which bind
    // needs as its search start.
    View root = inflater.inflate(R.layout.view_native_pubmatic, parent, false);
    if (attachToParent) {
      // Adds the root using the layout params generated from parent during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNativePubmaticBinding bind(@NonNull View rootView) {
    // Ids are checked in this order; if several are missing, only the first one, starting with
    // background, is named in the exception.
    com.pubmatic.sdk.nativead.views.POBNativeAdSmallTemplateView background = rootView.findViewById(R.id.background);
    if (background == null) {
      // getResourceName gives the missing id's full resource name in the message instead of a bare
      // number.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.background));
    }
    android.widget.TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
    }
    android.widget.TextView desc = rootView.findViewById(R.id.desc);
    if (desc == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.desc));
    }
    android.widget.Button ctaText = rootView.findViewById(R.id.cta_text);
    if (ctaText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cta_text));
    }
    android.widget.ImageView iconImage = rootView.findViewById(R.id.icon_image);
    if (iconImage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icon_image));
    }
    // The cast throws ClassCastException if the given root is not a RelativeLayout, even after
    // every id was found.
    return new ViewNativePubmaticBinding((android.widget.RelativeLayout) rootView, background, title, desc, ctaText, iconImage);
  }
}
