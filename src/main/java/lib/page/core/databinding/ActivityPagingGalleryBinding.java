/*
 * Wraps the paging gallery layout's ConstraintLayout root and seven child views found by id, with
 * no observable state. inflate builds the tree and passes its root to bind. bind looks up each id
 * in a fixed order, stops at the first one that is absent and throws an exception naming it.
 * Otherwise it passes every view to the private constructor, which sets the final fields once.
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
 * A view binding class for the layout file {@code activity_paging_gallery.xml}.
 */
public final class ActivityPagingGalleryBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.ImageView btnLeft;

  @NonNull
  public final android.widget.ImageView btnRight;

  @NonNull
  public final android.widget.FrameLayout fieldGuide;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;

  @NonNull
  public final android.widget.TextView textCount;

  @NonNull
  public final android.widget.TextView txtDialogBtn;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null.
   */
  private ActivityPagingGalleryBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView btnClose, @NonNull android.widget.ImageView btnLeft, @NonNull android.widget.ImageView btnRight, @NonNull android.widget.FrameLayout fieldGuide, @NonNull androidx.viewpager2.widget.ViewPager2 pager, @NonNull android.widget.TextView textCount, @NonNull android.widget.TextView txtDialogBtn) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.fieldGuide = fieldGuide;
    this.pager = pager;
    this.textCount = textCount;
    this.txtDialogBtn = txtDialogBtn;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagingGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagingGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply. Attaching here would make inflate
    // return the parent instead of the new root that bind needs, so the view is added separately
    // below.
    View root = inflater.inflate(R.layout.activity_paging_gallery, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagingGalleryBinding bind(@NonNull View rootView) {
    // The id of the view looked up last, so the exception can name the first one missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found, and a full pass returns before the throw. Example: if btn_close and btn_left exist
    // but btn_right does not, the block exits at the third check and the message names btn_right.
    missingId: {
      id = R.id.btn_close;
      android.widget.TextView btnClose = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_left;
      android.widget.ImageView btnLeft = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      android.widget.ImageView btnRight = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.field_guide;
      android.widget.FrameLayout fieldGuide = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fieldGuide == null) {
        break missingId;
      }

      id = R.id.pager;
      androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.text_count;
      android.widget.TextView textCount = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.txt_dialog_btn;
      android.widget.TextView txtDialogBtn = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDialogBtn == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type fails with
      // ClassCastException instead of the missing-view error.
      return new ActivityPagingGalleryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnClose, btnLeft, btnRight, fieldGuide, pager, textCount, txtDialogBtn);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
