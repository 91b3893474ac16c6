/*
 * Holds the root LinearLayout of a permission button layout and its single title text view.
 * inflate builds the tree detached and passes it to bind, which resolves the title and either
 * returns an instance or throws naming the missing id.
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
 * Binding for layout_permission_button: the views the code reaches by id.
 */
public final class LayoutPermissionButtonBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView textTitle;

  private LayoutPermissionButtonBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. With attachToParent true, addView attaches it, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_permission_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. A break skips the return and falls
    // through to the throw, with id still naming the view that was not found.
    missingId: {
      id = R.id.text_title;
      // findChildViewById searches the root's descendants, not the root view itself.
      android.widget.TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new LayoutPermissionButtonBinding((android.widget.LinearLayout) rootView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
