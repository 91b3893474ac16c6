/*
 * Wraps a LinearLayout root holding two action TextViews, a LinearLayout and two title TextViews.
 * Each inflate path calls bind, which checks the five ids in a fixed order with
 * ViewBindings.findChildViewById and throws one NullPointerException for the first that is absent.
 * Fields are final and set once by the private constructor.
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
 * Binding for bottom_sheet_call: the views the code reaches by id.
 */
public final class BottomSheetCallBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView btnDone;

  @NonNull
  public final android.widget.TextView btnLater;

  @NonNull
  public final android.widget.LinearLayout fieldAll;

  @NonNull
  public final android.widget.TextView textTitle;

  @NonNull
  public final android.widget.TextView textTitle3;

  private BottomSheetCallBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView btnDone, @NonNull android.widget.TextView btnLater, @NonNull android.widget.LinearLayout fieldAll, @NonNull android.widget.TextView textTitle, @NonNull android.widget.TextView textTitle3) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnLater = btnLater;
    this.fieldAll = fieldAll;
    this.textTitle = textTitle;
    this.textTitle3 = textTitle3;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one throw; id always holds the last id
    // tried, so it names the view that was missing.
    missingId: {
      id = R.id.btn_done;
      android.widget.TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_later;
      android.widget.TextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.field_all;
      android.widget.LinearLayout fieldAll = ViewBindings.findChildViewById(rootView, id);
      if (fieldAll == null) {
        break missingId;
      }

      id = R.id.text_title;
      android.widget.TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Only text_title3 is looked up after text_title; no text_title2 is bound by this class.
      id = R.id.text_title3;
      android.widget.TextView textTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle3 == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null, so every field handed to the
      // constructor is non-null.
      return new BottomSheetCallBinding((android.widget.LinearLayout) rootView, btnDone, btnLater, fieldAll, textTitle, textTitle3);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
