/*
 * Gives typed access to the banner view and close button of layout_mintegral_banner_full, under a
 * ConstraintLayout root. inflate inflates the layout detached, optionally attaches it, then calls
 * bind. bind looks up both views by id and throws NullPointerException naming the first one
 * missing.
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
 * Binding for layout_mintegral_banner_full: the views the ad code reaches by id.
 */
public final class LayoutMintegralBannerFullBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Typed as the SDK's MBBannerView, so the view under mb_banner_view must be that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final com.mbridge.msdk.out.MBBannerView mbBannerView;

  @NonNull
  public final android.widget.ImageView btnClose;

  private LayoutMintegralBannerFullBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.mbridge.msdk.out.MBBannerView mbBannerView, @NonNull android.widget.ImageView btnClose) {
    this.rootView = rootView;
    this.mbBannerView = mbBannerView;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMintegralBannerFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMintegralBannerFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always gets the layout
    // root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mintegral_banner_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMintegralBannerFullBinding bind(@NonNull View rootView) {
    // The banner is looked up before btn_close, so if both are absent the message names
    // mb_banner_view.
    com.mbridge.msdk.out.MBBannerView mbBannerView = rootView.findViewById(R.id.mb_banner_view);
    if (mbBannerView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mb_banner_view));
    }
    android.widget.ImageView btnClose = rootView.findViewById(R.id.btn_close);
    if (btnClose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_close));
    }
    // The cast requires the layout's root element to be a ConstraintLayout.
    return new LayoutMintegralBannerFullBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, mbBannerView, btnClose);
  }
}
