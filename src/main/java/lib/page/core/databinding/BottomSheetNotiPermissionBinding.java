/*
 * Wraps a LinearLayout root holding a done TextView, a LinearLayout and a title TextView. Both
 * inflate overloads call bind, which checks the three ids in order with
 * ViewBindings.findChildViewById and throws a NullPointerException naming the first missing one.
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
 * Binding for bottom_sheet_noti_permission: the views the code reaches by id.
 */
public final class BottomSheetNotiPermissionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView btnDone;

  @NonNull
  public final android.widget.LinearLayout fieldAll;

  @NonNull
  public final android.widget.TextView textTitle;

  private BottomSheetNotiPermissionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView btnDone, @NonNull android.widget.LinearLayout fieldAll, @NonNull android.widget.TextView textTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.fieldAll = fieldAll;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNotiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNotiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while passing parent gives the root its layout params; the add
    // below runs only when requested and fails on a null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_noti_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNotiPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the view that was not
    // found; for example a missing text_title makes the message name R.id.text_title.
    missingId: {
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

      id = R.id.text_title;
      android.widget.TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetNotiPermissionBinding((android.widget.LinearLayout) rootView, btnDone, fieldAll, textTitle);
    }
    // Only reached through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
