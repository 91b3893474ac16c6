/*
 * Typed access to the views of the dialog_select_list layout from lib.weather.R. The static
 * inflate and bind methods hand that layout id to ViewDataBinding, whose mapper builds the binding
 * class registered for it. The constructor then stores each view it is given in a public final
 * field. Overloads without a component fetch DataBindingUtil's default component and delegate to
 * the overloads that take one, so inflation always ends in inflateInternal and binding in
 * ViewDataBinding.bind.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout containerSelection;

  @NonNull
  public final LinearLayout containerSelectionMain;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final TextView textTitle;

  /**
   * The views arrive already found in the inflated tree, so the constructor only assigns them.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  public DialogSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, LinearLayout containerSelection, LinearLayout containerSelectionMain,
      LinearLayout layoutTitle, ContentLoadingProgressBar loadingProgressBar, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.containerSelection = containerSelection;
    this.containerSelectionMain = containerSelectionMain;
    this.layoutTitle = layoutTitle;
    this.loadingProgressBar = loadingProgressBar;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent, and parent must then be
    // non-null.
    return ViewDataBinding.<DialogSelectListBinding>inflateInternal(inflater, lib.weather.R.layout.dialog_select_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and its layout params are
    // not resolved against a container.
    return ViewDataBinding.<DialogSelectListBinding>inflateInternal(inflater, lib.weather.R.layout.dialog_select_list, null, false, component);
  }

  public static DialogSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to build for view. The cast holds only when
    // view is the root of a dialog_select_list layout.
    return (DialogSelectListBinding)bind(component, view, lib.weather.R.layout.dialog_select_list);
  }
}
