/*
 * Binds the layout_target_03 layout, whose ConstraintLayout root also serves as the fieldCover
 * field, and finds its guideline and text view by id. Inflation always goes through bind, which
 * throws on the first missing view, so a built binding never holds null.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.weather.R;

/**
 * fieldCover and rootView are the same object, so getRoot and fieldCover return one view.
 */
public final class LayoutTarget03Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fieldCover;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView textView;

  private LayoutTarget03Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fieldCover, @NonNull Guideline guideLine,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.fieldCover = fieldCover;
    this.guideLine = guideLine;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTarget03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTarget03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, so bind sees this layout's root; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_target_03, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout runs before any lookup, so a root of another class throws
   * ClassCastException at once.
   */
  @NonNull
  public static LayoutTarget03Binding bind(@NonNull View rootView) {
    // The root view itself serves as fieldCover.
    ConstraintLayout fieldCover = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.guideLine;
      // If guideLine is absent, text_view is never checked and the message names guideLine.
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutTarget03Binding((ConstraintLayout) rootView, fieldCover, guideLine, textView);
    }
    // getResourceName turns id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
