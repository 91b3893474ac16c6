/*
 * Binds layout_exelbid_native_full_mediation, whose RelativeLayout root holds an included native
 * container and a FrameLayout for a second native ad. bind first finds the included container and
 * passes it to LayoutExelbidNativeFullBinding.bind, which requires that container to be a
 * RelativeLayout with its own two close image ids. It then finds the FrameLayout, and any missing
 * id throws NullPointerException naming it. inflate inflates the layout and goes through the same
 * bind.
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
 * Binding for layout_exelbid_native_full_mediation: the views the ad code reaches by id.
 */
public final class LayoutExelbidNativeFullMediationBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  /**
   * Nested binding; reach the container view through its getRoot.
   */
  @NonNull
  public final LayoutExelbidNativeFullBinding exelbidNativeContainer;

  @NonNull
  public final android.widget.FrameLayout adfitNativeContainer;

  private LayoutExelbidNativeFullMediationBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull LayoutExelbidNativeFullBinding exelbidNativeContainer, @NonNull android.widget.FrameLayout adfitNativeContainer) {
    this.rootView = rootView;
    this.exelbidNativeContainer = exelbidNativeContainer;
    this.adfitNativeContainer = adfitNativeContainer;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExelbidNativeFullMediationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets layout params only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExelbidNativeFullMediationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by addView below, keeping the returned root the inflated layout.
    View root = inflater.inflate(R.layout.layout_exelbid_native_full_mediation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExelbidNativeFullMediationBinding bind(@NonNull View rootView) {
    View exelbidNativeContainerView = rootView.findViewById(R.id.exelbid_native_container);
    if (exelbidNativeContainerView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.exelbid_native_container));
    }
    // Exceptions from the nested bind propagate before the FrameLayout is looked up.
    LayoutExelbidNativeFullBinding exelbidNativeContainer = LayoutExelbidNativeFullBinding.bind(exelbidNativeContainerView);
    android.widget.FrameLayout adfitNativeContainer = rootView.findViewById(R.id.adfit_native_container);
    if (adfitNativeContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adfit_native_container));
    }
    // rootView must be a RelativeLayout for this cast.
    return new LayoutExelbidNativeFullMediationBinding((android.widget.RelativeLayout) rootView, exelbidNativeContainer, adfitNativeContainer);
  }
}
