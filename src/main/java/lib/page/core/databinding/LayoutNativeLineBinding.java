/*
 * Gives typed access to the six id-bearing views of layout_native_line, under a RelativeLayout
 * root. inflate inflates the layout detached, optionally adds it to the parent, then delegates to
 * bind. bind looks up the views in field order and throws NullPointerException at the first
 * missing id. The returned object only stores the references and leaves filling the views to its
 * callers.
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
 * Binding for layout_native_line: the LINE (FIVE) native banner views BannerLine_N fills.
 */
public final class LayoutNativeLineBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  /**
   * A FrameLayout, not an ImageView, so it holds child views rather than showing an image itself.
   */
  @NonNull
  public final android.widget.FrameLayout viewMainImage;

  @NonNull
  public final android.widget.ImageView imgIcon;

  @NonNull
  public final android.widget.TextView textTitle;

  @NonNull
  public final android.widget.TextView textDesc;

  /**
   * An ImageView; the code attaches no behaviour to it here.
   */
  @NonNull
  public final android.widget.ImageView viewInfo;

  /**
   * A Button; its text and listener are left to the caller.
   */
  @NonNull
  public final android.widget.Button btnCta;

  private LayoutNativeLineBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.FrameLayout viewMainImage, @NonNull android.widget.ImageView imgIcon, @NonNull android.widget.TextView textTitle, @NonNull android.widget.TextView textDesc, @NonNull android.widget.ImageView viewInfo, @NonNull android.widget.Button btnCta) {
    this.rootView = rootView;
    this.viewMainImage = viewMainImage;
    this.imgIcon = imgIcon;
    this.textTitle = textTitle;
    this.textDesc = textDesc;
    this.viewInfo = viewInfo;
    this.btnCta = btnCta;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so bind sees the layout's own
    // root.
    View root = inflater.inflate(R.layout.layout_native_line, parent, false);
    // parent is dereferenced only here and must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeLineBinding bind(@NonNull View rootView) {
    // The result is cast to FrameLayout on assignment; any other class under view_main_image
    // throws ClassCastException.
    android.widget.FrameLayout viewMainImage = rootView.findViewById(R.id.view_main_image);
    if (viewMainImage == null) {
      // getResourceName gives the full resource name of the missing id for the message; later
      // views are not checked once one fails.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_main_image));
    }
    android.widget.ImageView imgIcon = rootView.findViewById(R.id.img_icon);
    if (imgIcon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.img_icon));
    }
    android.widget.TextView textTitle = rootView.findViewById(R.id.text_title);
    if (textTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_title));
    }
    android.widget.TextView textDesc = rootView.findViewById(R.id.text_desc);
    if (textDesc == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_desc));
    }
    android.widget.ImageView viewInfo = rootView.findViewById(R.id.view_info);
    if (viewInfo == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_info));
    }
    android.widget.Button btnCta = rootView.findViewById(R.id.btn_cta);
    if (btnCta == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_cta));
    }
    // The cast requires the layout's root element to be a RelativeLayout; the other arguments
    // follow the constructor order.
    return new LayoutNativeLineBinding((android.widget.RelativeLayout) rootView, viewMainImage, imgIcon, textTitle, textDesc, viewInfo, btnCta);
  }
}
