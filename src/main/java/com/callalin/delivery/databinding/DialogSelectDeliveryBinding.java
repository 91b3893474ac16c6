/*
 * Gives callers typed access to the three id'd views of dialog_select_delivery and the static ways
 * to get an instance. The inflate overloads forward to ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads wrap a view that is already inflated. Both
 * DialogSelectDeliveryBindingImpl and DialogSelectDeliveryBindingNightImpl extend this class, so
 * code that holds this type works with either one.
 */
package com.callalin.delivery.databinding;

import android.view.View;

import com.callalin.delivery.R;

/**
 * Abstract view holder for dialog_select_delivery. It exposes every view that has an id as a non-null field.
 */
public abstract class DialogSelectDeliveryBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView btnDone;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout containerDelivery;
    @androidx.annotation.NonNull
    public final android.widget.TextView textTitle;

    /**
     * Subclasses pass the views in parameter order. btnDone and textTitle are both TextView, so
     * swapping them still compiles but binds each field to the other view.
     */
    public DialogSelectDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnDone
        , android.widget.LinearLayout containerDelivery
        , android.widget.TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.containerDelivery = containerDelivery;
        this.textTitle = textTitle;
    }
    @androidx.annotation.NonNull
    public static DialogSelectDeliveryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. When root is non-null and attachToRoot is true,
        // LayoutInflater adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogSelectDeliveryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogSelectDeliveryBinding>inflateInternal(inflater, R.layout.dialog_select_delivery, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static DialogSelectDeliveryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogSelectDeliveryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The parent is null, so the root's layout attributes have no parent to build params from,
        // and the view is left unattached.
        return androidx.databinding.ViewDataBinding.<DialogSelectDeliveryBinding>inflateInternal(inflater, R.layout.dialog_select_delivery, null, false, component);
    }
    public static DialogSelectDeliveryBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSelectDeliveryBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The binder is looked up by the dialog_select_delivery layout id, so the view should be
        // the root of that layout.
        return (DialogSelectDeliveryBinding)bind(component, view, R.layout.dialog_select_delivery);
    }
}
