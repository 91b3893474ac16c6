/*
 * Gives callers a typed handle on the dialog_delivery_guide layout: a close TextView, a
 * description and a title. All inflate and bind overloads end in ViewDataBinding, which builds the
 * concrete binding for R.layout.dialog_delivery_guide. That binding passes the three views it
 * found to the constructor in a fixed order. Overloads without a component add DataBindingUtil's
 * default component, and the deprecated ones take it as a plain Object.
 */
package com.callalin.delivery.databinding;

import android.view.View;

import com.callalin.delivery.R;

/**
 * Abstract view holder for dialog_delivery_guide. It exposes every view that has an id as a non-null field.
 */
public abstract class DialogDeliveryGuideBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView btnClose;
    @androidx.annotation.NonNull
    public final android.widget.TextView textDesc;
    @androidx.annotation.NonNull
    public final android.widget.TextView textTitle;

    /**
     * The concrete binding must pass the views in exactly this order: btnClose, textDesc,
     * textTitle. All three are TextView, so a swapped order would still compile but wire the wrong
     * fields.
     */
    public DialogDeliveryGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnClose
        , android.widget.TextView textDesc
        , android.widget.TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.textDesc = textDesc;
        this.textTitle = textTitle;
    }
    @androidx.annotation.NonNull
    public static DialogDeliveryGuideBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component. attachToRoot controls whether the inflated view is added to
        // root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogDeliveryGuideBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_delivery_guide and binds its root through the
        // component in one call.
        return androidx.databinding.ViewDataBinding.<DialogDeliveryGuideBinding>inflateInternal(inflater, R.layout.dialog_delivery_guide, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static DialogDeliveryGuideBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogDeliveryGuideBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with no attaching returns a detached view without parent-based layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<DialogDeliveryGuideBinding>inflateInternal(inflater, R.layout.dialog_delivery_guide, null, false, component);
    }
    public static DialogDeliveryGuideBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Adds the default component before delegating.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDeliveryGuideBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The binding is chosen by layout id. The cast assumes view is the root of a
        // dialog_delivery_guide layout.
        return (DialogDeliveryGuideBinding)bind(component, view, R.layout.dialog_delivery_guide);
    }
}
