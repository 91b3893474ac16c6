/*
 * Binds the layout_noti_weather layout: its RelativeLayout root, also exposed as mainLayout, and
 * twelve child views found by id. The inflate overloads build the tree and call bind. bind runs
 * one lookup per id inside a labelled block and builds the object only when none of them returns
 * null. A missing id ends the block early and becomes a NullPointerException naming that resource.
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

/**
 * Every public field is set once from bind. mainLayout and the private rootView refer to the same
 * object.
 */
public final class LayoutNotiWeatherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView areaField;

  @NonNull
  public final ImageView bar;

  @NonNull
  public final ImageView bar2;

  @NonNull
  public final TextView dustField;

  @NonNull
  public final TextView dustGradeField;

  @NonNull
  public final ImageView imgDust;

  @NonNull
  public final ImageView imgUmbrella;

  /**
   * Not searched for by id: bind fills it with the root itself, so it is never a separate child.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView rainField;

  @NonNull
  public final TextView tempField;

  @NonNull
  public final TextView textDotField;

  @NonNull
  public final TextView textWeatherField;

  @NonNull
  public final ImageView weatherImageField;

  /**
   * Only bind calls this, after all twelve lookups have returned views.
   */
  private LayoutNotiWeatherBinding(@NonNull RelativeLayout rootView, @NonNull TextView areaField,
      @NonNull ImageView bar, @NonNull ImageView bar2, @NonNull TextView dustField,
      @NonNull TextView dustGradeField, @NonNull ImageView imgDust,
      @NonNull ImageView imgUmbrella, @NonNull RelativeLayout mainLayout,
      @NonNull TextView rainField, @NonNull TextView tempField, @NonNull TextView textDotField,
      @NonNull TextView textWeatherField, @NonNull ImageView weatherImageField) {
    this.rootView = rootView;
    this.areaField = areaField;
    this.bar = bar;
    this.bar2 = bar2;
    this.dustField = dustField;
    this.dustGradeField = dustGradeField;
    this.imgDust = imgDust;
    this.imgUmbrella = imgUmbrella;
    this.mainLayout = mainLayout;
    this.rainField = rainField;
    this.tempField = tempField;
    this.textDotField = textDotField;
    this.textWeatherField = textWeatherField;
    this.weatherImageField = weatherImageField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotiWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The inflater gets the parent only to
   * shape the root's layout params, and attaching happens afterwards, before binding.
   */
  @NonNull
  public static LayoutNotiWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_noti_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout. It is cast once for mainLayout and again for rootView.
   */
  @NonNull
  public static LayoutNotiWeatherBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    // Lookups run in a fixed order, so when several ids are missing, only the first in this order
    // is reported.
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

      id = R.id.bar2;
      ImageView bar2 = ViewBindings.findChildViewById(rootView, id);
      if (bar2 == null) {
        break missingId;
      }

      id = R.id.dust_field;
      TextView dustField = ViewBindings.findChildViewById(rootView, id);
      if (dustField == null) {
        break missingId;
      }

      id = R.id.dust_grade_field;
      TextView dustGradeField = ViewBindings.findChildViewById(rootView, id);
      if (dustGradeField == null) {
        break missingId;
      }

      id = R.id.img_dust;
      ImageView imgDust = ViewBindings.findChildViewById(rootView, id);
      if (imgDust == null) {
        break missingId;
      }

      id = R.id.img_umbrella;
      ImageView imgUmbrella = ViewBindings.findChildViewById(rootView, id);
      if (imgUmbrella == null) {
        break missingId;
      }

      // The root view itself is the main layout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // The cast just above sits between lookups. A root that is not a RelativeLayout therefore
      // fails with ClassCastException only after the first seven ids are found; a missing id among
      // those seven is reported instead.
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

      id = R.id.text_dot_field;
      TextView textDotField = ViewBindings.findChildViewById(rootView, id);
      if (textDotField == null) {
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

      // All twelve children have been found, and both root references point to the same view.
      return new LayoutNotiWeatherBinding((RelativeLayout) rootView, areaField, bar, bar2,
          dustField, dustGradeField, imgDust, imgUmbrella, mainLayout, rainField,
          tempField, textDotField, textWeatherField, weatherImageField);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
