/*
 * Holds typed references to the views of the layout_target_cover layout: its root
 * ConstraintLayout, a Guideline and a TextView. The inflate overloads inflate the layout detached,
 * add it to the parent only when asked, and pass the root to bind. bind looks up each child by id
 * and either builds the binding or throws, naming the first id it could not find.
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

public final class LayoutTargetCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself instead of looking it up by a
   * child id.
   */
  @NonNull
  public final ConstraintLayout fieldCover;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView textView;

  private LayoutTargetCoverBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutTargetCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTargetCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent. If
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_target_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTargetCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root here throws ClassCastException when the layout root is not a
      // ConstraintLayout.
      ConstraintLayout fieldCover = (ConstraintLayout) rootView;

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutTargetCoverBinding((ConstraintLayout) rootView, fieldCover, guideLine,
          textView);
    }
    // id still holds the last id tried, so the message names the view that was absent. For
    // example, with guideLine found but no text_view, it reports the resource name of
    // R.id.text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
