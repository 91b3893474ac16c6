/*
 * Declares the data-binding base for the weather talk layout: eight typed child views plus a
 * bindable WeatherTalk that the binding reads. setData is abstract so the concrete subclass can
 * store the value, mark it dirty and schedule a rebind; getData only returns the stored field.
 * Every static inflate and bind overload resolves through ViewDataBinding with
 * layout_weather_talk. When no component is given, they use DataBindingUtil's default component.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;
import lib.weather.talk.data.model.WeatherTalk;
import lib.weather.widget.SpriteSheetView;

public abstract class LayoutWeatherTalkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fieldImgCharacter;

  @NonNull
  public final ConstraintLayout fieldTalk;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final SpriteSheetView imgTalkCharacter;

  @NonNull
  public final ImageView imgTalkNext;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textExtra;

  @Bindable
  protected WeatherTalk mData;

  /**
   * Takes the views already mapped by the subclass. It only stores them and forwards the first
   * three arguments to ViewDataBinding.
   */
  public LayoutWeatherTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fieldImgCharacter, ConstraintLayout fieldTalk, ImageView imgExpand,
      SpriteSheetView imgTalkCharacter, ImageView imgTalkNext, ScrollView scrollView,
      AppCompatTextView textContent, AppCompatTextView textExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldImgCharacter = fieldImgCharacter;
    this.fieldTalk = fieldTalk;
    this.imgExpand = imgExpand;
    this.imgTalkCharacter = imgTalkCharacter;
    this.imgTalkNext = imgTalkNext;
    this.scrollView = scrollView;
    this.textContent = textContent;
    this.textExtra = textExtra;
  }

  /**
   * Implementations must store the value in mData, since getData reads only that field.
   */
  public abstract void setData(@Nullable WeatherTalk data);

  @Nullable
  public WeatherTalk getData() {
    return mData;
  }

  @NonNull
  public static LayoutWeatherTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWeatherTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWeatherTalkBinding>inflateInternal(inflater, R.layout.layout_weather_talk, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWeatherTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWeatherTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LayoutWeatherTalkBinding>inflateInternal(inflater, R.layout.layout_weather_talk, null, false, component);
  }

  public static LayoutWeatherTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWeatherTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for this layout id; the method is not annotated
    // @NonNull.
    return (LayoutWeatherTalkBinding)bind(component, view, R.layout.layout_weather_talk);
  }
}
