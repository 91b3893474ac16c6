/*
 * Typed binding for the fragment_open_ended layout. It holds final references to that layout's
 * ID'd views, a bindable view-model slot, and static factories that inflate or bind the layout.
 * Every factory path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_open_ended. The concrete FragmentOpenEndedBindingImpl supplies setViewModel
 * and the actual rebinding, so callers use this type for view access and creation only.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import lib.weather.R;
import lib.weather.personalitytest.ui.OpenEndedViewModel;

/**
 * Abstract because setViewModel and the binding pass belong to a concrete subclass. Instances come
 * from the inflate and bind factories below rather than from direct construction.
 */
public abstract class FragmentOpenEndedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout button2;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout fieldEdit;

  @NonNull
  public final ScrollView fieldEditScroll;

  @NonNull
  public final ConstraintLayout fieldInfo;

  @NonNull
  public final NestedScrollView fieldNestedScroll;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final CircleImageView imageView5;

  @NonNull
  public final View lineInfo;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  @NonNull
  public final LinearLayout materialCardView;

  @NonNull
  public final TextView textInfo1;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tooltipDesc2;

  /**
   * Read by the subclass during each binding pass and on every click callback. It stays null until
   * setViewModel is called, and while it is null those reads fall back to defaults and clicks do
   * nothing.
   */
  @Bindable
  protected OpenEndedViewModel mViewModel;

  /**
   * Receives views the subclass has already located in its bindings array. _localFieldCount tells
   * the base class how many observable fields the subclass may register;
   * FragmentOpenEndedBindingImpl passes 2.
   */
  public FragmentOpenEndedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout button2, ConstraintLayout constraintLayout2, EditText editText,
      LinearLayout fieldEdit, ScrollView fieldEditScroll, ConstraintLayout fieldInfo,
      NestedScrollView fieldNestedScroll, ImageView imageView11, ImageView imageView3,
      CircleImageView imageView5, View lineInfo, LottieAnimationView lottieAnimationView2,
      LinearLayout materialCardView, TextView textInfo1, TextView textView14, TextView textView2,
      TextView tooltipDesc2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.constraintLayout2 = constraintLayout2;
    this.editText = editText;
    this.fieldEdit = fieldEdit;
    this.fieldEditScroll = fieldEditScroll;
    this.fieldInfo = fieldInfo;
    this.fieldNestedScroll = fieldNestedScroll;
    this.imageView11 = imageView11;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.lineInfo = lineInfo;
    this.lottieAnimationView2 = lottieAnimationView2;
    this.materialCardView = materialCardView;
    this.textInfo1 = textInfo1;
    this.textView14 = textView14;
    this.textView2 = textView2;
    this.tooltipDesc2 = tooltipDesc2;
  }

  /**
   * The subclass stores the model, marks the binding dirty and requests a rebind, so views update
   * on the next frame rather than immediately.
   */
  public abstract void setViewModel(@Nullable OpenEndedViewModel viewModel);

  @Nullable
  public OpenEndedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. As with LayoutInflater, when attachToRoot is false the
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentOpenEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component. The layout id passed to inflateInternal decides
   * which binding class comes back, so it must stay fragment_open_ended for the generic return
   * type to hold.
   */
  @NonNull
  @Deprecated
  public static FragmentOpenEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenEndedBinding>inflateInternal(inflater, R.layout.fragment_open_ended, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static FragmentOpenEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenEndedBinding>inflateInternal(inflater, R.layout.fragment_open_ended, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of an already inflated fragment_open_ended
   * layout.
   */
  public static FragmentOpenEndedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base-class bind, which is looked up by the fragment_open_ended layout
   * id, to this type.
   */
  @Deprecated
  public static FragmentOpenEndedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOpenEndedBinding)bind(component, view, R.layout.fragment_open_ended);
  }
}
