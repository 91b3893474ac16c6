/*
 * Declares the base binding for layout_paging_item: three id-bearing views as final fields, plus
 * two bindable variables, a PagingViewModel and one of its PagingItem values. Setting the
 * variables is left abstract for the concrete subclass, while the getters return whatever was last
 * stored. Inflation and binding go through ViewDataBinding, with DataBindingUtil's default
 * component used unless a caller passes one.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for layout_paging_item. It exposes every view that has an id as a non-null field.
 */
public abstract class LayoutPagingItemBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fieldTop;
    /**
     * Looked up under img_radio; its state is not set by this class.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgRadio;
    @androidx.annotation.NonNull
    public final android.widget.TextView textCounter;

    // variables
    @androidx.databinding.Bindable
    protected lib.page.core.gallery.PagingViewModel mVm;
    /**
     * Marked Bindable like the view-model field, so the data-binding library can observe this
     * property.
     */
    @androidx.databinding.Bindable
    protected lib.page.core.gallery.PagingViewModel.PagingItem mData;

    /**
     * Abstract, so storing the value and any rebinding are up to the concrete subclass; null is
     * accepted.
     */
    public abstract void setVm(@androidx.annotation.Nullable lib.page.core.gallery.PagingViewModel vm);

    @androidx.annotation.Nullable
    public lib.page.core.gallery.PagingViewModel getVm() {
        // Returns null until the subclass has stored a value through setVm.
        return mVm;
    }

    /**
     * Abstract like setVm, and it also accepts null.
     */
    public abstract void setData(@androidx.annotation.Nullable lib.page.core.gallery.PagingViewModel.PagingItem data);

    @androidx.annotation.Nullable
    public lib.page.core.gallery.PagingViewModel.PagingItem getData() {
        // Returns the last stored item, or null before any setData call.
        return mData;
    }

    public LayoutPagingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout fieldTop
        , android.widget.ImageView imgRadio
        , android.widget.TextView textCounter
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.fieldTop = fieldTop;
        this.imgRadio = imgRadio;
        this.textCounter = textCounter;
    }
    @androidx.annotation.NonNull
    public static LayoutPagingItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutPagingItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding created for it, typed by
        // the explicit argument.
        return androidx.databinding.ViewDataBinding.<LayoutPagingItemBinding>inflateInternal(inflater, R.layout.layout_paging_item, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static LayoutPagingItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutPagingItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Always detached: no parent, and attaching is false.
        return androidx.databinding.ViewDataBinding.<LayoutPagingItemBinding>inflateInternal(inflater, R.layout.layout_paging_item, null, false, component);
    }
    public static LayoutPagingItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Resolves the binding for an already-inflated view, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPagingItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Resolves through the data-binding library by this layout's id; the cast holds only for
        // views inflated from layout_paging_item.
        return (LayoutPagingItemBinding)bind(component, view, R.layout.layout_paging_item);
    }
}
