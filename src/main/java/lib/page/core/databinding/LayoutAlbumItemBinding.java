/*
 * Holds the typed views and the two bound values, a GalleryViewModel and an AlbumItem, for one
 * album list item on top of ViewDataBinding. Callers obtain it from an inflate overload, which
 * inflates layout_album_item, or from bind on a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil's default one. A concrete subclass implements
 * the two setters, while the getters here only read the protected fields, so each getter returns
 * null until something writes its field.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for layout_album_item. It exposes every view that has an id as a non-null field.
 */
public abstract class LayoutAlbumItemBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView itemSelect;
    @androidx.annotation.NonNull
    public final android.widget.TextView textName;

    // variables
    @androidx.databinding.Bindable
    protected lib.page.core.gallery.GalleryViewModel mVm;
    @androidx.databinding.Bindable
    protected lib.page.core.gallery.AlbumItem mData;

    /**
     * Abstract so the concrete subclass decides how a new view-model reaches the views; getVm only
     * returns whatever mVm holds.
     */
    public abstract void setVm(@androidx.annotation.Nullable lib.page.core.gallery.GalleryViewModel vm);

    @androidx.annotation.Nullable
    public lib.page.core.gallery.GalleryViewModel getVm() {
        return mVm;
    }

    public abstract void setData(@androidx.annotation.Nullable lib.page.core.gallery.AlbumItem data);

    @androidx.annotation.Nullable
    public lib.page.core.gallery.AlbumItem getData() {
        return mData;
    }

    /**
     * _localFieldCount sizes the set of observable fields ViewDataBinding tracks; the three views
     * arrive already found by id.
     */
    public LayoutAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView itemSelect
        , android.widget.TextView textName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.itemSelect = itemSelect;
        this.textName = textName;
    }
    @androidx.annotation.NonNull
    public static LayoutAlbumItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutAlbumItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With a non-null root and attachToRoot false, root only lends layout params; with
        // attachToRoot true the item is added to it.
        return androidx.databinding.ViewDataBinding.<LayoutAlbumItemBinding>inflateInternal(inflater, R.layout.layout_album_item, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static LayoutAlbumItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutAlbumItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so the inflated root has no layout params until a container adds it.
        return androidx.databinding.ViewDataBinding.<LayoutAlbumItemBinding>inflateInternal(inflater, R.layout.layout_album_item, null, false, component);
    }
    public static LayoutAlbumItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAlbumItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only when the view's tree came from layout_album_item.
        return (LayoutAlbumItemBinding)bind(component, view, R.layout.layout_album_item);
    }
}
