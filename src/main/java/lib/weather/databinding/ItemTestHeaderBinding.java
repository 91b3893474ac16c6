/*
 * Declares the binding for the item_test_header layout. It exposes one ImageView and holds a
 * bindable ChooseTestItem and a one-argument click function, each with a getter. A subclass must
 * supply the setters. The static inflate and bind overloads pass this layout id to
 * ViewDataBinding; those without a component use the default component.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lib.weather.R;
import lib.weather.personalitytest.data.ChooseTestItem;

public abstract class ItemTestHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  /**
   * This field is protected so the subclass setter can fill it. Both getters return null until
   * their setters run.
   */
  @Bindable
  protected ChooseTestItem mItem;

  @Bindable
  protected Function1<ChooseTestItem, Unit> mOnClickItem;

  /**
   * The base class needs the count of observable local fields the subclass tracks.
   */
  public ItemTestHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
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
   * Implementations must store the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable ChooseTestItem item);

  public abstract void setOnClickItem(
      @Nullable Function1<ChooseTestItem, Unit> onClickItem);

  @NonNull
  public static ItemTestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only if attachToRoot is true.
    return ViewDataBinding.<ItemTestHeaderBinding>inflateInternal(inflater, R.layout.item_test_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached and without parent layout params.
    return ViewDataBinding.<ItemTestHeaderBinding>inflateInternal(inflater, R.layout.item_test_header, null, false, component);
  }

  @NonNull
  public static ItemTestHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the given view; the result is cast to this type.
    return (ItemTestHeaderBinding)bind(component, view, R.layout.item_test_header);
  }
}
