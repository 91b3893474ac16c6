/*
 * Wraps an inflated RelativeLayout and exposes its two ad views, a nested container binding and
 * two close images as final fields. Both inflate overloads end in bind, so whether a caller
 * inflates the layout or passes an existing root, the same checks run. bind looks up each id with
 * findViewById in field order and throws NullPointerException naming the first id it cannot find.
 * The container view is then handed to LayoutDigitalTurbineMrecBinding.bind, so that binding's own
 * checks run inside this one.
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
 * Binding for app_layout_exelbid_banner_full_mediation: the views the ad code reaches by id.
 */
public final class AppLayoutExelbidBannerFullMediationBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final com.altelin.exelbid.ExelBidAdView exelbidView;

  @NonNull
  public final com.altelin.exelbid.ExelBidAdView exelbidMrecView;

  /**
   * Holds the nested binding built from the view found under digital_turbine_container, not the
   * raw view itself.
   */
  @NonNull
  public final LayoutDigitalTurbineMrecBinding digitalTurbineContainer;

  @NonNull
  public final android.widget.ImageView adClose;

  @NonNull
  public final android.widget.ImageView progressCloseBtn;

  private AppLayoutExelbidBannerFullMediationBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull com.altelin.exelbid.ExelBidAdView exelbidView, @NonNull com.altelin.exelbid.ExelBidAdView exelbidMrecView, @NonNull LayoutDigitalTurbineMrecBinding digitalTurbineContainer, @NonNull android.widget.ImageView adClose, @NonNull android.widget.ImageView progressCloseBtn) {
    this.rootView = rootView;
    this.exelbidView = exelbidView;
    this.exelbidMrecView = exelbidMrecView;
    this.digitalTurbineContainer = digitalTurbineContainer;
    this.adClose = adClose;
    this.progressCloseBtn = progressCloseBtn;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutExelbidBannerFullMediationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutExelbidBannerFullMediationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving parent lets the parent build the root's layout params
    // without adding it; the add happens below only on request, and requesting it with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.app_layout_exelbid_banner_full_mediation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutExelbidBannerFullMediationBinding bind(@NonNull View rootView) {
    // findViewById searches rootView and its whole subtree; because the checks run one by one,
    // only the first missing id is reported.
    com.altelin.exelbid.ExelBidAdView exelbidView = rootView.findViewById(R.id.exelbid_view);
    if (exelbidView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.exelbid_view));
    }
    com.altelin.exelbid.ExelBidAdView exelbidMrecView = rootView.findViewById(R.id.exelbid_mrec_view);
    if (exelbidMrecView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.exelbid_mrec_view));
    }
    View digitalTurbineContainerView = rootView.findViewById(R.id.digital_turbine_container);
    if (digitalTurbineContainerView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.digital_turbine_container));
    }
    // The nested bind may throw its own NullPointerException for an id inside the container
    // subtree.
    LayoutDigitalTurbineMrecBinding digitalTurbineContainer = LayoutDigitalTurbineMrecBinding.bind(digitalTurbineContainerView);
    android.widget.ImageView adClose = rootView.findViewById(R.id.ad_close);
    if (adClose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_close));
    }
    android.widget.ImageView progressCloseBtn = rootView.findViewById(R.id.progress_close_btn);
    if (progressCloseBtn == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress_close_btn));
    }
    // The cast throws ClassCastException if the root is not a RelativeLayout, for example a root
    // inflated from some other layout.
    return new AppLayoutExelbidBannerFullMediationBinding((android.widget.RelativeLayout) rootView, exelbidView, exelbidMrecView, digitalTurbineContainer, adClose, progressCloseBtn);
  }
}
