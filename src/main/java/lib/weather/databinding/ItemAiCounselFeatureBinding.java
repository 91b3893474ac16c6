/*
 * Declares the binding for the item_ai_counsel_feature layout: two LinearLayout fields, question
 * and questionHistory, set once in the constructor, plus static factories that either inflate that
 * layout or bind to an existing view. Each inflate or bind overload without a component argument
 * fetches DataBindingUtil's default component and forwards to the deprecated overload that takes
 * one, which calls ViewDataBinding with the layout id.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;

public abstract class ItemAiCounselFeatureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout question;

  @NonNull
  public final LinearLayout questionHistory;

  public ItemAiCounselFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout question, LinearLayout questionHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.question = question;
    this.questionHistory = questionHistory;
  }

  @NonNull
  public static ItemAiCounselFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiCounselFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ItemAiCounselFeatureBinding>inflateInternal(inflater, R.layout.item_ai_counsel_feature, null, false, component);
  }

  @NonNull
  public static ItemAiCounselFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiCounselFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiCounselFeatureBinding>inflateInternal(inflater, R.layout.item_ai_counsel_feature, root, attachToRoot, component);
  }

  public static ItemAiCounselFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCounselFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind step maps the view against item_ai_counsel_feature;
    // the result is cast to this type.
    return (ItemAiCounselFeatureBinding)bind(component, view, R.layout.item_ai_counsel_feature);
  }
}
