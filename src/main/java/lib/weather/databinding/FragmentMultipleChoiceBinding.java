/*
 * Typed view references for the fragment_multiple_choice layout, plus a bindable
 * MultipleChoiceViewModel slot that the subclass fills through setViewModel and getViewModel reads
 * back. Every view field is final and supplied once through the constructor. The static inflate
 * and bind overloads add DataBindingUtil's default component where none is given. They then reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, so the returned
 * binding always matches fragment_multiple_choice.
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
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import lib.weather.R;
import lib.weather.personalitytest.ui.MultipleChoiceViewModel;

/**
 * Abstract; a subclass must locate each view, including the CircleImageView and RecyclerView,
 * before calling the constructor.
 */
public abstract class FragmentMultipleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout fieldInfo;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final CircleImageView imageView5;

  @NonNull
  public final View lineInfo;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView textInfo1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tooltipDesc2;

  /**
   * Protected so a subclass's setViewModel can write it. It is null until a model is set.
   */
  @Bindable
  protected MultipleChoiceViewModel mViewModel;

  /**
   * The parameter order fixes how a subclass passes its views: each one is stored in the field of
   * the same name. _localFieldCount is forwarded to the base.
   */
  public FragmentMultipleChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout2, ConstraintLayout fieldInfo,
      ImageView imageView11, ImageView imageView3, CircleImageView imageView5, View lineInfo,
      RecyclerView recyclerView2, TextView textInfo1, TextView textView2, TextView tooltipDesc2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.fieldInfo = fieldInfo;
    this.imageView11 = imageView11;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.lineInfo = lineInfo;
    this.recyclerView2 = recyclerView2;
    this.textInfo1 = textInfo1;
    this.textView2 = textView2;
    this.tooltipDesc2 = tooltipDesc2;
  }

  /**
   * Implementations are expected to store the argument in mViewModel. Null is accepted.
   */
  public abstract void setViewModel(@Nullable MultipleChoiceViewModel viewModel);

  @Nullable
  public MultipleChoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent, through the (inflater, component) overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the caller's parent and attach flag through and supplies only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The end point of the inflate overloads with a parent. The fixed layout id selects
    // fragment_multiple_choice.
    return ViewDataBinding.<FragmentMultipleChoiceBinding>inflateInternal(inflater, R.layout.fragment_multiple_choice, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false: no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<FragmentMultipleChoiceBinding>inflateInternal(inflater, R.layout.fragment_multiple_choice, null, false, component);
  }

  public static FragmentMultipleChoiceBinding bind(@NonNull View view) {
    // For a view tree that already exists, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultipleChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, narrowed here by the cast.
    return (FragmentMultipleChoiceBinding)bind(component, view, R.layout.fragment_multiple_choice);
  }
}
