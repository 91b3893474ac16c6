/*
 * Wraps a LinearLayout root holding eight views: six TextViews, a LinearLayout and a launcher
 * ImageView. inflate hands the new root to bind, and bind checks the ids one after another with
 * ViewBindings.findChildViewById. The first id that resolves to null ends the labeled block and
 * produces one NullPointerException naming it, so a layout with several missing views reports only
 * the earliest in this order.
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
 * Binding for bottom_sheet_overlay: the views the code reaches by id.
 */
public final class BottomSheetOverlayBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Like every public field here, it is final and non-null once construction succeeds.
   */
  @NonNull
  public final android.widget.TextView appName;

  @NonNull
  public final android.widget.TextView btnDone;

  @NonNull
  public final android.widget.LinearLayout fieldAll;

  @NonNull
  public final android.widget.ImageView imgLauncher;

  @NonNull
  public final android.widget.TextView textTitle;

  @NonNull
  public final android.widget.TextView textTitle2;

  @NonNull
  public final android.widget.TextView textTitle3;

  @NonNull
  public final android.widget.TextView textTop;

  private BottomSheetOverlayBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView appName, @NonNull android.widget.TextView btnDone, @NonNull android.widget.LinearLayout fieldAll, @NonNull android.widget.ImageView imgLauncher, @NonNull android.widget.TextView textTitle, @NonNull android.widget.TextView textTitle2, @NonNull android.widget.TextView textTitle3, @NonNull android.widget.TextView textTop) {
    this.rootView = rootView;
    this.appName = appName;
    this.btnDone = btnDone;
    this.fieldAll = fieldAll;
    this.imgLauncher = imgLauncher;
    this.textTitle = textTitle;
    this.textTitle2 = textTitle2;
    this.textTitle3 = textTitle3;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params at this point; attaching happens below when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so id always names the view being checked when
    // break missingId runs; if img_launcher is absent, the earlier three lookups have passed and
    // the message names img_launcher.
    missingId: {
      id = R.id.app_name;
      android.widget.TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btn_done;
      android.widget.TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.field_all;
      android.widget.LinearLayout fieldAll = ViewBindings.findChildViewById(rootView, id);
      if (fieldAll == null) {
        break missingId;
      }

      // The lookup's type comes from the assignment, so a view with this id that is not an
      // ImageView fails with ClassCastException rather than the missing-view message.
      id = R.id.img_launcher;
      android.widget.ImageView imgLauncher = ViewBindings.findChildViewById(rootView, id);
      if (imgLauncher == null) {
        break missingId;
      }

      id = R.id.text_title;
      android.widget.TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title2;
      android.widget.TextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.text_title3;
      android.widget.TextView textTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle3 == null) {
        break missingId;
      }

      id = R.id.text_top;
      android.widget.TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      // Reached only when all eight lookups are non-null; the root cast requires a LinearLayout.
      return new BottomSheetOverlayBinding((android.widget.LinearLayout) rootView, appName, btnDone, fieldAll, imgLauncher, textTitle, textTitle2, textTitle3, textTop);
    }
    // The resource name is resolved only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
