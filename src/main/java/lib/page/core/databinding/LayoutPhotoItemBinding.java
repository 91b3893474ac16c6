/*
 * Declares typed fields for a photo image, a selection image and a selected-state frame, plus two
 * bindable values: a GalleryViewModel and a String. Concrete subclasses resolve the views, pass
 * them to the constructor, and implement setVm and setData. The getters here only return the last
 * stored value. Every inflate overload ends in inflateInternal with this layout's id, and bind
 * casts what the base bind returns.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for layout_photo_item. It exposes every view that has an id as a non-null field.
 */
public abstract class LayoutPhotoItemBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgPhoto;
    @androidx.annotation.NonNull
    public final android.widget.ImageView itemSelect;
    @androidx.annotation.NonNull
    public final android.view.View selectedFrame;

    // variables
    @androidx.databinding.Bindable
    protected lib.page.core.gallery.GalleryViewModel mVm;
    /**
     * Holds the last value given to setData. It is protected so the subclass that implements
     * setData can write it, and it is null until then.
     */
    @androidx.databinding.Bindable
    protected String mData;

    /**
     * This is abstract, and getVm returns mVm, so an implementation must store vm there for getVm
     * to reflect it.
     */
    public abstract void setVm(@androidx.annotation.Nullable lib.page.core.gallery.GalleryViewModel vm);

    @androidx.annotation.Nullable
    public lib.page.core.gallery.GalleryViewModel getVm() {
        return mVm;
    }

    public abstract void setData(@androidx.annotation.Nullable String data);

    @androidx.annotation.Nullable
    public String getData() {
        return mData;
    }

    /**
     * _localFieldCount tells the base class how many observable slots to track. The three views
     * are stored once and never change.
     */
    public LayoutPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgPhoto
        , android.widget.ImageView itemSelect
        , android.view.View selectedFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPhoto = imgPhoto;
        this.itemSelect = itemSelect;
        this.selectedFrame = selectedFrame;
    }
    @androidx.annotation.NonNull
    public static LayoutPhotoItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. attachToRoot decides whether the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutPhotoItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutPhotoItemBinding>inflateInternal(inflater, R.layout.layout_photo_item, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static LayoutPhotoItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutPhotoItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the root to a container.
        return androidx.databinding.ViewDataBinding.<LayoutPhotoItemBinding>inflateInternal(inflater, R.layout.layout_photo_item, null, false, component);
    }
    public static LayoutPhotoItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPhotoItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The base bind maps this layout id to its binding class, and the cast narrows the result
        // to this type.
        return (LayoutPhotoItemBinding)bind(component, view, R.layout.layout_photo_item);
    }
}
