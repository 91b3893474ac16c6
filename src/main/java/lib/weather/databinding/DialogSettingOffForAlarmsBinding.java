/*
 * Wraps the dialog_setting_off_for_alarms layout with one final field per required child view,
 * using the view-binding library, so there is no dirty flag or rebinding. inflate always inflates
 * detached, optionally adds the root to the parent, and passes the root to bind. bind looks up
 * each child id in turn inside a labelled block. The first missing id breaks out to an exception
 * naming that id, and only if all eleven are found does bind build the binding with the root cast
 * to ConstraintLayout.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.weather.R;

/**
 * A view binding class for the layout file {@code dialog_setting_off_for_alarms.xml}.
 */
public final class DialogSettingOffForAlarmsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final CheckBox checkAlarm;

  @NonNull
  public final TextView comment;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText editEndTime;

  @NonNull
  public final EditText editStartTime;

  @NonNull
  public final TextView flo;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final View view1;

  private DialogSettingOffForAlarmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonOk, @NonNull CheckBox checkAlarm, @NonNull TextView comment,
      @NonNull View divider, @NonNull EditText editEndTime, @NonNull EditText editStartTime,
      @NonNull TextView flo, @NonNull TextView textTime, @NonNull TextView textTitle,
      @NonNull ConstraintLayout timeLayout, @NonNull View view1) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.checkAlarm = checkAlarm;
    this.comment = comment;
    this.divider = divider;
    this.editEndTime = editEndTime;
    this.editStartTime = editStartTime;
    this.flo = flo;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.timeLayout = timeLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingOffForAlarmsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingOffForAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards returns the layout's own
    // root rather than the parent. bind needs that root as its argument.
    View root = inflater.inflate(R.layout.dialog_setting_off_for_alarms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingOffForAlarmsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the exception can report which view was
    // not found.
    int id;
    missingId: {
      id = R.id.button_ok;
      TextView buttonOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.check_alarm;
      CheckBox checkAlarm = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkAlarm == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // divider and view1 are kept as plain View, so no cast is applied to them.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_end_time;
      EditText editEndTime = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editEndTime == null) {
        break missingId;
      }

      id = R.id.edit_start_time;
      EditText editStartTime = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editStartTime == null) {
        break missingId;
      }

      id = R.id.flo;
      TextView flo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (flo == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.time_layout;
      ConstraintLayout timeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogSettingOffForAlarmsBinding((ConstraintLayout) rootView, buttonOk,
          checkAlarm, comment, divider, editEndTime, editStartTime, flo, textTime, textTitle,
          timeLayout, view1);
    }
    // For example, if check_alarm is absent, id still holds R.id.check_alarm, and getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
