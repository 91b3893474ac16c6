/*
 * Declares the typed holder for fragment_gallery_picker: ten views as final fields, one bindable
 * view-model variable, and static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload ends in
 * ViewDataBinding.bind. Forms without a component use DataBindingUtil.getDefaultComponent(). The
 * concrete subclass supplies the views to the constructor and implements setViewModel, while
 * getViewModel only reads the protected field.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for fragment_gallery_picker. It exposes every view that has an id as a non-null field.
 */
public abstract class FragmentGalleryPickerBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView btnArrow;
    @androidx.annotation.NonNull
    public final android.widget.Spinner header;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout headerContainer;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout partialAccess;
    @androidx.annotation.NonNull
    public final android.widget.TextView partialAccessText;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @androidx.annotation.NonNull
    public final android.widget.Space space;
    @androidx.annotation.NonNull
    public final android.widget.Space space2;
    @androidx.annotation.NonNull
    public final android.widget.Space space3;

    // variables
    @androidx.databinding.Bindable
    protected lib.page.core.gallery.BottomSheetGalleryPickerViewModel mViewModel;

    /**
     * Abstract, so the effect of setting a model, and whether it reaches mViewModel, depends on
     * the concrete subclass; the annotation permits null.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable lib.page.core.gallery.BottomSheetGalleryPickerViewModel viewModel);

    @androidx.annotation.Nullable
    public lib.page.core.gallery.BottomSheetGalleryPickerViewModel getViewModel() {
        // Returns the protected field directly; it stays null until a subclass assigns it.
        return mViewModel;
    }

    /**
     * space, space2 and space3 share a type, as do headerContainer and linearLayout, so the
     * argument order must follow the subclass's slots exactly. A swap compiles but wires the wrong
     * view.
     */
    public FragmentGalleryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnArrow
        , android.widget.Spinner header
        , android.widget.LinearLayout headerContainer
        , android.widget.LinearLayout linearLayout
        , androidx.constraintlayout.widget.ConstraintLayout partialAccess
        , android.widget.TextView partialAccessText
        , androidx.recyclerview.widget.RecyclerView recycler
        , android.widget.Space space
        , android.widget.Space space2
        , android.widget.Space space3
    ) {
        // _localFieldCount is how many observable fields the base class watches for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnArrow = btnArrow;
        this.header = header;
        this.headerContainer = headerContainer;
        this.linearLayout = linearLayout;
        this.partialAccess = partialAccess;
        this.partialAccessText = partialAccessText;
        this.recycler = recycler;
        this.space = space;
        this.space2 = space2;
        this.space3 = space3;
    }
    @androidx.annotation.NonNull
    public static FragmentGalleryPickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentGalleryPickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // attachToRoot chooses between adding the inflated tree to root and using root only for
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentGalleryPickerBinding>inflateInternal(inflater, R.layout.fragment_gallery_picker, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FragmentGalleryPickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentGalleryPickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent, so the root gets no container layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentGalleryPickerBinding>inflateInternal(inflater, R.layout.fragment_gallery_picker, null, false, component);
    }
    public static FragmentGalleryPickerBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGalleryPickerBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id decides which binding class is built, so the view must be the root of
        // fragment_gallery_picker for the cast to succeed.
        return (FragmentGalleryPickerBinding)bind(component, view, R.layout.fragment_gallery_picker);
    }
}
