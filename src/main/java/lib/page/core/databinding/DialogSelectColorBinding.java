/*
 * Finds the title, the cancel and save TextViews and a ColorPaletteView in the dialog_select_color
 * layout, and exposes them as final fields on a LinearLayout root. inflate creates the view
 * detached, adds it to the parent when asked, and calls bind; bind checks the four ids in order
 * and throws on the first one missing.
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
 * Binding for dialog_select_color: the views the code reaches by id.
 */
public final class DialogSelectColorBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnSave;

  /**
   * Typed as the app's own view class, so the layout element with id colorPaletteView must be that
   * class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final lib.page.core.custom.ColorPaletteView colorPaletteView;

  @NonNull
  public final android.widget.TextView textTitle;

  private DialogSelectColorBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView btnCancel, @NonNull android.widget.TextView btnSave, @NonNull lib.page.core.custom.ColorPaletteView colorPaletteView, @NonNull android.widget.TextView textTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.colorPaletteView = colorPaletteView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root comes back, not parent; parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.dialog_select_color, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectColorBinding bind(@NonNull View rootView) {
    int id;
    // The order decides the error: if btn_save and text_title are both absent, the thrown message
    // names btn_save.
    missingId: {
      id = R.id.btn_cancel;
      android.widget.TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      android.widget.TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.colorPaletteView;
      lib.page.core.custom.ColorPaletteView colorPaletteView = ViewBindings.findChildViewById(rootView, id);
      if (colorPaletteView == null) {
        break missingId;
      }

      id = R.id.text_title;
      android.widget.TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogSelectColorBinding((android.widget.LinearLayout) rootView, btnCancel, btnSave, colorPaletteView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the id reached last, which is the first one in order that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
