/*
 * Holds typed references to the seven child views of the item_delivery_setting layout: a CheckBox,
 * two ImageViews, two TextViews and two plain Views. It declares no bindable variables, so callers
 * set titles, icons and the checked state on these fields directly. The constructor stores views
 * found by the subclass. The static inflate and bind overloads obtain an instance through
 * ViewDataBinding, using the default component unless the caller passes one.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;

public abstract class ItemDeliverySettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkItemSettingToggle;

  @NonNull
  public final ImageView imageItemSettingIcon;

  @NonNull
  public final ImageView shortIcon;

  @NonNull
  public final TextView textItemSettingSummary;

  @NonNull
  public final TextView textItemSettingTitle;

  @NonNull
  public final View underline;

  @NonNull
  public final View underlineGroup;

  /**
   * The parameters follow alphabetical field order; the subclass casts each array slot to the type
   * expected here, so the order must match.
   */
  public ItemDeliverySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkItemSettingToggle, ImageView imageItemSettingIcon, ImageView shortIcon,
      TextView textItemSettingSummary, TextView textItemSettingTitle, View underline,
      View underlineGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkItemSettingToggle = checkItemSettingToggle;
    this.imageItemSettingIcon = imageItemSettingIcon;
    this.shortIcon = shortIcon;
    this.textItemSettingSummary = textItemSettingSummary;
    this.textItemSettingTitle = textItemSettingTitle;
    this.underline = underline;
    this.underlineGroup = underlineGroup;
  }

  @NonNull
  public static ItemDeliverySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeliverySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_delivery_setting and returns the binding created for
    // it; the cast holds because the layout id fixes the class.
    return (ItemDeliverySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_delivery_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliverySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeliverySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent; the caller attaches the returned root.
    return (ItemDeliverySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_delivery_setting, null, false, component);
  }

  public static ItemDeliverySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliverySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid on a view inflated from item_delivery_setting, whose id is given for the lookup.
    return (ItemDeliverySettingBinding)bind(component, view, R.layout.item_delivery_setting);
  }
}
