/*
 * Gives typed, non-null references to the id-bearing views of the activity_edit_bg layout that
 * this class declares. It follows an inflate-then-bind path: inflate builds the tree and passes
 * its root to bind, which looks up each id in a fixed order and either builds the binding or
 * throws, naming the first missing id. Fields are final and fixed at construction, and getRoot
 * returns the bound root.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.weather.R;

/**
 * Built only through bind, because the constructor is private.
 */
public final class ActivityEditBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * adLayout and adView come from separate lookups: the first is kept as a ConstraintLayout, and
   * the second is wrapped in a nested binding.
   */
  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView buttonDeleteAll;

  @NonNull
  public final LinearLayout buttonPickPhoto;

  @NonNull
  public final ImageView imgDone;

  /**
   * Only the RecyclerView reference is held; nothing here sets an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rcPhoto;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotalCount;

  @NonNull
  public final TextView textTotalCountTitle;

  private ActivityEditBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adLayout, @NonNull ContainerBannerBinding adView,
      @NonNull ImageView btnBack, @NonNull ImageView buttonDeleteAll,
      @NonNull LinearLayout buttonPickPhoto, @NonNull ImageView imgDone,
      @NonNull RecyclerView rcPhoto, @NonNull TextView textDone, @NonNull TextView textTitle,
      @NonNull TextView textTotalCount, @NonNull TextView textTotalCountTitle) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adView = adView;
    this.btnBack = btnBack;
    this.buttonDeleteAll = buttonDeleteAll;
    this.buttonPickPhoto = buttonPickPhoto;
    this.imgDone = imgDone;
    this.rcPhoto = rcPhoto;
    this.textDone = textDone;
    this.textTitle = textTitle;
    this.textTotalCount = textTotalCount;
    this.textTotalCountTitle = textTotalCountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other overload, attachment is manual: the inflater never attaches, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a bind failure leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Lookups run top to bottom and stop at the first null; if both btn_back and text_done are
   * absent, the exception names btn_back. No field besides rootView holds the root, so getRoot is
   * the only way to reach it.
   */
  @NonNull
  public static ActivityEditBgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ad_layout;
      ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_view;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // If ContainerBannerBinding.bind throws, it does so before any id after ad_view is checked.
      ContainerBannerBinding binding_adView = ContainerBannerBinding.bind(adView);

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.button_delete_all;
      ImageView buttonDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAll == null) {
        break missingId;
      }

      id = R.id.button_pick_photo;
      LinearLayout buttonPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonPickPhoto == null) {
        break missingId;
      }

      id = R.id.img_done;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.rc_photo;
      // A view with this id that is not a RecyclerView fails the implicit cast with
      // ClassCastException, not the missing-view error.
      RecyclerView rcPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcPhoto == null) {
        break missingId;
      }

      id = R.id.text_done;
      TextView textDone = ViewBindings.findChildViewById(rootView, id);
      if (textDone == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_total_count;
      TextView textTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalCount == null) {
        break missingId;
      }

      id = R.id.text_total_count_title;
      TextView textTotalCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTotalCountTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type passes every check and then fails with ClassCastException.
      return new ActivityEditBgBinding((ConstraintLayout) rootView, adLayout, binding_adView,
          btnBack, buttonDeleteAll, buttonPickPhoto, imgDone, rcPhoto, textDone, textTitle,
          textTotalCount, textTotalCountTitle);
    }
    // Converts the failing id to its resource name only on this failure path, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
