/*
 * Wraps the item_location_popup_section layout. inflate builds the view and calls bind, which
 * finds the text_section child and pairs it with the root LinearLayout. Callers use the public
 * textSection field to set the section label and getRoot for the row itself.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.weather.R;

public final class ItemLocationPopupSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSection;

  private ItemLocationPopupSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textSection) {
    this.rootView = rootView;
    this.textSection = textSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationPopupSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationPopupSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater; attaching happens through
    // addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_location_popup_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationPopupSectionBinding bind(@NonNull View rootView) {
    final TextView textSection;
    int id = R.id.text_section;
    textSection = ViewBindings.findChildViewById(rootView, id);
    // A missing text_section view throws NullPointerException naming the resource, so a layout
    // mismatch surfaces when binding rather than on first use.
    if (textSection == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast holds only if the layout root is a LinearLayout.
    return new ItemLocationPopupSectionBinding((LinearLayout) rootView, textSection);
  }
}
