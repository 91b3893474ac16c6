/*
 * Binds the layout_noti_weather_talk_big layout: the RelativeLayout root, exposed as mainLayout,
 * and four child views found by id. inflate builds the tree and hands it to bind. bind casts the
 * root first, then looks up the children in order and stops at the first one missing.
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

public final class LayoutNotiWeatherTalkBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView textAiMore;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final ImageView weatherIcon;

  private LayoutNotiWeatherTalkBigBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull TextView textAiMore,
      @NonNull TextView textCategory, @NonNull TextView textContent,
      @NonNull ImageView weatherIcon) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.textAiMore = textAiMore;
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
  public static LayoutNotiWeatherTalkBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is attached before bind checks
   * its children.
   */
  @NonNull
  public static LayoutNotiWeatherTalkBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_noti_weather_talk_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotiWeatherTalkBigBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when every child id is present.
    RelativeLayout mainLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      // text_ai_more is searched first, so a tree without it is reported as missing text_ai_more
      // whatever else is absent.
      id = R.id.text_ai_more;
      TextView textAiMore = ViewBindings.findChildViewById(rootView, id);
      if (textAiMore == null) {
        break missingId;
      }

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

      // mainLayout and rootView end up as the same object.
      return new LayoutNotiWeatherTalkBigBinding((RelativeLayout) rootView, mainLayout, textAiMore,
          textCategory, textContent, weatherIcon);
    }
    // id holds the lookup that failed. getResourceName turns it into the resource's name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
