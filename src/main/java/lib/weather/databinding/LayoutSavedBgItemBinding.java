/*
 * Declares the data-binding contract for the saved background item layout: a nullable view model
 * and a nullable gallery entry, with getters here and setters left to
 * LayoutSavedBgItemBindingImpl. Every inflate and bind path goes through ViewDataBinding with
 * layout_saved_bg_item and either the default component or a given one.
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

import lib.page.core.gallery.GalleryData;
import lib.weather.R;
import lib.weather.setting.background.edit.EditBGViewModel;

public abstract class LayoutSavedBgItemBinding extends ViewDataBinding {
  @Nullable
  public EditBGViewModel getVm() {
    return mVm;
  }

  /**
   * The implementation stores the value, sets a dirty bit under a lock and requests a rebind.
   */
  public abstract void setVm(@Nullable EditBGViewModel vm);

  @Nullable
  public GalleryData getData() {
    return mData;
  }

  public abstract void setData(@Nullable GalleryData data);

  /**
   * Read by getVm and, at click time, by the click handlers in the implementation; null is
   * allowed.
   */
  @Bindable
  protected EditBGViewModel mVm;

  @Bindable
  protected GalleryData mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  public LayoutSavedBgItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSavedBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSavedBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it only when attachToRoot is true, and returns
    // the binding tied to the layout.
    return ViewDataBinding.<LayoutSavedBgItemBinding>inflateInternal(inflater, R.layout.layout_saved_bg_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSavedBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSavedBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSavedBgItemBinding>inflateInternal(inflater, R.layout.layout_saved_bg_item, null, false, component);
  }

  public static LayoutSavedBgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSavedBgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind finds the binding for this view and layout id; the cast
    // assumes it is of this type.
    return (LayoutSavedBgItemBinding)bind(component, view, R.layout.layout_saved_bg_item);
  }
}
