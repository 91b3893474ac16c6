/*
 * Finds the nine id-bearing views of the dialog_phone_permission layout under its LinearLayout
 * root and exposes them as final fields. inflate builds the view detached, optionally adds it to
 * the parent, then calls bind. bind looks up each id in a fixed order inside a labelled block and
 * breaks out at the first miss. The constructor therefore runs only when all nine views are
 * present; otherwise bind throws with the missing id's resource name.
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
 * Binding for dialog_phone_permission: the views the code reaches by id.
 */
public final class DialogPhonePermissionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView btnCallPermission;

  @NonNull
  public final android.widget.TextView btnCancel;

  /**
   * An ImageView, unlike the TextView buttons around it; bind's lookup for btn_info must produce
   * the same type.
   */
  @NonNull
  public final android.widget.ImageView btnInfo;

  @NonNull
  public final android.widget.TextView btnPerformancePermission;

  /**
   * A LinearLayout container inside the root, not the root itself, which is held in rootView.
   */
  @NonNull
  public final android.widget.LinearLayout fieldAll;

  @NonNull
  public final android.widget.TextView labelPerformance;

  @NonNull
  public final android.widget.TextView labelPhone;

  @NonNull
  public final android.widget.TextView textBubble;

  @NonNull
  public final android.widget.TextView textTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogPhonePermissionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView btnCallPermission, @NonNull android.widget.TextView btnCancel, @NonNull android.widget.ImageView btnInfo, @NonNull android.widget.TextView btnPerformancePermission, @NonNull android.widget.LinearLayout fieldAll, @NonNull android.widget.TextView labelPerformance, @NonNull android.widget.TextView labelPhone, @NonNull android.widget.TextView textBubble, @NonNull android.widget.TextView textTitle) {
    this.rootView = rootView;
    this.btnCallPermission = btnCallPermission;
    this.btnCancel = btnCancel;
    this.btnInfo = btnInfo;
    this.btnPerformancePermission = btnPerformancePermission;
    this.fieldAll = fieldAll;
    this.labelPerformance = labelPerformance;
    this.labelPhone = labelPhone;
    this.textBubble = textBubble;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhonePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhonePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_phone_permission, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhonePermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first id not found is the one reported. For example, if
    // btn_info and text_title are both absent, the message names btn_info.
    missingId: {
      id = R.id.btn_call_permission;
      android.widget.TextView btnCallPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnCallPermission == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      android.widget.TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_info;
      // findChildViewById takes its return type from the variable, so a view of another class
      // under btn_info throws ClassCastException here instead of the missing-view error.
      android.widget.ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_performance_permission;
      android.widget.TextView btnPerformancePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPerformancePermission == null) {
        break missingId;
      }

      id = R.id.field_all;
      android.widget.LinearLayout fieldAll = ViewBindings.findChildViewById(rootView, id);
      if (fieldAll == null) {
        break missingId;
      }

      id = R.id.label_performance;
      android.widget.TextView labelPerformance = ViewBindings.findChildViewById(rootView, id);
      if (labelPerformance == null) {
        break missingId;
      }

      id = R.id.label_phone;
      android.widget.TextView labelPhone = ViewBindings.findChildViewById(rootView, id);
      if (labelPhone == null) {
        break missingId;
      }

      id = R.id.text_bubble;
      android.widget.TextView textBubble = ViewBindings.findChildViewById(rootView, id);
      if (textBubble == null) {
        break missingId;
      }

      id = R.id.text_title;
      android.widget.TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // LinearLayout.
      return new DialogPhonePermissionBinding((android.widget.LinearLayout) rootView, btnCallPermission, btnCancel, btnInfo, btnPerformancePermission, fieldAll, labelPerformance, labelPhone, textBubble, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the full resource name from getResourceName, in the
    // package:id/text_bubble form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
