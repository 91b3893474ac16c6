/*
 * Binds the separator row layout item_question_user_content_separator, exposing its LinearLayout
 * and Space views and one bindable Separator value. The inflate and bind overloads without a
 * component forward to versions given DataBindingUtil's default component. Those call
 * inflateInternal, or the inherited bind, with this layout id. The setter is abstract, so storing
 * and rebinding the value is left to a concrete subclass.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;
import lib.weather.talk.data.model.QuestionUserContentWithStyle;

public abstract class ItemQuestionUserContentSeparatorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final Space space;

  /**
   * Uses the same variable name as the user content row, but holds the Separator variant of
   * QuestionUserContentWithStyle instead of Content.
   */
  @Bindable
  protected QuestionUserContentWithStyle.Separator mQuestionUserContentWithStyle;

  public ItemQuestionUserContentSeparatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout5, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout5 = linearLayout5;
    this.space = space;
  }

  /**
   * Abstract; the getter returns null until an implementation stores a value in this field.
   */
  public abstract void setQuestionUserContentWithStyle(
      @Nullable QuestionUserContentWithStyle.Separator questionUserContentWithStyle);

  @Nullable
  public QuestionUserContentWithStyle.Separator getQuestionUserContentWithStyle() {
    return mQuestionUserContentWithStyle;
  }

  @NonNull
  public static ItemQuestionUserContentSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component, so callers without a custom component need not
    // pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionUserContentSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent, which must then be non-null.
    return ViewDataBinding.<ItemQuestionUserContentSeparatorBinding>inflateInternal(inflater, R.layout.item_question_user_content_separator, parent, attachToParent, component);
  }

  @NonNull
  public static ItemQuestionUserContentSeparatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionUserContentSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout params until it is attached
    // somewhere.
    return ViewDataBinding.<ItemQuestionUserContentSeparatorBinding>inflateInternal(inflater, R.layout.item_question_user_content_separator, null, false, component);
  }

  public static ItemQuestionUserContentSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionUserContentSeparatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from the separator layout, since the inherited
    // bind selects the binding by that layout id.
    return (ItemQuestionUserContentSeparatorBinding)bind(component, view, R.layout.item_question_user_content_separator);
  }
}
