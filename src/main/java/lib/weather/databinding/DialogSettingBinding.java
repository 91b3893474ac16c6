/*
 * Declares the typed view fields of the dialog_setting layout and static methods that inflate it
 * or bind an existing view through the data-binding library. The overloads without a component
 * argument forward DataBindingUtil's default component to the @Deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or bind with R.layout.dialog_setting.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSettingBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerButton;

  /**
   * Receives the layout's root view in DialogSettingBindingImpl.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textTitle;

  /**
   * Only stores the views it is given. The caller must pass them in this order and with these
   * types.
   */
  public DialogSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerButton, ConstraintLayout mainLayout, RecyclerView recyclerView,
      TextView textCancel, TextView textDone, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerButton = dividerButton;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.textCancel = textCancel;
    this.textDone = textDone;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload, so both paths use the same inflateInternal call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogSettingBinding>inflateInternal(inflater, lib.weather.R.layout.dialog_setting, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSettingBinding>inflateInternal(inflater, lib.weather.R.layout.dialog_setting, null, false, component);
  }

  public static DialogSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.dialog_setting. The library looks up or
    // creates the binding for that layout id.
    return (DialogSettingBinding)bind(component, view, lib.weather.R.layout.dialog_setting);
  }
}
