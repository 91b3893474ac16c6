/*
 * Declares the data-binding type for activity_personality_test, exposing the included banner
 * layout's binding and the fragment container. Each inflate and bind overload passes through the
 * caller's component or substitutes DataBindingUtil's default. It then defers to ViewDataBinding
 * with this layout id, which builds a concrete subclass that is cast back to this type.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.weather.R;

public abstract class ActivityPersonalityTestBinding extends ViewDataBinding {
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final FragmentContainerView navHostFragmentContentMain;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete class
   * for this layout passes 0.
   */
  public ActivityPersonalityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerBannerBinding adView, FragmentContainerView navHostFragmentContentMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.navHostFragmentContentMain = navHostFragmentContentMain;
  }

  @NonNull
  public static ActivityPersonalityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and, through the overload below, no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout params are not applied until the caller places the
    // view in a container.
    return ViewDataBinding.<ActivityPersonalityTestBinding>inflateInternal(inflater, R.layout.activity_personality_test, null, false, component);
  }

  @NonNull
  public static ActivityPersonalityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the two-argument form, this passes the caller's parent and attach flag straight to
    // inflateInternal.
    return ViewDataBinding.<ActivityPersonalityTestBinding>inflateInternal(inflater, R.layout.activity_personality_test, root, attachToRoot, component);
  }

  public static ActivityPersonalityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view; the cast relies on that
    // id belonging to this type.
    return (ActivityPersonalityTestBinding)bind(component, view, R.layout.activity_personality_test);
  }
}
