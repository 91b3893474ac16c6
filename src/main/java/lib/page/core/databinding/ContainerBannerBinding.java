/*
 * Wraps a FrameLayout root that has no child views reached by id; both inflate paths and bind only
 * cast the root and store it.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

/**
 * Binding for container_banner: the views the code reaches by id.
 */
public final class ContainerBannerBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  private ContainerBannerBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the add below happens when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.container_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBannerBinding bind(@NonNull View rootView) {
    // No lookups run, so the only failure is a ClassCastException when the root is not a
    // FrameLayout.
    return new ContainerBannerBinding((android.widget.FrameLayout) rootView);
  }
}
