/*
 * Binds the layout_noti_weather_talk layout: its RelativeLayout root, exposed as mainLayout, and
 * three child views found by id. inflate builds the tree and passes the root to bind. bind casts
 * the root, then checks the children in order and throws at the first missing one.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.weather.R;

public final class LayoutNotiWeatherTalkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final ImageView weatherIcon;

  private LayoutNotiWeatherTalkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull TextView textCategory,
      @NonNull TextView textContent, @NonNull ImageView weatherIcon) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.textCategory = textCategory;
    this.textContent = textContent;
    this.weatherIcon = weatherIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotiWeatherTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Attaching comes before binding.
   */
  @NonNull
  public static LayoutNotiWeatherTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_noti_weather_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotiWeatherTalkBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a wrong root type throws ClassCastException before any child is
    // checked.
    RelativeLayout mainLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      // Order is text_category, then text_content, then weather_icon. If only weather_icon is
      // missing, the first two succeed and id ends as R.id.weather_icon, which the message names.
      id = R.id.text_category;
      TextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.weather_icon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; mainLayout and rootView are the same view.
      return new LayoutNotiWeatherTalkBinding((RelativeLayout) rootView, mainLayout, textCategory,
          textContent, weatherIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
