/*
 * Holds typed references to the five views of the personality-test category item layout. It also
 * holds the two variables bound into that layout: a category, and a click callback that receives a
 * category. Subclasses supply the setters, which store the values and schedule a rebind; the
 * getters here only read the protected fields. Static inflate and bind helpers create or attach a
 * binding for that layout, with the shorter overloads passing the default binding component to the
 * longer ones.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lib.weather.R;
import lib.weather.personalitytest.data.PersonalityCategory;

public abstract class ItemAiPersonalityTestCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final ConstraintLayout textView25;

  @NonNull
  public final TextView textView26;

  @Bindable
  protected PersonalityCategory mCategory;

  @Bindable
  protected Function1<PersonalityCategory, Unit> mOnClickPersonalityTestCategory;

  /**
   * Stores the views after the base class is set up; the caller resolves them from the layout, and
   * each field is marked non-null, so every argument is expected to be a found view.
   */
  public ItemAiPersonalityTestCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView13, ConstraintLayout rootContainer,
      TextView textView24, ConstraintLayout textView25, TextView textView26) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView13 = imageView13;
    this.rootContainer = rootContainer;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
  }

  public abstract void setCategory(@Nullable PersonalityCategory category);

  @Nullable
  public PersonalityCategory getCategory() {
    return mCategory;
  }

  public abstract void setOnClickPersonalityTestCategory(
      @Nullable Function1<PersonalityCategory, Unit> onClickPersonalityTestCategory);

  @Nullable
  public Function1<PersonalityCategory, Unit> getOnClickPersonalityTestCategory() {
    return mOnClickPersonalityTestCategory;
  }

  /**
   * Inflates with the default component; with attachToRoot true the new item is added to root,
   * with false root only supplies layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ItemAiPersonalityTestCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the item is created detached and gets no layout parameters from a
   * container until it is added to one.
   */
  @NonNull
  public static ItemAiPersonalityTestCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiPersonalityTestCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiPersonalityTestCategoryBinding>inflateInternal(inflater, R.layout.item_ai_personality_test_category, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemAiPersonalityTestCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiPersonalityTestCategoryBinding>inflateInternal(inflater, R.layout.item_ai_personality_test_category, root, attachToRoot, component);
  }

  /**
   * Only works on a view whose hierarchy was inflated from the category item layout, since the
   * lookup is keyed by that layout id.
   */
  public static ItemAiPersonalityTestCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiPersonalityTestCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the base bind returns a binding of another class, for
    // example for a view inflated from a different layout.
    return (ItemAiPersonalityTestCategoryBinding)bind(component, view, R.layout.item_ai_personality_test_category);
  }
}
