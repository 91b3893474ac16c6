/*
 * Exposes the CheckBox and the category-name and time TextViews of layout_select_delivery_item as
 * final fields. A binding is made by inflating that layout or by binding a view already inflated
 * from it. The plain overloads fill in the default component before reaching the deprecated
 * overloads, which pass the layout id to ViewDataBinding.
 */
package com.callalin.delivery.databinding;

import android.view.View;

import com.callalin.delivery.R;

/**
 * Abstract view holder for layout_select_delivery_item. It exposes every view that has an id as a non-null field.
 */
public abstract class LayoutSelectDeliveryItemBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.CheckBox checkSelect;
    @androidx.annotation.NonNull
    public final android.widget.TextView textCategoryName;
    @androidx.annotation.NonNull
    public final android.widget.TextView textTime;

    /**
     * The subclass supplies views in this order. textCategoryName and textTime are both TextViews,
     * so swapping them would compile and put each view in the other's field.
     */
    public LayoutSelectDeliveryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkSelect
        , android.widget.TextView textCategoryName
        , android.widget.TextView textTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkSelect = checkSelect;
        this.textCategoryName = textCategoryName;
        this.textTime = textTime;
    }
    @androidx.annotation.NonNull
    public static LayoutSelectDeliveryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // For example, inflate(inflater, parent, true) adds the view to parent and still returns
        // the binding.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutSelectDeliveryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Naming the type argument makes the generic inflateInternal yield this binding type
        // directly.
        return androidx.databinding.ViewDataBinding.<LayoutSelectDeliveryItemBinding>inflateInternal(inflater, R.layout.layout_select_delivery_item, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static LayoutSelectDeliveryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutSelectDeliveryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates free-standing, with no parent to take layout params from and nothing attached.
        return androidx.databinding.ViewDataBinding.<LayoutSelectDeliveryItemBinding>inflateInternal(inflater, R.layout.layout_select_delivery_item, null, false, component);
    }
    public static LayoutSelectDeliveryItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Uses the same default component that the inflate overloads pass.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSelectDeliveryItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id keys the lookup, so view must be the root of layout_select_delivery_item.
        // The cast assumes that id is bound here.
        return (LayoutSelectDeliveryItemBinding)bind(component, view, R.layout.layout_select_delivery_item);
    }
}
