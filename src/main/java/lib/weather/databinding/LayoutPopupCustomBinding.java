/*
 * Wraps the views of the layout_popup_custom layout in typed final fields so callers skip repeated
 * lookups. Both inflate overloads end in bind, which finds seven child views by id and fails on
 * the first one absent. It builds the object only after every lookup succeeds, so a constructed
 * binding never holds a null view.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.weather.R;

/**
 * The constructor is private, so instances come only from bind; the root must be a LinearLayout or
 * the cast in bind throws ClassCastException.
 */
public final class LayoutPopupCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout fieldBottom;

  @NonNull
  public final ImageView iconAdd;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView textHeader;

  private LayoutPopupCustomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAdd,
      @NonNull ImageButton btnClose, @NonNull LinearLayout fieldBottom, @NonNull ImageView iconAdd,
      @NonNull RecyclerView recycler, @NonNull TextView textAdd, @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.fieldBottom = fieldBottom;
    this.iconAdd = iconAdd;
    this.recycler = recycler;
    this.textAdd = textAdd;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the new view rather than the parent, so bind
    // receives this layout's own root; the parent is used only to build layout params.
    View root = inflater.inflate(R.layout.layout_popup_custom, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupCustomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.btn_add;
      // Each step sets id before its lookup, so the error names the first missing view in this
      // order; if btn_close and recycler are both absent, only btn_close is reported.
      LinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.field_bottom;
      LinearLayout fieldBottom = ViewBindings.findChildViewById(rootView, id);
      if (fieldBottom == null) {
        break missingId;
      }

      id = R.id.icon_add;
      ImageView iconAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconAdd == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_add;
      TextView textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      return new LayoutPopupCustomBinding((LinearLayout) rootView, btnAdd, btnClose, fieldBottom,
          iconAdd, recycler, textAdd, textHeader);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
