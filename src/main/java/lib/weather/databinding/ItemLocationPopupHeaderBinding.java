/*
 * Wraps the item_location_popup_header layout. inflate loads the layout, attaches it if asked, and
 * passes the root to bind. bind looks up the one text_header child and stores it next to the root
 * ConstraintLayout. Callers reach the header TextView through the public field and the whole row
 * through getRoot.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.weather.R;

public final class ItemLocationPopupHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textHeader;

  private ItemLocationPopupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationPopupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationPopupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the parent only supplies layout params, and
    // addView below does the attaching; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_location_popup_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationPopupHeaderBinding bind(@NonNull View rootView) {
    final TextView textHeader;
    int id = R.id.text_header;
    textHeader = ViewBindings.findChildViewById(rootView, id);
    // A layout without text_header fails at once, with its resource name in the message, instead
    // of giving a binding whose field is null.
    if (textHeader == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a ConstraintLayout; any other root type throws
    // ClassCastException.
    return new ItemLocationPopupHeaderBinding((ConstraintLayout) rootView, textHeader);
  }
}
