/*
 * Declares the data-binding type for the activity_setting screen. It holds direct references to
 * the screen's views and, for each included layout, that layout's own binding object. A concrete
 * subclass calls the public constructor with the views it has resolved, in the parameter order
 * shown, and the constructor stores them in final fields. The inflate and bind overloads pick
 * DataBindingUtil's default component when the caller gives none. They then defer to
 * ViewDataBinding with the activity_setting layout id and cast the binding it returns to this
 * type.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.weather.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Fields typed as bindings stand for included layouts; their inner views are reached through
   * those bindings' own fields, not directly on this class.
   */
  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final LinearLayout fieldAi;

  /**
   * An included layout reached through ItemAiCounselFeatureBinding rather than exposed as a plain
   * view.
   */
  @NonNull
  public final ItemAiCounselFeatureBinding fieldAiCounselFeature;

  @NonNull
  public final LinearLayout fieldToggleWeather;

  @NonNull
  public final ConstraintLayout fieldWeatherTalk;

  @NonNull
  public final ConstraintLayout fieldWeatherUnit;

  @NonNull
  public final TextView headerAppInfo;

  @NonNull
  public final TextView headerLockscreen;

  @NonNull
  public final TextView headerNotification;

  @NonNull
  public final TextView headerSupport;

  @NonNull
  public final TextView headerWeather;

  @NonNull
  public final TextView headerWeatherTalk;

  @NonNull
  public final ImageView imageItemSettingIcon;

  /**
   * The rows typed ItemSettingBinding share one included layout, so each exposes the same child
   * views; which row is which is known only from the field that holds it.
   */
  @NonNull
  public final ItemSettingBinding itemAppInfo;

  @NonNull
  public final ItemSettingBinding itemCall;

  @NonNull
  public final ItemSettingBinding itemCaution;

  @NonNull
  public final ItemSettingBinding itemFeedback;

  @NonNull
  public final ItemSettingBinding itemGoPlaystore;

  @NonNull
  public final ImageView itemItemWeatherTalk;

  @NonNull
  public final ItemSettingBinding itemNotificationSetting;

  @NonNull
  public final ItemSettingBinding itemOffApp;

  @NonNull
  public final ItemSettingBinding itemOffForAlarm;

  @NonNull
  public final ItemSettingBinding itemOkButtonNext;

  @NonNull
  public final ItemSettingBinding itemShare;

  /**
   * The shortcut row uses its own included layout type, so its children differ from those of the
   * ItemSettingBinding rows.
   */
  @NonNull
  public final ItemSettingShortcutBinding itemShortcut;

  @NonNull
  public final TextView labelWeatherTalkDesc;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ScrollView scroll;

  /**
   * Declared as AppCompatCheckBox, so its checked state is read and set through the CompoundButton
   * methods.
   */
  @NonNull
  public final AppCompatCheckBox switchTalk;

  @NonNull
  public final TextView textAiCounsel;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textF;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUnitTitle;

  @NonNull
  public final View underline1;

  @NonNull
  public final View underline2;

  @NonNull
  public final View underline3;

  @NonNull
  public final View underline4;

  @NonNull
  public final View underlineCall;

  @NonNull
  public final View underlineCaution;

  @NonNull
  public final LinearLayout weatherLayout;

  @NonNull
  public final LinearLayout weatherTalkLayout;

  /**
   * Arguments are assigned to fields one for one in this order, so a subclass must pass them in
   * the same sequence. Swapping two arguments of the same type, such as two ItemSettingBinding
   * rows, would compile but store each row under the other's field.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerBannerBinding adLayout, LinearLayout bg, ImageView buttonClose, LinearLayout fieldAi,
      ItemAiCounselFeatureBinding fieldAiCounselFeature, LinearLayout fieldToggleWeather,
      ConstraintLayout fieldWeatherTalk, ConstraintLayout fieldWeatherUnit, TextView headerAppInfo,
      TextView headerLockscreen, TextView headerNotification, TextView headerSupport,
      TextView headerWeather, TextView headerWeatherTalk, ImageView imageItemSettingIcon,
      ItemSettingBinding itemAppInfo, ItemSettingBinding itemCall, ItemSettingBinding itemCaution,
      ItemSettingBinding itemFeedback, ItemSettingBinding itemGoPlaystore,
      ImageView itemItemWeatherTalk, ItemSettingBinding itemNotificationSetting,
      ItemSettingBinding itemOffApp, ItemSettingBinding itemOffForAlarm,
      ItemSettingBinding itemOkButtonNext, ItemSettingBinding itemShare,
      ItemSettingShortcutBinding itemShortcut, TextView labelWeatherTalkDesc,
      LinearLayout layoutAd, ConstraintLayout layoutTitle, ScrollView scroll,
      AppCompatCheckBox switchTalk, TextView textAiCounsel, TextView textC, TextView textF,
      TextView textTitle, TextView textUnitTitle, View underline1, View underline2, View underline3,
      View underline4, View underlineCall, View underlineCaution, LinearLayout weatherLayout,
      LinearLayout weatherTalkLayout) {
    // Hands the component, root and observed-field count to ViewDataBinding before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.bg = bg;
    this.buttonClose = buttonClose;
    this.fieldAi = fieldAi;
    this.fieldAiCounselFeature = fieldAiCounselFeature;
    this.fieldToggleWeather = fieldToggleWeather;
    this.fieldWeatherTalk = fieldWeatherTalk;
    this.fieldWeatherUnit = fieldWeatherUnit;
    this.headerAppInfo = headerAppInfo;
    this.headerLockscreen = headerLockscreen;
    this.headerNotification = headerNotification;
    this.headerSupport = headerSupport;
    this.headerWeather = headerWeather;
    this.headerWeatherTalk = headerWeatherTalk;
    this.imageItemSettingIcon = imageItemSettingIcon;
    this.itemAppInfo = itemAppInfo;
    this.itemCall = itemCall;
    this.itemCaution = itemCaution;
    this.itemFeedback = itemFeedback;
    this.itemGoPlaystore = itemGoPlaystore;
    this.itemItemWeatherTalk = itemItemWeatherTalk;
    this.itemNotificationSetting = itemNotificationSetting;
    this.itemOffApp = itemOffApp;
    this.itemOffForAlarm = itemOffForAlarm;
    this.itemOkButtonNext = itemOkButtonNext;
    this.itemShare = itemShare;
    this.itemShortcut = itemShortcut;
    this.labelWeatherTalkDesc = labelWeatherTalkDesc;
    this.layoutAd = layoutAd;
    this.layoutTitle = layoutTitle;
    this.scroll = scroll;
    this.switchTalk = switchTalk;
    this.textAiCounsel = textAiCounsel;
    this.textC = textC;
    this.textF = textF;
    this.textTitle = textTitle;
    this.textUnitTitle = textUnitTitle;
    this.underline1 = underline1;
    this.underline2 = underline2;
    this.underline3 = underline3;
    this.underline4 = underline4;
    this.underlineCall = underlineCall;
    this.underlineCaution = underlineCaution;
    this.weatherLayout = weatherLayout;
    this.weatherTalkLayout = weatherTalkLayout;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component, giving a root that is neither
    // parented nor attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent means the XML root's layout params are not applied until the caller
    // adds the view to a container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root as part of
    // this call.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view; the cast assumes the
    // view was inflated from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
