/*
 * Declares the binding for the item_test_for_test_result layout. It exposes four child views and
 * holds a bindable ChooseTestItem and a one-argument click function. The getters return the stored
 * fields, and a subclass must supply the setters. The static inflate and bind overloads all end in
 * ViewDataBinding with this layout id; the overloads without a component pass the default
 * component.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lib.weather.R;
import lib.weather.personalitytest.data.ChooseTestItem;

public abstract class ItemTestForTestResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout fieldTime;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView name;

  /**
   * This field is protected so the subclass setter can write it. getItem returns null until
   * setItem has run.
   */
  @Bindable
  protected ChooseTestItem mItem;

  @Bindable
  protected Function1<ChooseTestItem, Unit> mOnClickItem;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   */
  public ItemTestForTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, LinearLayout fieldTime, ImageView imageView12, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.fieldTime = fieldTime;
    this.imageView12 = imageView12;
    this.name = name;
  }

  @Nullable
  public ChooseTestItem getItem() {
    return mItem;
  }

  @Nullable
  public Function1<ChooseTestItem, Unit> getOnClickItem() {
    return mOnClickItem;
  }

  /**
   * Implementations store the item and schedule a rebind; this class holds no binding logic.
   */
  public abstract void setItem(@Nullable ChooseTestItem item);

  public abstract void setOnClickItem(
      @Nullable Function1<ChooseTestItem, Unit> onClickItem);

  @NonNull
  public static ItemTestForTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with a null parent, so the new view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTestForTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the inflated view to root only when it is true; root may also be null when
    // it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestForTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestForTestResultBinding>inflateInternal(inflater, R.layout.item_test_for_test_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTestForTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is created without parent layout params and without
    // being attached.
    return ViewDataBinding.<ItemTestForTestResultBinding>inflateInternal(inflater, R.layout.item_test_for_test_result, null, false, component);
  }

  @NonNull
  public static ItemTestForTestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestForTestResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build around an already inflated
    // view; the result is cast to this type.
    return (ItemTestForTestResultBinding)bind(component, view, R.layout.item_test_for_test_result);
  }
}
