/*
 * Plain ViewBinding for layout_chartboost_mrec_full with no observable state: inflate builds the
 * tree, optionally adds it to a parent, and hands the root to bind. bind finds the banner
 * container and the two close images by id, throws on the first one missing, and wraps them with
 * the root.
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
 * Binding for layout_chartboost_mrec_full: the views the ad code reaches by id.
 */
public final class LayoutChartboostMrecFullBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.FrameLayout bannerView;

  @NonNull
  public final android.widget.ImageView adClose;

  @NonNull
  public final android.widget.ImageView progressCloseBtn;

  private LayoutChartboostMrecFullBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.FrameLayout bannerView, @NonNull android.widget.ImageView adClose, @NonNull android.widget.ImageView progressCloseBtn) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.adClose = adClose;
    this.progressCloseBtn = progressCloseBtn;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartboostMrecFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartboostMrecFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the add below keeps the returned root the
    // inflated layout; inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.layout_chartboost_mrec_full, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartboostMrecFullBinding bind(@NonNull View rootView) {
    // findViewById searches rootView itself and all its descendants.
    android.widget.FrameLayout bannerView = rootView.findViewById(R.id.banner_view);
    if (bannerView == null) {
      // getResourceName names the missing id in the message.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.banner_view));
    }
    android.widget.ImageView adClose = rootView.findViewById(R.id.ad_close);
    if (adClose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_close));
    }
    android.widget.ImageView progressCloseBtn = rootView.findViewById(R.id.progress_close_btn);
    if (progressCloseBtn == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress_close_btn));
    }
    // Casts rootView, so a root that isn't a RelativeLayout throws ClassCastException.
    return new LayoutChartboostMrecFullBinding((android.widget.RelativeLayout) rootView, bannerView, adClose, progressCloseBtn);
  }
}
