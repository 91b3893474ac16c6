/*
 * Wraps one inflated item_location_popup row and exposes its ConstraintLayout root and twelve
 * child views as final fields, typed from plain View up to ProgressBar. inflate produces the root
 * and hands it to bind. bind looks up each child once in a fixed order. It either returns a
 * binding with every field set or throws, naming the first view it could not find. The constructor
 * is reached only from bind, so no field is null on a returned binding.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.weather.R;

public final class ItemLocationPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View dotGpsOff;

  @NonNull
  public final ConstraintLayout fieldTemperature;

  @NonNull
  public final LinearLayout fieldText;

  @NonNull
  public final ConstraintLayout fieldWeather;

  @NonNull
  public final ImageView iconCurrent;

  @NonNull
  public final ImageView iconDelete;

  @NonNull
  public final ImageView imgWeatherIcon;

  /**
   * This is also a plain View; bind checks only its id, not its type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textLocationFullName;

  @NonNull
  public final TextView textLocationName;

  @NonNull
  public final TextView textTemperature;

  /**
   * The constructor is private, so instances come only from bind, which passes it twelve children
   * that were all found.
   */
  private ItemLocationPopupBinding(@NonNull ConstraintLayout rootView, @NonNull View dotGpsOff,
      @NonNull ConstraintLayout fieldTemperature, @NonNull LinearLayout fieldText,
      @NonNull ConstraintLayout fieldWeather, @NonNull ImageView iconCurrent,
      @NonNull ImageView iconDelete, @NonNull ImageView imgWeatherIcon, @NonNull View line,
      @NonNull ProgressBar progress, @NonNull TextView textLocationFullName,
      @NonNull TextView textLocationName, @NonNull TextView textTemperature) {
    this.rootView = rootView;
    this.dotGpsOff = dotGpsOff;
    this.fieldTemperature = fieldTemperature;
    this.fieldText = fieldText;
    this.fieldWeather = fieldWeather;
    this.iconCurrent = iconCurrent;
    this.iconDelete = iconDelete;
    this.imgWeatherIcon = imgWeatherIcon;
    this.line = line;
    this.progress = progress;
    this.textLocationFullName = textLocationFullName;
    this.textLocationName = textLocationName;
    this.textTemperature = textTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false so the returned view is the row root rather than the
    // parent, then attaches it by hand. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_location_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and landing on the
    // shared error path below.
    missingId: {
      id = R.id.dot_gps_off;
      View dotGpsOff = ViewBindings.findChildViewById(rootView, id);
      if (dotGpsOff == null) {
        break missingId;
      }

      id = R.id.field_temperature;
      ConstraintLayout fieldTemperature = ViewBindings.findChildViewById(rootView, id);
      if (fieldTemperature == null) {
        break missingId;
      }

      id = R.id.field_text;
      LinearLayout fieldText = ViewBindings.findChildViewById(rootView, id);
      if (fieldText == null) {
        break missingId;
      }

      id = R.id.field_weather;
      ConstraintLayout fieldWeather = ViewBindings.findChildViewById(rootView, id);
      if (fieldWeather == null) {
        break missingId;
      }

      id = R.id.icon_current;
      ImageView iconCurrent = ViewBindings.findChildViewById(rootView, id);
      if (iconCurrent == null) {
        break missingId;
      }

      id = R.id.icon_delete;
      ImageView iconDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.img_weather_icon;
      ImageView imgWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_location_full_name;
      TextView textLocationFullName = ViewBindings.findChildViewById(rootView, id);
      if (textLocationFullName == null) {
        break missingId;
      }

      id = R.id.text_location_name;
      TextView textLocationName = ViewBindings.findChildViewById(rootView, id);
      if (textLocationName == null) {
        break missingId;
      }

      id = R.id.text_temperature;
      TextView textTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textTemperature == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeeded; a root that is not a
      // ConstraintLayout fails this cast.
      return new ItemLocationPopupBinding((ConstraintLayout) rootView, dotGpsOff,
          fieldTemperature, fieldText, fieldWeather, iconCurrent, iconDelete, imgWeatherIcon, line,
          progress, textLocationFullName, textLocationName, textTemperature);
    }
    // For example, if dot_gps_off and field_temperature are found but field_text is not, id holds
    // R.id.field_text and the message carries that id's resource name. The views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
