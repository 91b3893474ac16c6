/*
 * Exposes the recommendation item's next button and text view, together with two bindable
 * variables, a QuestionContent and a ChatViewmodel. Subclasses implement the setters, and the
 * getters return the stored fields. Inflate and bind helpers build or attach a binding for the
 * recommendation layout, routing the short overloads through the default binding component.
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

import lib.weather.R;
import lib.weather.aichat.ChatViewmodel;
import lib.weather.aichat.room.QuestionContent;

public abstract class ItemAiRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final TextView textContent;

  @Bindable
  protected QuestionContent mData;

  @Bindable
  protected ChatViewmodel mVm;

  /**
   * Takes the views already resolved from the layout; both fields are marked non-null, so callers
   * pass found views.
   */
  public ItemAiRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnNext, TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.textContent = textContent;
  }

  public abstract void setData(@Nullable QuestionContent data);

  @Nullable
  public QuestionContent getData() {
    return mData;
  }

  public abstract void setVm(@Nullable ChatViewmodel vm);

  @Nullable
  public ChatViewmodel getVm() {
    return mVm;
  }

  /**
   * attachToRoot true adds the new item to root; false uses root only for layout parameters and
   * leaves adding the view to the caller.
   */
  @NonNull
  public static ItemAiRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent the item is created detached, without layout parameters from a container.
   */
  @NonNull
  public static ItemAiRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiRecommendBinding>inflateInternal(inflater, R.layout.item_ai_recommend, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemAiRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiRecommendBinding>inflateInternal(inflater, R.layout.item_ai_recommend, root, attachToRoot, component);
  }

  /**
   * Works only on a view inflated from the recommendation layout; the cast in the two-argument
   * overload throws ClassCastException otherwise.
   */
  public static ItemAiRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiRecommendBinding)bind(component, view, R.layout.item_ai_recommend);
  }
}
