/*
 * Declares the binding type for one gallery list item, holding two bindable values: a
 * GalleryViewModel and a SelectedPhoto. Both setters are abstract, so a concrete subclass decides
 * how a value is stored and rebound. The getters simply return the protected fields, which are
 * null until something sets them. All static inflate and bind overloads end in the ViewDataBinding
 * helpers with this class's layout id. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for layout_saved_gallery_item. Its views have no ids; the item is bound through its variables.
 */
public abstract class LayoutSavedGalleryItemBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    protected lib.page.core.gallery.GalleryViewModel mVm;
    @androidx.databinding.Bindable
    protected lib.page.core.gallery.SelectedPhoto mData;

    public abstract void setVm(@androidx.annotation.Nullable lib.page.core.gallery.GalleryViewModel vm);

    @androidx.annotation.Nullable
    public lib.page.core.gallery.GalleryViewModel getVm() {
        return mVm;
    }

    public abstract void setData(@androidx.annotation.Nullable lib.page.core.gallery.SelectedPhoto data);

    @androidx.annotation.Nullable
    public lib.page.core.gallery.SelectedPhoto getData() {
        return mData;
    }

    /**
     * The base class uses the local field count to size its tracking of observable fields.
     */
    public LayoutSavedGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @androidx.annotation.NonNull
    public static LayoutSavedGalleryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one has been
        // installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutSavedGalleryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates this layout, attaches it to root only when attachToRoot is
        // true, and returns the binding created for it.
        return androidx.databinding.ViewDataBinding.<LayoutSavedGalleryItemBinding>inflateInternal(inflater, R.layout.layout_saved_gallery_item, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static LayoutSavedGalleryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // This overload inflates without a parent, so the root view starts detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutSavedGalleryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and no attach, the layout params on the root in the layout file are
        // not resolved.
        return androidx.databinding.ViewDataBinding.<LayoutSavedGalleryItemBinding>inflateInternal(inflater, R.layout.layout_saved_gallery_item, null, false, component);
    }
    public static LayoutSavedGalleryItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds a view that is already inflated; the view must be the root of this layout so the
        // lookup by layout id finds its views.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSavedGalleryItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The binding class is chosen by the layout id, and the result is cast to this type.
        return (LayoutSavedGalleryItemBinding)bind(component, view, R.layout.layout_saved_gallery_item);
    }
}
