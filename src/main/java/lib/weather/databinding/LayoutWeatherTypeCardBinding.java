/*
 * Holds typed references to the four views of the weather-type card layout, plus two bindable
 * variables, a WeatherType and a WeatherBGViewModel, that a concrete subclass stores through
 * setData and setVm. Callers get an instance from inflate, which creates the layout, or from bind,
 * which wraps a view that is already inflated. Every overload funnels into ViewDataBinding with
 * the same layout resource and uses the default binding component when none is passed. The getters
 * only read back the protected fields that the subclass setters fill.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.config.WeatherType;
import lib.weather.R;
import lib.weather.setting.background.WeatherBGViewModel;

public abstract class LayoutWeatherTypeCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardAnimation;

  @NonNull
  public final ImageView imgMainSample;

  @NonNull
  public final ConstraintLayout radioAnimation;

  @NonNull
  public final TextView textName;

  /**
   * Stays null until a subclass setter stores a value; getData returns whatever was stored last,
   * including null.
   */
  @Bindable
  protected WeatherType mData;

  @Bindable
  protected WeatherBGViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields; the views arrive already resolved from the inflated root.
   */
  public LayoutWeatherTypeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAnimation, ImageView imgMainSample, ConstraintLayout radioAnimation,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAnimation = cardAnimation;
    this.imgMainSample = imgMainSample;
    this.radioAnimation = radioAnimation;
    this.textName = textName;
  }

  /**
   * Abstract, so storing into mData and any refresh of the views are left to the subclass.
   */
  public abstract void setData(@Nullable WeatherType data);

  @Nullable
  public WeatherType getData() {
    return mData;
  }

  public abstract void setVm(@Nullable WeatherBGViewModel vm);

  @Nullable
  public WeatherBGViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutWeatherTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeatherTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWeatherTypeCardBinding>inflateInternal(inflater, R.layout.layout_weather_type_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWeatherTypeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeatherTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is false and the inflated root receives no layout params from a
    // parent.
    return ViewDataBinding.<LayoutWeatherTypeCardBinding>inflateInternal(inflater, R.layout.layout_weather_type_card, null, false, component);
  }

  public static LayoutWeatherTypeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWeatherTypeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from layout_weather_type_card.
    return (LayoutWeatherTypeCardBinding)bind(component, view, R.layout.layout_weather_type_card);
  }
}
