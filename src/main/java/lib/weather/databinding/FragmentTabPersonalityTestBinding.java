/*
 * Gives typed access to the fragment_tab_personality_test layout through data binding. It declares
 * no view fields and no variables, so a binding made from it exposes only its root. Each overload
 * ends in one of two calls: ViewDataBinding.inflateInternal, which inflates the layout, or
 * ViewDataBinding.bind, which wraps a view already inflated from it. The overloads with no
 * component argument pass DataBindingUtil.getDefaultComponent() instead.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;

public abstract class FragmentTabPersonalityTestBinding extends ViewDataBinding {
  /**
   * Takes the component, root view and number of observed local fields from a concrete subclass
   * and hands them straight to ViewDataBinding. This abstract class keeps no state of its own.
   */
  public FragmentTabPersonalityTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Wraps a view inflated from fragment_tab_personality_test, using the default component.
   */
  public static FragmentTabPersonalityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabPersonalityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabPersonalityTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks the binding up by layout ID and returns the general type, so the
    // cast narrows it to this class.
    return (FragmentTabPersonalityTestBinding)bind(component, view, R.layout.fragment_tab_personality_test);
  }

  @Deprecated
  @NonNull
  public static FragmentTabPersonalityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root must be non-null. With
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentTabPersonalityTestBinding>inflateInternal(inflater, R.layout.fragment_tab_personality_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabPersonalityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabPersonalityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<FragmentTabPersonalityTestBinding>inflateInternal(inflater, R.layout.fragment_tab_personality_test, null, false, component);
  }
}
