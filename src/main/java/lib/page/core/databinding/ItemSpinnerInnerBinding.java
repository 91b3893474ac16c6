/*
 * Holds a typed reference to the single text view of the item_spinner_inner layout and offers
 * static factories that inflate that layout or wrap an existing root of it. Every inflate overload
 * ends in inflateInternal with R.layout.item_spinner_inner, and every bind overload in the base
 * bind with that id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for item_spinner_inner. It exposes every view the code reaches by id as a non-null field.
 */
public abstract class ItemSpinnerInnerBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView textExpandItem;

    /**
     * Takes the text view already located by a subclass.
     */
    public ItemSpinnerInnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textExpandItem
    ) {
        // The base constructor runs before the view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.textExpandItem = textExpandItem;
    }
    /**
     * With attachToRoot false, the parent only lends layout params and the caller attaches the
     * view.
     */
    @androidx.annotation.NonNull
    public static ItemSpinnerInnerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemSpinnerInnerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSpinnerInnerBinding>inflateInternal(inflater, R.layout.item_spinner_inner, root, attachToRoot, component);
    }
    /**
     * No parent and no attachment, so the caller must place the returned root.
     */
    @androidx.annotation.NonNull
    public static ItemSpinnerInnerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemSpinnerInnerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSpinnerInnerBinding>inflateInternal(inflater, R.layout.item_spinner_inner, null, false, component);
    }
    /**
     * The view should be the root of an item_spinner_inner layout.
     */
    public static ItemSpinnerInnerBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSpinnerInnerBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast holds because the lookup goes by the item_spinner_inner layout id.
        return (ItemSpinnerInnerBinding)bind(component, view, R.layout.item_spinner_inner);
    }
}
