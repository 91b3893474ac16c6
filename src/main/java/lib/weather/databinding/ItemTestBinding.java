/*
 * Abstract base for item_test, holding two TextViews and an ImageView plus two bindable values: a
 * TestType and a Kotlin callback that takes a TestType. The getters return the protected fields.
 * The setters are abstract, so storing a value and scheduling the rebind that uses it is left to
 * the concrete binding. The static inflate and bind overloads build a binding from layout
 * item_test through ViewDataBinding, filling in DataBindingUtil's default component when none is
 * passed.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lib.weather.R;
import lib.weather.personalitytest.data.TestType;

/**
 * Base binding for item_test: a test card with name, description and icon, bound to a TestType.
 */
public abstract class ItemTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView name;

  @Bindable
  protected TestType mTestType;

  /**
   * A Kotlin Function1 returning Unit is a callback that receives a TestType and returns no useful
   * result. Null means no callback has been set.
   */
  @Bindable
  protected Function1<TestType, Unit> mOnClickItem;

  protected ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description,
      ImageView imageView12,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.imageView12 = imageView12;
    this.name = name;
  }

  @Nullable
  public TestType getTestType() {
    // Reads the field directly, so it reflects the most recent setTestType call.
    return mTestType;
  }

  public abstract void setTestType(@Nullable TestType testType);

  @Nullable
  public Function1<TestType, Unit> getOnClickItem() {
    return mOnClickItem;
  }

  public abstract void setOnClickItem(@Nullable Function1<TestType, Unit> onClickItem);

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The result is typed as this base class.
    return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, R.layout.item_test, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no container layout params.
    return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, R.layout.item_test, null, false, component);
  }

  public static ItemTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup pick the binding class for the view, and the result is cast to
    // this base type.
    return (ItemTestBinding)bind(component, view, R.layout.item_test);
  }
}
