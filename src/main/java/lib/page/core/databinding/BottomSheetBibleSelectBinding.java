/*
 * Wraps a LinearLayout root that holds a skip TextView and a content LinearLayout. Every inflate
 * path ends in bind, which finds each child with ViewBindings.findChildViewById and, on the first
 * miss, leaves a labeled block to throw a single NullPointerException naming that id.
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
 * Binding for bottom_sheet_bible_select: the views the code reaches by id.
 */
public final class BottomSheetBibleSelectBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView btnSkip;

  @NonNull
  public final android.widget.LinearLayout fieldContent;

  private BottomSheetBibleSelectBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView btnSkip, @NonNull android.widget.LinearLayout fieldContent) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.fieldContent = fieldContent;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBibleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBibleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the root is added below just when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_bible_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBibleSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after break missingId it still holds the id that failed; if
    // field_content is missing, id is R.id.field_content and the message names that resource.
    missingId: {
      id = R.id.btn_skip;
      android.widget.TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.field_content;
      android.widget.LinearLayout fieldContent = ViewBindings.findChildViewById(rootView, id);
      if (fieldContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new BottomSheetBibleSelectBinding((android.widget.LinearLayout) rootView, btnSkip, fieldContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
