/*
 * Typed view references for the fragment_hanja_typing_guide layout, plus a bindable
 * HanjaTypingGuideViewModel slot. Views are fixed at construction. The view model is written by
 * the subclass's setViewModel and read back through getViewModel. Static inflate and bind
 * overloads fill in DataBindingUtil's default component and end at ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import lib.weather.R;
import lib.weather.personalitytest.ui.HanjaTypingGuideViewModel;

public abstract class FragmentHanjaTypingGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final DotsIndicator dots;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Protected so the subclass can assign it in setViewModel. It stays null until a model is set.
   */
  @Bindable
  protected HanjaTypingGuideViewModel mViewModel;

  /**
   * Each view parameter goes to the final field of the same name. _localFieldCount goes to the
   * base unchanged.
   */
  public FragmentHanjaTypingGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout17, ConstraintLayout constraintLayout18,
      DotsIndicator dots, ImageView imageView16, TextView textView23, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout18 = constraintLayout18;
    this.dots = dots;
    this.imageView16 = imageView16;
    this.textView23 = textView23;
    this.viewPager2 = viewPager2;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind. A null argument is
   * allowed.
   */
  public abstract void setViewModel(@Nullable HanjaTypingGuideViewModel viewModel);

  @Nullable
  public HanjaTypingGuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHanjaTypingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the (inflater, component) overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHanjaTypingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag and only supplies the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHanjaTypingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths end here or in the overload below, which fixes the layout id.
    return ViewDataBinding.<FragmentHanjaTypingGuideBinding>inflateInternal(inflater, R.layout.fragment_hanja_typing_guide, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHanjaTypingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false: the root is inflated standalone.
    return ViewDataBinding.<FragmentHanjaTypingGuideBinding>inflateInternal(inflater, R.layout.fragment_hanja_typing_guide, null, false, component);
  }

  public static FragmentHanjaTypingGuideBinding bind(@NonNull View view) {
    // Attaches to an already inflated view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHanjaTypingGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this type.
    return (FragmentHanjaTypingGuideBinding)bind(component, view, R.layout.fragment_hanja_typing_guide);
  }
}
