/*
 * Base type for the data binding of the fragment_choose_test layout, exposing four views and a
 * ChooseTestViewModel slot. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID; the
 * non-deprecated ones pass DataBindingUtil's default component. setViewModel is abstract, so the
 * concrete object those calls return decides how the model reaches the views.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.weather.R;
import lib.weather.personalitytest.ui.ChooseTestViewModel;

public abstract class FragmentChooseTestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryChipGroup;

  @NonNull
  public final ConstraintLayout categoryChipGroupContainer;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final RecyclerView list;

  @Bindable
  protected ChooseTestViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the four views are stored as given,
   * with no null checks here.
   */
  public FragmentChooseTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryChipGroup, ConstraintLayout categoryChipGroupContainer,
      ImageView imageView15, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryChipGroup = categoryChipGroup;
    this.categoryChipGroupContainer = categoryChipGroupContainer;
    this.imageView15 = imageView15;
    this.list = list;
  }

  public abstract void setViewModel(@Nullable ChooseTestViewModel viewModel);

  @Nullable
  public ChooseTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component set through DataBindingUtil,
    // which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChooseTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChooseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_test, null, false, component);
  }

  @Deprecated
  public static FragmentChooseTestBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind receives the component, the view and this layout's ID; the cast narrows
    // its result to this type.
    return (FragmentChooseTestBinding)bind(component, view, R.layout.fragment_choose_test);
  }
}
