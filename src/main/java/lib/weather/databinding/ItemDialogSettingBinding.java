/*
 * Wraps one inflated item_dialog_setting layout and exposes its ConstraintLayout root, an input
 * field, two images and a text view as final fields. Callers can inflate the layout through
 * inflate, which hands the new root to bind. They can also pass an already inflated view to bind
 * directly. bind resolves every child once and throws with the resource name of the first view it
 * cannot find.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.weather.R;

public final class ItemDialogSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editUserInput;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgIconPreview;

  /**
   * This is the same object as the root view; bind assigns it by casting the root, not by looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout offAppRecyclerItem;

  @NonNull
  public final TextView textContent;

  private ItemDialogSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editUserInput, @NonNull ImageView imgCheck,
      @NonNull ImageView imgIconPreview, @NonNull ConstraintLayout offAppRecyclerItem,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.editUserInput = editUserInput;
    this.imgCheck = imgCheck;
    this.imgIconPreview = imgIconPreview;
    this.offAppRecyclerItem = offAppRecyclerItem;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root while still letting the
    // parent supply layout params. Attaching by hand afterwards keeps the binding rooted at the
    // item rather than at the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_user_input;
      EditText editUserInput = ViewBindings.findChildViewById(rootView, id);
      if (editUserInput == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_icon_preview;
      ImageView imgIconPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgIconPreview == null) {
        break missingId;
      }

      // The root doubles as this field, so no id is recorded for it, and a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout offAppRecyclerItem = (ConstraintLayout) rootView;

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      return new ItemDialogSettingBinding((ConstraintLayout) rootView, editUserInput, imgCheck,
          imgIconPreview, offAppRecyclerItem, textContent);
    }
    // id still holds the lookup that came back null. For example, if the first lookup succeeded
    // and the second failed, id is R.id.img_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
