/*
 * Wraps item_location_popup_add, whose FrameLayout root has no child views referenced, so the
 * binding holds only that root. inflate builds the view and hands it to bind, which rejects null
 * and casts.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.weather.R;

public final class ItemLocationPopupAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemLocationPopupAddBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationPopupAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationPopupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps the returned root as the item itself.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_location_popup_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationPopupAddBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with a ClassCastException.
    return new ItemLocationPopupAddBinding((FrameLayout) rootView);
  }
}
