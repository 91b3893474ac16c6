/*
 * Declares the binding for the layout_bg_my_photo_item layout. It exposes no child views and only
 * holds two bindable variables: a SelectedPhoto and a WeatherBGViewModel. The getters return the
 * stored fields, and a subclass supplies the setters. The static inflate and bind overloads pass
 * this layout id to ViewDataBinding; those without a component use the default component.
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

import lib.page.core.gallery.SelectedPhoto;
import lib.weather.R;
import lib.weather.setting.background.WeatherBGViewModel;

public abstract class LayoutBgMyPhotoItemBinding extends ViewDataBinding {
  /**
   * Both fields are protected so subclass setters can write them, and they stay null until set.
   */
  @Bindable
  protected SelectedPhoto mData;

  @Bindable
  protected WeatherBGViewModel mVm;

  /**
   * No view fields are passed, so callers reach views only through the subclass or getRoot.
   */
  public LayoutBgMyPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the photo and schedule a rebind.
   */
  public abstract void setData(@Nullable SelectedPhoto data);

  @Nullable
  public SelectedPhoto getData() {
    return mData;
  }

  public abstract void setVm(@Nullable WeatherBGViewModel vm);

  @Nullable
  public WeatherBGViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutBgMyPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBgMyPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBgMyPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only if attachToRoot is true.
    return ViewDataBinding.<LayoutBgMyPhotoItemBinding>inflateInternal(inflater, R.layout.layout_bg_my_photo_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBgMyPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBgMyPhotoItemBinding>inflateInternal(inflater, R.layout.layout_bg_my_photo_item, null, false, component);
  }

  @NonNull
  public static LayoutBgMyPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBgMyPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for an already inflated view; the result is cast to
    // this type.
    return (LayoutBgMyPhotoItemBinding)bind(component, view, R.layout.layout_bg_my_photo_item);
  }
}
