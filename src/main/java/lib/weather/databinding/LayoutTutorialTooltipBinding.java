/*
 * Holds typed references to the tooltip layout's root ConstraintLayout and its three TextViews: an
 * action button, an index text and a message text. Inflation creates the view detached and
 * attaches it to the parent only on request. bind then resolves every child by id in a fixed order
 * and throws NullPointerException naming the first one that is absent.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.weather.R;

public final class LayoutTutorialTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView textTooltipIndex;

  @NonNull
  public final TextView textTooltipMessage;

  private LayoutTutorialTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAction, @NonNull TextView textTooltipIndex,
      @NonNull TextView textTooltipMessage) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.textTooltipIndex = textTooltipIndex;
    this.textTooltipMessage = textTooltipMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutorialTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorialTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tutorial_tooltip, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorialTooltipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btn_action, text_tooltip_index, then text_tooltip_message. The first null
      // stops the block, so a layout lacking both later views reports only text_tooltip_index.
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.text_tooltip_index;
      TextView textTooltipIndex = ViewBindings.findChildViewById(rootView, id);
      if (textTooltipIndex == null) {
        break missingId;
      }

      id = R.id.text_tooltip_message;
      TextView textTooltipMessage = ViewBindings.findChildViewById(rootView, id);
      if (textTooltipMessage == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other type throws ClassCastException.
      return new LayoutTutorialTooltipBinding((ConstraintLayout) rootView, btnAction,
          textTooltipIndex, textTooltipMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
