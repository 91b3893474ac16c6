/*
 * Abstract base for item_test_choose, a card with two TextViews, an ImageView and a LinearLayout
 * named fieldTime. It carries two bindable values: a ChooseTestItem and a Kotlin callback that
 * receives one. The getters read the protected fields. The abstract setters leave storing the
 * value and scheduling the rebind to the concrete binding. Inflate and bind overloads create the
 * binding from item_test_choose through ViewDataBinding, with DataBindingUtil's default component
 * used when none is given.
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

/**
 * Base binding for item_test_choose: a test card of the chooser list, bound to a ChooseTestItem.
 */
public abstract class ItemTestChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout fieldTime;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView name;

  /**
   * Bindable, so layout expressions and change notifications can refer to it. It is null until
   * setItem runs.
   */
  @Bindable
  protected ChooseTestItem mItem;

  /**
   * A callback taking the ChooseTestItem and returning Unit. Null means no callback has been set.
   */
  @Bindable
  protected Function1<ChooseTestItem, Unit> mOnClickItem;

  protected ItemTestChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description,
      LinearLayout fieldTime,
      ImageView imageView12,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.fieldTime = fieldTime;
    this.imageView12 = imageView12;
    this.name = name;
  }

  @Nullable
  public ChooseTestItem getItem() {
    // Returns whatever the last setItem call stored, or null.
    return mItem;
  }

  /**
   * Implementations must store the item in mItem for getItem to see it.
   */
  public abstract void setItem(@Nullable ChooseTestItem item);

  @Nullable
  public Function1<ChooseTestItem, Unit> getOnClickItem() {
    return mOnClickItem;
  }

  public abstract void setOnClickItem(@Nullable Function1<ChooseTestItem, Unit> onClickItem);

  @NonNull
  public static ItemTestChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. When it is non-null and attachToRoot is false, it only supplies layout
    // params.
    return ViewDataBinding.<ItemTestChooseBinding>inflateInternal(inflater, R.layout.item_test_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemTestChooseBinding>inflateInternal(inflater, R.layout.item_test_choose, null, false, component);
  }

  public static ItemTestChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_test_choose for the cast to this base type to hold.
    return (ItemTestChooseBinding)bind(component, view, R.layout.item_test_choose);
  }
}
