package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.page.core.R;

/**
 * Binding for layout_lorrera_native_full: the views the ad code reaches by id.
 */
public final class LayoutLorreraNativeFullBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.ImageView progressCloseBtn;

  @NonNull
  public final android.widget.ImageView adClose;

  @NonNull
  public final android.widget.FrameLayout viewRoot;

  private LayoutLorreraNativeFullBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.ImageView progressCloseBtn, @NonNull android.widget.ImageView adClose, @NonNull android.widget.FrameLayout viewRoot) {
    this.rootView = rootView;
    this.progressCloseBtn = progressCloseBtn;
    this.adClose = adClose;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLorreraNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLorreraNativeFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lorrera_native_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLorreraNativeFullBinding bind(@NonNull View rootView) {
    android.widget.ImageView progressCloseBtn = rootView.findViewById(R.id.progress_close_btn);
    if (progressCloseBtn == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress_close_btn));
    }
    android.widget.ImageView adClose = rootView.findViewById(R.id.ad_close);
    if (adClose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_close));
    }
    android.widget.FrameLayout viewRoot = rootView.findViewById(R.id.view_root);
    if (viewRoot == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_root));
    }
    return new LayoutLorreraNativeFullBinding((android.widget.RelativeLayout) rootView, progressCloseBtn, adClose, viewRoot);
  }
}
