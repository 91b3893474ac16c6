/*
 * Data binding holder for layout_gallery_photo that exposes a ConstraintLayout and a RecyclerView
 * as final fields and declares no bindable variables. inflate and bind resolve the layout id
 * through ViewDataBinding, which produces the concrete subclass, and cast the result to this type.
 * The overloads without a component pass DataBindingUtil's default. A concrete subclass supplies
 * the views to the constructor.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for layout_gallery_photo. It exposes every view that has an id as a non-null field.
 */
public abstract class LayoutGalleryPhotoBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout partialAccess;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rcView;

    /**
     * _localFieldCount tells the base class how many observable fields to watch; both views arrive
     * already found by id.
     */
    public LayoutGalleryPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout partialAccess
        , androidx.recyclerview.widget.RecyclerView rcView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partialAccess = partialAccess;
        this.rcView = rcView;
    }
    @androidx.annotation.NonNull
    public static LayoutGalleryPhotoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutGalleryPhotoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false a non-null root only
        // provides layout params.
        return androidx.databinding.ViewDataBinding.<LayoutGalleryPhotoBinding>inflateInternal(inflater, R.layout.layout_gallery_photo, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static LayoutGalleryPhotoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutGalleryPhotoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Parentless inflate: the caller adds the returned root to a container.
        return androidx.databinding.ViewDataBinding.<LayoutGalleryPhotoBinding>inflateInternal(inflater, R.layout.layout_gallery_photo, null, false, component);
    }
    public static LayoutGalleryPhotoBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutGalleryPhotoBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // view must come from layout_gallery_photo for the cast to hold.
        return (LayoutGalleryPhotoBinding)bind(component, view, R.layout.layout_gallery_photo);
    }
}
