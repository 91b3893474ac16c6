/*
 * Typed binding for the fragment_personality_test_history layout. It exposes final references to
 * its ID'd views plus three bindable variables: an int for the empty-history image, a RecyclerView
 * item decoration and an AiHistoryViewModel. Setters are abstract, so a concrete subclass decides
 * how each variable reaches the views. The static inflate and bind factories all resolve through
 * the fragment_personality_test_history layout id, using the default DataBindingComponent unless
 * one is passed explicitly.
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
import lib.weather.personalitytest.ui.AiHistoryViewModel;

/**
 * Abstract holder of view fields and bindable state; creation goes through the factories below.
 */
public abstract class FragmentPersonalityTestHistoryBinding extends ViewDataBinding {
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
   * A plain int: it is 0 until setImgHistoryEmpty is called, and the setter is the only way the
   * concrete binding learns of a new value.
   */
  @Bindable
  protected int mImgHistoryEmpty;

  /**
   * Nullable decoration intended for the recycler view, kept here until the concrete binding
   * applies it.
   */
  @Bindable
  protected RecyclerView.ItemDecoration mRecyclerViewItemDecoration;

  /**
   * Null until setViewModel is called; the getter returns whatever was last stored.
   */
  @Bindable
  protected AiHistoryViewModel mViewModel;

  /**
   * Stores views already located by the subclass. _localFieldCount is the number of observable
   * fields the subclass may register.
   */
  public FragmentPersonalityTestHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addQuestion, Button button3, Button button4,
      ConstraintLayout constraintLayout13, ConstraintLayout constraintLayout3,
      LinearLayout imageView3, ImageView imageView5, RecyclerView recyclerView, Space space4,
      TextView textView2) {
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
   * Abstract because the concrete binding must also mark itself dirty and request a rebind;
   * setting the field alone would not refresh the views.
   */
  public abstract void setImgHistoryEmpty(int imgHistoryEmpty);

  public int getImgHistoryEmpty() {
    return mImgHistoryEmpty;
  }

  /**
   * Accepts null. What a null decoration does to the list depends on the concrete binding.
   */
  public abstract void setRecyclerViewItemDecoration(
      @Nullable RecyclerView.ItemDecoration recyclerViewItemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getRecyclerViewItemDecoration() {
    return mRecyclerViewItemDecoration;
  }

  /**
   * Implemented by the concrete binding, which is responsible for triggering a rebind after
   * storing the model.
   */
  public abstract void setViewModel(@Nullable AiHistoryViewModel viewModel);

  @Nullable
  public AiHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, following LayoutInflater
   * rules.
   */
  @NonNull
  public static FragmentPersonalityTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component. The layout id given to inflateInternal decides
   * which binding type is created.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalityTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalityTestHistoryBinding>inflateInternal(inflater, R.layout.fragment_personality_test_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static FragmentPersonalityTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalityTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalityTestHistoryBinding>inflateInternal(inflater, R.layout.fragment_personality_test_history, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_personality_test_history layout.
   */
  public static FragmentPersonalityTestHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class bind result, looked up by this layout id, to this type.
   */
  @Deprecated
  public static FragmentPersonalityTestHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPersonalityTestHistoryBinding)bind(component, view, R.layout.fragment_personality_test_history);
  }
}
