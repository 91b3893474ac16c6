/*
 * Holds typed references to the name text and the dropdown icon of the item_bg_spinner layout.
 * Static factories either inflate that layout or wrap an existing root of it. The inflate
 * overloads funnel into inflateInternal with R.layout.item_bg_spinner, and the bind overloads into
 * the base bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for item_bg_spinner. It exposes every view the code reaches by id as a non-null field.
 */
public abstract class ItemBgSpinnerBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView textName;
    @androidx.annotation.NonNull
    public final android.widget.ImageView dropdownIcon;

    /**
     * Receives the two views already located; a subclass must pass them in this order, text first
     * and icon second.
     */
    public ItemBgSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textName
        , android.widget.ImageView dropdownIcon
    ) {
        // The base state is set up before either view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.textName = textName;
        this.dropdownIcon = dropdownIcon;
    }
    /**
     * With attachToRoot false, the parent only lends layout params and the caller attaches the
     * row.
     */
    @androidx.annotation.NonNull
    public static ItemBgSpinnerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemBgSpinnerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemBgSpinnerBinding>inflateInternal(inflater, R.layout.item_bg_spinner, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the root's layout_ attributes have no
     * container to apply to.
     */
    @androidx.annotation.NonNull
    public static ItemBgSpinnerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemBgSpinnerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemBgSpinnerBinding>inflateInternal(inflater, R.layout.item_bg_spinner, null, false, component);
    }
    /**
     * The view should be the root of an item_bg_spinner layout.
     */
    public static ItemBgSpinnerBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBgSpinnerBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast holds because the lookup goes by the item_bg_spinner layout id.
        return (ItemBgSpinnerBinding)bind(component, view, R.layout.item_bg_spinner);
    }
}
