/*
 * Finds the two required TextViews of the dialog_noti_permission layout under its LinearLayout
 * root and fails fast when either is absent. inflate creates the view without attaching it, adds
 * it to the parent itself when asked, then calls bind.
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
 * Binding for dialog_noti_permission: the views the code reaches by id.
 */
public final class DialogNotiPermissionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView descPermission;

  @NonNull
  public final android.widget.TextView titleField;

  private DialogNotiPermissionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView descPermission, @NonNull android.widget.TextView titleField) {
    this.rootView = rootView;
    this.descPermission = descPermission;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_noti_permission, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotiPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.desc_permission;
      android.widget.TextView descPermission = ViewBindings.findChildViewById(rootView, id);
      if (descPermission == null) {
        break missingId;
      }

      id = R.id.title_field;
      android.widget.TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      return new DialogNotiPermissionBinding((android.widget.LinearLayout) rootView, descPermission, titleField);
    }
    // For example, with title_field absent, id holds R.id.title_field and the message ends in its
    // package:id/title_field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
