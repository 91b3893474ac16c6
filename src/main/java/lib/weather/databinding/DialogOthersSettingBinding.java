/*
 * Declares the abstract data-binding base for dialog_others_setting, which exposes twelve final
 * view fields. The constructor stores the views and passes the binding component, root and local
 * field count to ViewDataBinding. The static inflate and bind methods look up no views themselves:
 * they pass R.layout.dialog_others_setting to ViewDataBinding's inflateInternal or bind and cast
 * the result. Because this class is abstract, that result is always an instance of a concrete
 * subclass. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;

public abstract class DialogOthersSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDeliveryTutorial;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerDone;

  @NonNull
  public final LinearLayout dynamicContainer;

  @NonNull
  public final RelativeLayout fieldRoot;

  @NonNull
  public final FrameLayout fieldTutorial;

  @NonNull
  public final ImageFilterView imgTitle;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtDeliveryTutorial;

  /**
   * The constructor is public, but the class is abstract, so only a subclass can call it;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public DialogOthersSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDeliveryTutorial, Button btnDone, LinearLayout container,
      LinearLayout containerDone, LinearLayout dynamicContainer, RelativeLayout fieldRoot,
      FrameLayout fieldTutorial, ImageFilterView imgTitle, LinearLayout layoutTitle,
      ScrollView scrollView, TextView textTitle, TextView txtDeliveryTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeliveryTutorial = btnDeliveryTutorial;
    this.btnDone = btnDone;
    this.container = container;
    this.containerDone = containerDone;
    this.dynamicContainer = dynamicContainer;
    this.fieldRoot = fieldRoot;
    this.fieldTutorial = fieldTutorial;
    this.imgTitle = imgTitle;
    this.layoutTitle = layoutTitle;
    this.scrollView = scrollView;
    this.textTitle = textTitle;
    this.txtDeliveryTutorial = txtDeliveryTutorial;
  }

  @NonNull
  public static DialogOthersSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one registered through DataBindingUtil.setDefaultComponent, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOthersSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the inflater, so when it is true the inflater attaches the
    // view to root itself and no separate addView is needed.
    return ViewDataBinding.<DialogOthersSettingBinding>inflateInternal(inflater, R.layout.dialog_others_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOthersSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the deprecated overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOthersSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the view detached and without layout params
    // from a container.
    return ViewDataBinding.<DialogOthersSettingBinding>inflateInternal(inflater, R.layout.dialog_others_setting, null, false, component);
  }

  public static DialogOthersSettingBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component, so views inflated by other means
    // can still get this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOthersSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind is keyed by the layout id and returns a ViewDataBinding, which is cast
    // to this type here.
    return (DialogOthersSettingBinding)bind(component, view, R.layout.dialog_others_setting);
  }
}
