/*
 * Holds the spinner item's container, selection image and name text view, with no bindable
 * variables. Inflate helpers create the view from the spinner item layout, with or without a
 * parent, and bind wraps a view already inflated from it. The short overloads pass the default
 * binding component to the longer ones.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;

public abstract class ItemBgSpinnerCopyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView selImg;

  @NonNull
  public final TextView textName;

  /**
   * Stores the three views passed in; each field is marked non-null, so every argument should be a
   * found view.
   */
  public ItemBgSpinnerCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemView, ImageView selImg, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.selImg = selImg;
    this.textName = textName;
  }

  /**
   * attachToRoot true adds the item to root; false uses root only for layout parameters and the
   * caller adds the view later.
   */
  @NonNull
  public static ItemBgSpinnerCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBgSpinnerCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBgSpinnerCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBgSpinnerCopyBinding>inflateInternal(inflater, R.layout.item_bg_spinner_copy, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemBgSpinnerCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBgSpinnerCopyBinding>inflateInternal(inflater, R.layout.item_bg_spinner_copy, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from the spinner item layout; the cast in the two-argument form throws
   * ClassCastException if the binding found is of another class.
   */
  public static ItemBgSpinnerCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBgSpinnerCopyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBgSpinnerCopyBinding)bind(component, view, R.layout.item_bg_spinner_copy);
  }
}
