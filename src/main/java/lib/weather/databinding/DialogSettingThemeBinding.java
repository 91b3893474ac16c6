/*
 * Declares the typed view fields of the dialog_setting_theme layout and the static methods that
 * inflate it or bind it through the data-binding library. The views form three parallel sets for
 * dark, light and system, each made of a ConstraintLayout field, an ImageView, a RadioButton and a
 * TextView, plus a title row and a done button. Overloads without a component argument pass
 * DataBindingUtil's default component on to the @Deprecated overloads, which call into
 * ViewDataBinding.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSettingThemeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final ConstraintLayout fieldDark;

  @NonNull
  public final ConstraintLayout fieldLight;

  @NonNull
  public final ConstraintLayout fieldSystem;

  @NonNull
  public final ImageView imgDark;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final ImageView imgSystem;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RadioButton radioDark;

  @NonNull
  public final RadioButton radioLight;

  @NonNull
  public final RadioButton radioSystem;

  @NonNull
  public final TextView textDark;

  @NonNull
  public final TextView textLight;

  @NonNull
  public final TextView textSystemTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameters arrive in alphabetical order of field name and are stored unchanged. A caller must
   * keep that order, since several adjacent parameters share a type and the compiler would not
   * catch a swap.
   */
  public DialogSettingThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDone, ConstraintLayout fieldDark, ConstraintLayout fieldLight,
      ConstraintLayout fieldSystem, ImageView imgDark, ImageView imgLight, ImageView imgSystem,
      LinearLayout layoutTitle, RadioButton radioDark, RadioButton radioLight,
      RadioButton radioSystem, TextView textDark, TextView textLight, TextView textSystemTitle,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.fieldDark = fieldDark;
    this.fieldLight = fieldLight;
    this.fieldSystem = fieldSystem;
    this.imgDark = imgDark;
    this.imgLight = imgLight;
    this.imgSystem = imgSystem;
    this.layoutTitle = layoutTitle;
    this.radioDark = radioDark;
    this.radioLight = radioLight;
    this.radioSystem = radioSystem;
    this.textDark = textDark;
    this.textLight = textLight;
    this.textSystemTitle = textSystemTitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogSettingThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSettingThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent. Either way, parent supplies
    // the layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSettingThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogSettingThemeBinding>inflateInternal(inflater, lib.weather.R.layout.dialog_setting_theme, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogSettingThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the binding without adding the view anywhere.
    return ViewDataBinding.<DialogSettingThemeBinding>inflateInternal(inflater, lib.weather.R.layout.dialog_setting_theme, null, false, component);
  }

  public static DialogSettingThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of view under the layout id dialog_setting_theme. The cast
    // narrows the returned ViewDataBinding to this type.
    return (DialogSettingThemeBinding)bind(component, view, lib.weather.R.layout.dialog_setting_theme);
  }
}
