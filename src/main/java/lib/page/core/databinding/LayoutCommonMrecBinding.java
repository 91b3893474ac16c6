/*
 * ViewBinding for layout_common_mrec. bind looks up the banner FrameLayout, the btnClose image and
 * the progress close image under the given root, failing with NullPointerException on the first
 * absent id. It then stores them with the root cast to RelativeLayout. inflate inflates the
 * layout, attaches it to parent only when asked, and delegates to bind, so both routes run the
 * same checks.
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
 * Binding for layout_common_mrec: the views the ad code reaches by id.
 */
public final class LayoutCommonMrecBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.FrameLayout banner;

  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.ImageView progressCloseBtn;

  private LayoutCommonMrecBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.FrameLayout banner, @NonNull android.widget.ImageView btnClose, @NonNull android.widget.ImageView progressCloseBtn) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnClose = btnClose;
    this.progressCloseBtn = progressCloseBtn;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonMrecBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonMrecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attachment is done separately so root stays the
    // inflated view.
    View root = inflater.inflate(R.layout.layout_common_mrec, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonMrecBinding bind(@NonNull View rootView) {
    // Each lookup covers rootView and its whole subtree.
    android.widget.FrameLayout banner = rootView.findViewById(R.id.banner);
    if (banner == null) {
      // The message carries the id's resource name.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.banner));
    }
    android.widget.ImageView btnClose = rootView.findViewById(R.id.btn_close);
    if (btnClose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_close));
    }
    android.widget.ImageView progressCloseBtn = rootView.findViewById(R.id.progress_close_btn);
    if (progressCloseBtn == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress_close_btn));
    }
    // rootView must be a RelativeLayout or this cast fails.
    return new LayoutCommonMrecBinding((android.widget.RelativeLayout) rootView, banner, btnClose, progressCloseBtn);
  }
}
