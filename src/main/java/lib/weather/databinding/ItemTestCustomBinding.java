/*
 * Data binding for the item_test_custom layout that carries one click callback. The inflate and
 * bind overloads that take no component pass DataBindingUtil's default component on to the
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding, which builds or
 * attaches the concrete binding. Setting the callback is left to a subclass.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lib.weather.R;

/**
 * Base binding for item_test_custom: the card that opens the custom response setting.
 */
public abstract class ItemTestCustomBinding extends ViewDataBinding {
  @Bindable
  protected Function0<Unit> mOnClickCustom;

  protected ItemTestCustomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Function0<Unit> getOnClickCustom() {
    return mOnClickCustom;
  }

  public abstract void setOnClickCustom(@Nullable Function0<Unit> onClickCustom);

  @NonNull
  public static ItemTestCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestCustomBinding>inflateInternal(inflater, R.layout.item_test_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned without being
    // attached to any parent.
    return ViewDataBinding.<ItemTestCustomBinding>inflateInternal(inflater, R.layout.item_test_custom, null, false, component);
  }

  public static ItemTestCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_test_custom, because the layout id is passed
    // along and the result is cast to this type.
    return (ItemTestCustomBinding)bind(component, view, R.layout.item_test_custom);
  }
}
