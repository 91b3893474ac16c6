/*
 * Declares the category chip item's two bindable variables, a PersonalityCategory and a click
 * callback taking one, with no view references exposed. Setters are left to subclasses, while the
 * getters only return the stored fields. Static inflate and bind helpers create a binding for the
 * chip layout or attach to a view already inflated from it, with the short overloads passing the
 * default binding component to the long ones.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lib.weather.R;
import lib.weather.personalitytest.data.PersonalityCategory;

public abstract class ItemAiPersonalityTestCategoryChipBinding extends ViewDataBinding {
  @Bindable
  protected PersonalityCategory mCategory;

  @Bindable
  protected Function1<PersonalityCategory, Unit> mOnClickPersonalityTestCategory;

  /**
   * There are no views to store, so only the base class is set up.
   */
  public ItemAiPersonalityTestCategoryChipBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * With attachToRoot true the inflated chip is added to root; with false root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ItemAiPersonalityTestCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the chip is created detached and without layout parameters from a
   * container.
   */
  @NonNull
  public static ItemAiPersonalityTestCategoryChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiPersonalityTestCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiPersonalityTestCategoryChipBinding>inflateInternal(inflater, R.layout.item_ai_personality_test_category_chip, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemAiPersonalityTestCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiPersonalityTestCategoryChipBinding>inflateInternal(inflater, R.layout.item_ai_personality_test_category_chip, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from the chip layout; the cast in the two-argument bind throws
   * ClassCastException if the binding returned is of another class.
   */
  public static ItemAiPersonalityTestCategoryChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiPersonalityTestCategoryChipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAiPersonalityTestCategoryChipBinding)bind(component, view, R.layout.item_ai_personality_test_category_chip);
  }
}
