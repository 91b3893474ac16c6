/*
 * Provides the view holder for the item_choice layout: one TextView and two bindable variables,
 * the Choice to show and a callback that takes a Choice. The setters are abstract, so a subclass
 * must store the value and schedule a rebind. The getters only return the stored fields. The
 * static inflate and bind methods create or attach an instance through ViewDataBinding, using the
 * default binding component unless the caller passes one.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lib.weather.R;
import lib.weather.personalitytest.data.Choice;

public abstract class ItemChoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView choiceText;

  /**
   * Read by the subclass when it rebinds and again when the text is clicked; may be null.
   */
  @Bindable
  protected Choice mChoice;

  /**
   * Called with the current Choice when the text is clicked; while it is null, the subclass
   * ignores clicks.
   */
  @Bindable
  protected Function1<Choice, Unit> mOnClickItem;

  public ItemChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView choiceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceText = choiceText;
  }

  public abstract void setChoice(@Nullable Choice choice);

  @Nullable
  public Choice getChoice() {
    return mChoice;
  }

  public abstract void setOnClickItem(@Nullable Function1<Choice, Unit> onClickItem);

  @Nullable
  public Function1<Choice, Unit> getOnClickItem() {
    return mOnClickItem;
  }

  @NonNull
  public static ItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload, so both overloads
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (ItemChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_choice, null, false, component);
  }

  public static ItemChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the view must come
    // from item_choice, whose layout id is passed for the lookup.
    return (ItemChoiceBinding)bind(component, view, R.layout.item_choice);
  }
}
