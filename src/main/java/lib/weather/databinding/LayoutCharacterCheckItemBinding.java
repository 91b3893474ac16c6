/*
 * Abstract data-binding holder for the layout_character_check_item layout, exposing its four views
 * plus two bindable variables: a SelectWeatherCharacterViewModel and a UserWeatherTalkSetting.
 * Subclasses implement the two setters; the getters just return the stored fields. Each static
 * inflate or bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's ID, using DataBindingUtil's default component whenever the caller passes none.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;
import lib.weather.talk.data.model.UserWeatherTalkSetting;
import lib.weather.talk.setting.SelectWeatherCharacterViewModel;

public abstract class LayoutCharacterCheckItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView imgCharacter;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textName;

  /**
   * Stored by the subclass setter; it stays null until a view model is set, and getVm returns it
   * unchanged.
   */
  @Bindable
  protected SelectWeatherCharacterViewModel mVm;

  @Bindable
  protected UserWeatherTalkSetting mData;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * LayoutCharacterCheckItemBindingImpl passes 0.
   */
  public LayoutCharacterCheckItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkBox, ImageView imgCharacter, TextView textDesc,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imgCharacter = imgCharacter;
    this.textDesc = textDesc;
    this.textName = textName;
  }

  public abstract void setVm(@Nullable SelectWeatherCharacterViewModel vm);

  @Nullable
  public SelectWeatherCharacterViewModel getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable UserWeatherTalkSetting data);

  @Nullable
  public UserWeatherTalkSetting getData() {
    return mData;
  }

  @NonNull
  public static LayoutCharacterCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCharacterCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCharacterCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCharacterCheckItemBinding>inflateInternal(inflater, R.layout.layout_character_check_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCharacterCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCharacterCheckItemBinding>inflateInternal(inflater, R.layout.layout_character_check_item, null, false, component);
  }

  public static LayoutCharacterCheckItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCharacterCheckItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_character_check_item, whose binding class
    // is this type.
    return (LayoutCharacterCheckItemBinding)bind(component, view, R.layout.layout_character_check_item);
  }
}
