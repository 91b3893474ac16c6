/*
 * Declares the typed holder for fragment_more_images_modal_bottom_sheet: six views as final
 * fields, one bindable MoreImagesViewModel variable, and static inflate and bind entry points.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and each
 * bind overload ends in ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views and implements
 * setViewModel, while getViewModel just returns the protected field.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for fragment_more_images_modal_bottom_sheet. It exposes every view that has an id as a non-null field.
 */
public abstract class FragmentMoreImagesModalBottomSheetBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView addMoreAccessibleImages;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout changePermission;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView2;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView4;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearLayout3;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout selectMoreImages;

    // variables
    @androidx.databinding.Bindable
    protected lib.page.core.gallery.MoreImagesViewModel mViewModel;

    /**
     * Abstract here, so what setting the model does to the views depends on the subclass; the
     * annotation allows null.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable lib.page.core.gallery.MoreImagesViewModel viewModel);

    @androidx.annotation.Nullable
    public lib.page.core.gallery.MoreImagesViewModel getViewModel() {
        // Reads the field directly; it is null until a subclass assigns it.
        return mViewModel;
    }

    /**
     * changePermission and selectMoreImages share a type, as do imageView2 and imageView4, so
     * arguments must keep the subclass's slot order. A swap compiles but binds the wrong view.
     */
    public FragmentMoreImagesModalBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addMoreAccessibleImages
        , androidx.constraintlayout.widget.ConstraintLayout changePermission
        , android.widget.ImageView imageView2
        , android.widget.ImageView imageView4
        , android.widget.LinearLayout linearLayout3
        , androidx.constraintlayout.widget.ConstraintLayout selectMoreImages
    ) {
        // _localFieldCount tells the base how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.addMoreAccessibleImages = addMoreAccessibleImages;
        this.changePermission = changePermission;
        this.imageView2 = imageView2;
        this.imageView4 = imageView4;
        this.linearLayout3 = linearLayout3;
        this.selectMoreImages = selectMoreImages;
    }
    @androidx.annotation.NonNull
    public static FragmentMoreImagesModalBottomSheetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentMoreImagesModalBottomSheetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the inflated tree joins root; with false root only provides
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentMoreImagesModalBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_more_images_modal_bottom_sheet, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FragmentMoreImagesModalBottomSheetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentMoreImagesModalBottomSheetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent here, so the root has no container layout parameters until attached.
        return androidx.databinding.ViewDataBinding.<FragmentMoreImagesModalBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_more_images_modal_bottom_sheet, null, false, component);
    }
    public static FragmentMoreImagesModalBottomSheetBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMoreImagesModalBottomSheetBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id picks the binding class; the view must be this layout's root for the cast
        // to hold.
        return (FragmentMoreImagesModalBottomSheetBinding)bind(component, view, R.layout.fragment_more_images_modal_bottom_sheet);
    }
}
