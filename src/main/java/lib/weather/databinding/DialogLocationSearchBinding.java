/*
 * Binds a dialog_location_search layout: a FrameLayout root with a close image, a search field, a
 * results RecyclerView and a LinearLayout named textEmpty. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up the four children in order and builds the
 * binding, or throws on the first missing one. The binding only holds references; bind sets no
 * adapter, listener or text on any view.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.weather.R;

/**
 * Fields are final and non-null once constructed, because bind throws before the constructor runs
 * if any child is missing.
 */
public final class DialogLocationSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView recyclerResults;

  @NonNull
  public final LinearLayout textEmpty;

  private DialogLocationSearchBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull EditText editSearch, @NonNull RecyclerView recyclerResults,
      @NonNull LinearLayout textEmpty) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.editSearch = editSearch;
    this.recyclerResults = recyclerResults;
    this.textEmpty = textEmpty;
  }

  /**
   * Returns the root that bind cast to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout root is returned and parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_location_search, parent, false);
    // When the flag is true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break skips the constructor call; control falls to the throw with id set to the failed
    // lookup.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.recycler_results;
      // The RecyclerView is only looked up here; no adapter or layout manager is set on it.
      RecyclerView recyclerResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResults == null) {
        break missingId;
      }

      id = R.id.text_empty;
      // textEmpty is bound as a LinearLayout, so TextView methods are not available on this field.
      LinearLayout textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a FrameLayout.
      return new DialogLocationSearchBinding((FrameLayout) rootView, btnClose, editSearch,
          recyclerResults, textEmpty);
    }
    // For example, if btn_close and edit_search resolve but recycler_results does not, id equals
    // R.id.recycler_results and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
