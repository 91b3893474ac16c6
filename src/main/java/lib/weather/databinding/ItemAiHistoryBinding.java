/*
 * Declares the binding for the item_ai_history layout: seven view fields set once in the
 * constructor, three bindable variables (a ChatViewmodel, a QuestionUserContent and a Boolean edit
 * flag), and static factories that inflate the layout or bind to an existing view. The setters are
 * abstract, so a concrete subclass decides how a new value reaches the views, while the getters
 * here only return the protected fields. Overloads without a component argument forward with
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;
import lib.weather.aichat.ChatViewmodel;
import lib.weather.aichat.user.QuestionUserContent;

public abstract class ItemAiHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final CardView fieldContent;

  @NonNull
  public final ConstraintLayout fieldMain;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textQuestion;

  @Bindable
  protected ChatViewmodel mVm;

  @Bindable
  protected QuestionUserContent mData;

  /**
   * A boxed Boolean, so null is a third state apart from true and false, and callers of getIsEdit
   * must handle null.
   */
  @Bindable
  protected Boolean mIsEdit;

  public ItemAiHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonDelete, View dot1, View dot2, CardView fieldContent,
      ConstraintLayout fieldMain, TextView textDate, TextView textQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDelete = buttonDelete;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.fieldContent = fieldContent;
    this.fieldMain = fieldMain;
    this.textDate = textDate;
    this.textQuestion = textQuestion;
  }

  public static ItemAiHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiHistoryBinding)bind(component, view, R.layout.item_ai_history);
  }

  @NonNull
  public static ItemAiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root detached for the caller to
    // place.
    return ViewDataBinding.<ItemAiHistoryBinding>inflateInternal(inflater, R.layout.item_ai_history, null, false, component);
  }

  @NonNull
  public static ItemAiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiHistoryBinding>inflateInternal(inflater, R.layout.item_ai_history, root, attachToRoot, component);
  }

  /**
   * Abstract, so storing vm and any view update happen in a subclass; nothing in this class writes
   * mVm.
   */
  public abstract void setVm(@Nullable ChatViewmodel vm);

  @Nullable
  public ChatViewmodel getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable QuestionUserContent data);

  @Nullable
  public QuestionUserContent getData() {
    return mData;
  }

  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }
}
