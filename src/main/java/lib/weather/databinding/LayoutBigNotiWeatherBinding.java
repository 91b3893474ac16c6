/*
 * Wraps the layout_big_noti_weather layout, whose root is a RelativeLayout, and holds its area,
 * temperature, rain, weather text, PM10 and image views as final fields. inflate always inflates
 * without attaching, adds the view to the parent itself when asked, then hands the root to bind.
 * bind looks up each required child by id inside a labeled block and builds the binding only when
 * all of them are found. On the first missing view, it leaves the block and throws with that
 * view's resource name.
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

public final class LayoutBigNotiWeatherBinding implements ViewBinding {
  /**
   * This is the root getRoot returns. mainLayout refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView areaField;

  @NonNull
  public final ImageView bar;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView pm10DescField;

  @NonNull
  public final TextView pm10TitleField;

  @NonNull
  public final TextView rainField;

  @NonNull
  public final TextView tempField;

  @NonNull
  public final TextView textWeatherField;

  @NonNull
  public final ImageView weatherImageField;

  private LayoutBigNotiWeatherBinding(@NonNull RelativeLayout rootView, @NonNull TextView areaField,
      @NonNull ImageView bar, @NonNull RelativeLayout mainLayout, @NonNull TextView pm10DescField,
      @NonNull TextView pm10TitleField, @NonNull TextView rainField, @NonNull TextView tempField,
      @NonNull TextView textWeatherField, @NonNull ImageView weatherImageField) {
    this.rootView = rootView;
    this.areaField = areaField;
    this.bar = bar;
    this.mainLayout = mainLayout;
    this.pm10DescField = pm10DescField;
    this.pm10TitleField = pm10TitleField;
    this.rainField = rainField;
    this.tempField = tempField;
    this.textWeatherField = textWeatherField;
    this.weatherImageField = weatherImageField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigNotiWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigNotiWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_big_noti_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigNotiWeatherBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block and skips straight to the exception below.
    missingId: {
      id = R.id.area_field;
      TextView areaField = ViewBindings.findChildViewById(rootView, id);
      if (areaField == null) {
        break missingId;
      }

      id = R.id.bar;
      ImageView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // the root view itself is the main layout
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // mainLayout comes from casting the root itself rather than from a lookup, so the root must
      // be a RelativeLayout or the cast throws before this point.
      id = R.id.pm10_desc_field;
      TextView pm10DescField = ViewBindings.findChildViewById(rootView, id);
      if (pm10DescField == null) {
        break missingId;
      }

      id = R.id.pm10_title_field;
      TextView pm10TitleField = ViewBindings.findChildViewById(rootView, id);
      if (pm10TitleField == null) {
        break missingId;
      }

      id = R.id.rain_field;
      TextView rainField = ViewBindings.findChildViewById(rootView, id);
      if (rainField == null) {
        break missingId;
      }

      id = R.id.temp_field;
      TextView tempField = ViewBindings.findChildViewById(rootView, id);
      if (tempField == null) {
        break missingId;
      }

      id = R.id.text_weather_field;
      TextView textWeatherField = ViewBindings.findChildViewById(rootView, id);
      if (textWeatherField == null) {
        break missingId;
      }

      id = R.id.weather_image_field;
      ImageView weatherImageField = ViewBindings.findChildViewById(rootView, id);
      if (weatherImageField == null) {
        break missingId;
      }

      // Reached only when all seven child lookups found their views.
      return new LayoutBigNotiWeatherBinding((RelativeLayout) rootView, areaField, bar, mainLayout,
          pm10DescField, pm10TitleField, rainField, tempField, textWeatherField, weatherImageField);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
