/*
 * Declares the data-binding contract for item_hanja_guide: three child views as final fields and
 * one bindable HanjaGuide variable whose setter a concrete subclass supplies. The public inflate
 * and bind overloads fill in DataBindingUtil's default component. They all funnel into the two
 * deprecated overloads, which pass the layout id to ViewDataBinding so the library builds the
 * matching binding instance.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;
import lib.weather.personalitytest.data.HanjaGuide;

@SuppressWarnings("unchecked")
public abstract class ItemHanjaGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  /**
   * The subclass's setHanjaGuide writes this field, and getHanjaGuide and the binding pass read
   * it; it stays null until a guide is set.
   */
  @Bindable
  protected HanjaGuide mHanjaGuide;

  public ItemHanjaGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView17, TextView textView30, TextView textView31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView17 = imageView17;
    this.textView30 = textView30;
    this.textView31 = textView31;
  }

  /**
   * Implementations store the guide, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setHanjaGuide(@Nullable HanjaGuide HanjaGuide);

  @Nullable
  public HanjaGuide getHanjaGuide() {
    return mHanjaGuide;
  }

  @NonNull
  public static ItemHanjaGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHanjaGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHanjaGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHanjaGuideBinding>inflateInternal(inflater, R.layout.item_hanja_guide, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemHanjaGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHanjaGuideBinding>inflateInternal(inflater, R.layout.item_hanja_guide, root, attachToRoot, component);
  }

  public static ItemHanjaGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHanjaGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_hanja_guide, whose layout id tells the
    // library which binding to produce.
    return (ItemHanjaGuideBinding)bind(component, view, R.layout.item_hanja_guide);
  }
}
