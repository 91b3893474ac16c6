/*
 * Wraps the floating-button layout in a binding whose root is typed as a LinearLayout. Both
 * inflate overloads end in bind, which casts the view, so a layout root of any other type fails
 * there with ClassCastException.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.weather.R;

/**
 * Binds floating_container. Only the root LinearLayout (the column of floating buttons) is exposed, and no child views are
 * required.
 */
public final class FloatingContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FloatingContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the returned view is the layout
    // root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.floating_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingContainerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null from Java callers is reported here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FloatingContainerBinding((LinearLayout) rootView);
  }
}
