/*
 * Declares the data-binding surface for a user question row in the item_question_user_content
 * layout: four view fields and five bindable variables. Each variable has an abstract setter and a
 * getter that returns the stored field. The inflate overloads without a component delegate to
 * those that take DataBindingUtil's default component, and those call inflateInternal. bind
 * likewise passes the view and this layout id to the inherited lookup.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lib.weather.R;
import lib.weather.aichat.user.QuestionUserContent;
import lib.weather.talk.data.model.QuestionUserContentWithStyle;

public abstract class ItemQuestionUserContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgCounselor;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView question;

  /**
   * Boxed, so unlike a primitive it stays null until a value is set.
   */
  @Bindable
  protected Integer mIcDeleteMinus;

  /**
   * The two click callbacks take different argument types: delete receives a QuestionUserContent,
   * while item taps receive the styled Content wrapper.
   */
  @Bindable
  protected Function1<QuestionUserContent, Unit> mOnClickDelete;

  @Bindable
  protected Function1<QuestionUserContentWithStyle.Content, Unit> mOnClickItem;

  /**
   * Holds the Content variant of QuestionUserContentWithStyle; the separator row binds the
   * Separator variant under the same name.
   */
  @Bindable
  protected QuestionUserContentWithStyle.Content mQuestionUserContentWithStyle;

  /**
   * A boxed Boolean, so null is a state distinct from false.
   */
  @Bindable
  protected Boolean mShowCharacter;

  public ItemQuestionUserContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView4, ImageView imgCounselor,
      LinearLayout linearLayout3, TextView question) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.imgCounselor = imgCounselor;
    this.linearLayout3 = linearLayout3;
    this.question = question;
  }

  /**
   * Abstract; getIcDeleteMinus returns only what the implementing class stored in mIcDeleteMinus.
   */
  public abstract void setIcDeleteMinus(@Nullable Integer icDeleteMinus);

  @Nullable
  public Integer getIcDeleteMinus() {
    return mIcDeleteMinus;
  }

  public abstract void setOnClickDelete(
      @Nullable Function1<QuestionUserContent, Unit> onClickDelete);

  @Nullable
  public Function1<QuestionUserContent, Unit> getOnClickDelete() {
    return mOnClickDelete;
  }

  public abstract void setOnClickItem(
      @Nullable Function1<QuestionUserContentWithStyle.Content, Unit> onClickItem);

  @Nullable
  public Function1<QuestionUserContentWithStyle.Content, Unit> getOnClickItem() {
    return mOnClickItem;
  }

  /**
   * Abstract like the other setters; the getter returns null until an implementation has stored a
   * value.
   */
  public abstract void setQuestionUserContentWithStyle(
      @Nullable QuestionUserContentWithStyle.Content questionUserContentWithStyle);

  @Nullable
  public QuestionUserContentWithStyle.Content getQuestionUserContentWithStyle() {
    return mQuestionUserContentWithStyle;
  }

  public abstract void setShowCharacter(@Nullable Boolean showCharacter);

  @Nullable
  public Boolean getShowCharacter() {
    return mShowCharacter;
  }

  @NonNull
  public static ItemQuestionUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component; the deprecated four-argument form accepts an
    // explicit one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent, which must then be non-null.
    return ViewDataBinding.<ItemQuestionUserContentBinding>inflateInternal(inflater, R.layout.item_question_user_content, parent, attachToParent, component);
  }

  @NonNull
  public static ItemQuestionUserContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container until it is added to
    // one.
    return ViewDataBinding.<ItemQuestionUserContentBinding>inflateInternal(inflater, R.layout.item_question_user_content, null, false, component);
  }

  public static ItemQuestionUserContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionUserContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view was inflated from item_question_user_content; a view from
    // another layout fails the cast.
    return (ItemQuestionUserContentBinding)bind(component, view, R.layout.item_question_user_content);
  }
}
