/*
 * Holds typed references to the eleven child views of the item_daily_weather layout and gives
 * static ways to get an instance. It declares no bindable variables, so callers fill these views
 * in themselves. The constructor receives each view already found by the subclass and stores it in
 * a final field. inflate creates the layout and bind wraps an existing one, both through
 * ViewDataBinding with the default component unless another is given.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;

public abstract class ItemDailyWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateField;

  @NonNull
  public final TextView dayField;

  @NonNull
  public final ImageView iconField;

  @NonNull
  public final ConstraintLayout lo1;

  @NonNull
  public final LinearLayout lo4;

  @NonNull
  public final TextView maxTempField;

  @NonNull
  public final TextView minTempField;

  @NonNull
  public final TextView popField;

  @NonNull
  public final ImageView rainField;

  @NonNull
  public final Space sp1;

  @NonNull
  public final Space sp2;

  /**
   * The parameters come in alphabetical order of field name, not in layout order; the subclass
   * maps its array slots into this order.
   */
  public ItemDailyWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateField, TextView dayField, ImageView iconField, ConstraintLayout lo1,
      LinearLayout lo4, TextView maxTempField, TextView minTempField, TextView popField,
      ImageView rainField, Space sp1, Space sp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateField = dateField;
    this.dayField = dayField;
    this.iconField = iconField;
    this.lo1 = lo1;
    this.lo4 = lo4;
    this.maxTempField = maxTempField;
    this.minTempField = minTempField;
    this.popField = popField;
    this.rainField = rainField;
    this.sp1 = sp1;
    this.sp2 = sp2;
  }

  @NonNull
  public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (ItemDailyWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view gets no container layout parameters until the caller
    // adds it somewhere.
    return (ItemDailyWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_weather, null, false, component);
  }

  public static ItemDailyWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyWeatherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be an inflated item_daily_weather root; the layout id is passed so the
    // matching binding class is chosen.
    return (ItemDailyWeatherBinding)bind(component, view, R.layout.item_daily_weather);
  }
}
