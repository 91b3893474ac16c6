/*
 * Declares the views of the prepare-new-test dialog layout and a PrepareNewTestViewModel variable.
 * Static factories inflate or bind that layout and return this type. Subclasses supply
 * setViewModel. The views are given once through the constructor and, being final, are never
 * reassigned.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;
import lib.weather.personalitytest.ui.PrepareNewTestViewModel;

public abstract class FragmentPrepareNewTestDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout button2;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout fieldEdit;

  @NonNull
  public final ScrollView fieldEditScroll;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final ConstraintLayout textView3;

  /**
   * Read back by getViewModel; it stays null until an implementation stores a model here.
   */
  @Bindable
  protected PrepareNewTestViewModel mViewModel;

  public FragmentPrepareNewTestDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout button2, ConstraintLayout content, EditText editText,
      LinearLayout fieldEdit, ScrollView fieldEditScroll, ImageView imageView9,
      LinearLayout linearLayout7, TextView textView15, ConstraintLayout textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.content = content;
    this.editText = editText;
    this.fieldEdit = fieldEdit;
    this.fieldEditScroll = fieldEditScroll;
    this.imageView9 = imageView9;
    this.linearLayout7 = linearLayout7;
    this.textView15 = textView15;
    this.textView3 = textView3;
  }

  /**
   * Left abstract; getViewModel returns only what an implementation stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable PrepareNewTestViewModel viewModel);

  @Nullable
  public PrepareNewTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrepareNewTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the single-argument form below does the
    // same but with no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrepareNewTestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrepareNewTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates fragment_prepare_new_test_dialog, and the cast expects that layout to
    // produce this binding type.
    return (FragmentPrepareNewTestDialogBinding)inflateInternal(inflater, R.layout.fragment_prepare_new_test_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrepareNewTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached to any parent.
    return (FragmentPrepareNewTestDialogBinding)inflateInternal(inflater, R.layout.fragment_prepare_new_test_dialog, null, false, component);
  }

  public static FragmentPrepareNewTestDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrepareNewTestDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated from the same layout instead of inflating a new
    // one.
    return (FragmentPrepareNewTestDialogBinding)bind(component, view, R.layout.fragment_prepare_new_test_dialog);
  }
}
