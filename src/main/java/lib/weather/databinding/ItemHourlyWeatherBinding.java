/*
 * Declares the binding for item_hourly_weather: five child views exposed as final fields, typed
 * TextView, LinearLayout and ImageView, with no bindable variable. The inflate and bind overloads
 * supply DataBindingUtil's default component when the caller gives none. They all end in the two
 * deprecated overloads, which pass the layout id to ViewDataBinding to build the instance.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;

@SuppressWarnings("unchecked")
public abstract class ItemHourlyWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateField;

  @NonNull
  public final LinearLayout fieldRaindrop;

  @NonNull
  public final ImageView iconField;

  @NonNull
  public final TextView popField;

  @NonNull
  public final TextView tempField;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views arrive already resolved, in
   * the order the parameters list them.
   */
  public ItemHourlyWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateField, LinearLayout fieldRaindrop, ImageView iconField, TextView popField,
      TextView tempField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateField = dateField;
    this.fieldRaindrop = fieldRaindrop;
    this.iconField = iconField;
    this.popField = popField;
    this.tempField = tempField;
  }

  @NonNull
  public static ItemHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this overload equivalent to calling the four-argument
    // form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHourlyWeatherBinding>inflateInternal(inflater, R.layout.item_hourly_weather, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHourlyWeatherBinding>inflateInternal(inflater, R.layout.item_hourly_weather, root, attachToRoot, component);
  }

  public static ItemHourlyWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHourlyWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_hourly_weather, since the layout id selects the
    // binding the library returns.
    return (ItemHourlyWeatherBinding)bind(component, view, R.layout.item_hourly_weather);
  }
}
