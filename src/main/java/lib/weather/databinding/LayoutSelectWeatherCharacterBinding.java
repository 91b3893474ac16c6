/*
 * Holds typed references to the nine child views of layout_select_weather_character under a
 * LinearLayout root. Both inflate overloads hand the inflated root to bind. bind looks up every
 * view by id in a fixed order and throws on the first absent one. An instance therefore exists
 * only when all nine are found.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.weather.R;

/**
 * Built only through bind, as the constructor is private; getRoot returns the LinearLayout that
 * bind was handed.
 */
public final class LayoutSelectWeatherCharacterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout fieldCheckboxAll;

  @NonNull
  public final ImageView imgBar;

  @NonNull
  public final AppCompatImageView imgCheckboxAll;

  @NonNull
  public final TextView labelSelectTalkCharacter;

  @NonNull
  public final TextView labelTalkDesc;

  @NonNull
  public final RecyclerView rcCharacter;

  @NonNull
  public final TextView textSelCount;

  private LayoutSelectWeatherCharacterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull View divider,
      @NonNull LinearLayout fieldCheckboxAll, @NonNull ImageView imgBar,
      @NonNull AppCompatImageView imgCheckboxAll, @NonNull TextView labelSelectTalkCharacter,
      @NonNull TextView labelTalkDesc, @NonNull RecyclerView rcCharacter,
      @NonNull TextView textSelCount) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.divider = divider;
    this.fieldCheckboxAll = fieldCheckboxAll;
    this.imgBar = imgBar;
    this.imgCheckboxAll = imgCheckboxAll;
    this.labelSelectTalkCharacter = labelSelectTalkCharacter;
    this.labelTalkDesc = labelTalkDesc;
    this.rcCharacter = rcCharacter;
    this.textSelCount = textSelCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectWeatherCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectWeatherCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the new view as the return value instead of the parent, so bind
    // sees this layout's root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_select_weather_character, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectWeatherCharacterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so the exception names the first missing view in this
      // order; with img_bar and rc_character both absent, only img_bar is reported.
      id = R.id.btn_close;
      // The generic lookup's result is assigned to the declared type, so a view with this id but
      // an unrelated class fails with ClassCastException instead of reaching the null check.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as a plain View, so any view class with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.field_checkbox_all;
      LinearLayout fieldCheckboxAll = ViewBindings.findChildViewById(rootView, id);
      if (fieldCheckboxAll == null) {
        break missingId;
      }

      id = R.id.img_bar;
      ImageView imgBar = ViewBindings.findChildViewById(rootView, id);
      if (imgBar == null) {
        break missingId;
      }

      id = R.id.img_checkbox_all;
      AppCompatImageView imgCheckboxAll = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckboxAll == null) {
        break missingId;
      }

      id = R.id.label_select_talk_character;
      TextView labelSelectTalkCharacter = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectTalkCharacter == null) {
        break missingId;
      }

      id = R.id.label_talk_desc;
      TextView labelTalkDesc = ViewBindings.findChildViewById(rootView, id);
      if (labelTalkDesc == null) {
        break missingId;
      }

      id = R.id.rc_character;
      RecyclerView rcCharacter = ViewBindings.findChildViewById(rootView, id);
      if (rcCharacter == null) {
        break missingId;
      }

      id = R.id.text_sel_count;
      TextView textSelCount = ViewBindings.findChildViewById(rootView, id);
      if (textSelCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed; any other root
      // class throws ClassCastException.
      return new LayoutSelectWeatherCharacterBinding((LinearLayout) rootView, btnClose, divider,
          fieldCheckboxAll, imgBar, imgCheckboxAll, labelSelectTalkCharacter, labelTalkDesc,
          rcCharacter, textSelCount);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
