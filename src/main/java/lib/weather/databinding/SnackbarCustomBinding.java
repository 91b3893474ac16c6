/*
 * Wraps the snackbar_custom layout, whose root must be a LinearLayout holding a TextView with id
 * txt_snackbar. inflate builds the layout and bind resolves that child, failing at once if it is
 * absent.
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

/**
 * A view binding class for the layout file {@code snackbar_custom.xml}.
 */
public final class SnackbarCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSnackbar;

  private SnackbarCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView txtSnackbar) {
    this.rootView = rootView;
    this.txtSnackbar = txtSnackbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards still lets the parent
    // supply layout params; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.snackbar_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarCustomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup jump to one shared error path; with a single view it runs
    // once.
    missingId: {
      id = R.id.txt_snackbar;
      TextView txtSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (txtSnackbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new SnackbarCustomBinding((LinearLayout) rootView, txtSnackbar);
    }
    // getResourceName turns the numeric id into its readable name so the exception says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
