/*
 * Declares the data-binding contract for the fragment_ai_history_per_test layout: public
 * references to ten of its views and three bindable variables (an empty-state image resource id, a
 * RecyclerView item decoration and the view model). Each variable has a getter here and an
 * abstract setter that a concrete subclass implements to record the change and schedule a rebind.
 * The static inflate and bind methods create or attach a binding through ViewDataBinding with this
 * layout id. They use DataBindingUtil's default component unless one is passed explicitly. Callers
 * should change variables through the setters, because writing the protected fields directly
 * schedules no rebind.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.weather.R;
import lib.weather.personalitytest.ui.AiHistoryPerTestViewModel;

public abstract class FragmentAiHistoryPerTestBinding extends ViewDataBinding {
  @NonNull
  public final Button addQuestion;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final LinearLayout imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space4;

  @NonNull
  public final TextView textView2;

  /**
   * Image resource id for the empty state; stays 0 until set and is only read when the subclass
   * binds.
   */
  @Bindable
  protected int mImgHistoryEmpty;

  /**
   * May be null; the decoration the subclass hands to recyclerView during binding.
   */
  @Bindable
  protected RecyclerView.ItemDecoration mRecyclerViewItemDecoration;

  /**
   * May be null, in which case bindings fall back to default values and clicks do nothing.
   */
  @Bindable
  protected AiHistoryPerTestViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments are assigned once and never reassigned.
   */
  public FragmentAiHistoryPerTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addQuestion, Button button3, Button button4, ConstraintLayout constraintLayout13,
      ConstraintLayout constraintLayout3, LinearLayout imageView3, ImageView imageView5,
      RecyclerView recyclerView, Space space4, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addQuestion = addQuestion;
    this.button3 = button3;
    this.button4 = button4;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout3 = constraintLayout3;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.recyclerView = recyclerView;
    this.space4 = space4;
    this.textView2 = textView2;
  }

  /**
   * Implementations must store the value and request a rebind; the getter below only returns the
   * stored field.
   */
  public abstract void setImgHistoryEmpty(int imgHistoryEmpty);

  public int getImgHistoryEmpty() {
    return mImgHistoryEmpty;
  }

  public abstract void setRecyclerViewItemDecoration(
      @Nullable RecyclerView.ItemDecoration recyclerViewItemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getRecyclerViewItemDecoration() {
    return mRecyclerViewItemDecoration;
  }

  public abstract void setViewModel(@Nullable AiHistoryPerTestViewModel viewModel);

  @Nullable
  public AiHistoryPerTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAiHistoryPerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiHistoryPerTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiHistoryPerTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiHistoryPerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAiHistoryPerTestBinding>inflateInternal(inflater, R.layout.fragment_ai_history_per_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAiHistoryPerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<FragmentAiHistoryPerTestBinding>inflateInternal(inflater, R.layout.fragment_ai_history_per_test, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAiHistoryPerTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on an existing view; the cast narrows
    // the general binding type it returns.
    return (FragmentAiHistoryPerTestBinding)bind(component, view, R.layout.fragment_ai_history_per_test);
  }
}
