/*
 * Holds typed references to the views of the fragment_ai_history layout, so callers need no manual
 * lookups. Each inflate overload builds the view tree from the layout and hands it to bind. bind
 * looks up every required child by id and throws NullPointerException naming the first id it
 * cannot find. The fields are set once in the private constructor, and getRoot returns the top
 * ConstraintLayout.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.weather.R;

/**
 * Instances come only from bind, because the constructor is private; every field is non-null once
 * construction succeeds.
 */
public final class FragmentAiHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final LinearLayout fieldBottom;

  @NonNull
  public final LinearLayout fieldEmpty;

  @NonNull
  public final ConstraintLayout fieldTop;

  @NonNull
  public final RecyclerView recycler;

  private FragmentAiHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAdd, @NonNull Button buttonClose, @NonNull Button buttonEdit,
      @NonNull View dividerButton, @NonNull LinearLayout fieldBottom,
      @NonNull LinearLayout fieldEmpty, @NonNull ConstraintLayout fieldTop,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.buttonClose = buttonClose;
    this.buttonEdit = buttonEdit;
    this.dividerButton = dividerButton;
    this.fieldBottom = fieldBottom;
    this.fieldEmpty = fieldEmpty;
    this.fieldTop = fieldTop;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the view is built detached and the layout's root
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches separately, so bind still receives the
    // layout's own root rather than the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiHistoryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Lookups run in a fixed order and the first null breaks out, so later ids are never checked;
    // e.g. if button_edit is absent, btn_add and button_close were found, id is R.id.button_edit
    // and the message names that resource.
    missingId: {
      id = R.id.btn_add;
      LinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_edit;
      Button buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.divider_button;
      View dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.field_bottom;
      LinearLayout fieldBottom = ViewBindings.findChildViewById(rootView, id);
      if (fieldBottom == null) {
        break missingId;
      }

      id = R.id.field_empty;
      LinearLayout fieldEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fieldEmpty == null) {
        break missingId;
      }

      id = R.id.field_top;
      ConstraintLayout fieldTop = ViewBindings.findChildViewById(rootView, id);
      if (fieldTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAiHistoryBinding((ConstraintLayout) rootView, btnAdd, buttonClose,
          buttonEdit, dividerButton, fieldBottom, fieldEmpty, fieldTop, recycler);
    }
    // Reached only through a break; getResourceName turns the integer id into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
