/*
 * Declares the data-binding surface for a popular-question list item: two view fields plus three
 * bindable variables, the click callback, the question and its position. The setters are abstract,
 * so the concrete subclass decides how storing a value marks it dirty and schedules a rebind. The
 * static inflate and bind methods route through ViewDataBinding with the
 * item_personality_test_popular_question layout. The variants without a component pass
 * DataBindingUtil's default component.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lib.weather.R;
import lib.weather.personalitytest.data.PopularQuestion;

public abstract class ItemPersonalityTestPopularQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final TextView textContent;

  /**
   * Receives the bound question and position when the row is tapped; when it is null, a tap does
   * nothing.
   */
  @Bindable
  protected Function2<PopularQuestion, Integer, Unit> mOnClickItem;

  /**
   * May be null; the question text shown in textContent is read from it.
   */
  @Bindable
  protected PopularQuestion mPopularQuestion;

  /**
   * A primitive int, so a binding whose position was never set reports 0.
   */
  @Bindable
  protected int mPosition;

  public ItemPersonalityTestPopularQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnNext, TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.textContent = textContent;
  }

  /**
   * Abstract; getOnClickItem below only returns what the implementing class stored in
   * mOnClickItem.
   */
  public abstract void setOnClickItem(
      @Nullable Function2<PopularQuestion, Integer, Unit> onClickItem);

  @Nullable
  public Function2<PopularQuestion, Integer, Unit> getOnClickItem() {
    return mOnClickItem;
  }

  public abstract void setPopularQuestion(@Nullable PopularQuestion popularQuestion);

  @Nullable
  public PopularQuestion getPopularQuestion() {
    return mPopularQuestion;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemPersonalityTestPopularQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component; the deprecated overload lets a caller supply a
    // specific one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalityTestPopularQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil and returns the binding tied
    // to that layout, attaching to parent only when attachToParent is true.
    return ViewDataBinding.<ItemPersonalityTestPopularQuestionBinding>inflateInternal(inflater, R.layout.item_personality_test_popular_question, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPersonalityTestPopularQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalityTestPopularQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container until it is added to
    // one.
    return ViewDataBinding.<ItemPersonalityTestPopularQuestionBinding>inflateInternal(inflater, R.layout.item_personality_test_popular_question, null, false, component);
  }

  public static ItemPersonalityTestPopularQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalityTestPopularQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up the binding by layout id; the cast succeeds only for a view
    // inflated from this layout.
    return (ItemPersonalityTestPopularQuestionBinding)bind(component, view, R.layout.item_personality_test_popular_question);
  }
}
