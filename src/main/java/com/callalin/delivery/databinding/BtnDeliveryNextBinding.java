/*
 * Gives callers a typed handle on the btn_delivery_next layout and its single TextView. Every
 * inflate and bind overload ends in ViewDataBinding, which creates the concrete binding for
 * R.layout.btn_delivery_next. That binding passes the view it found to this constructor. The
 * overloads without a component fill in DataBindingUtil's default component, and the deprecated
 * ones accept the component as a plain Object.
 */
package com.callalin.delivery.databinding;

import android.view.View;

import com.callalin.delivery.R;

/**
 * Abstract view holder for btn_delivery_next. It exposes every view that has an id as a non-null field.
 */
public abstract class BtnDeliveryNextBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView textNext;

    /**
     * Called by the concrete binding once the view is found. _localFieldCount goes to
     * ViewDataBinding, which sizes its observer slots from it.
     */
    public BtnDeliveryNextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textNext = textNext;
    }
    @androidx.annotation.NonNull
    public static BtnDeliveryNextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters, and a null root gives none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static BtnDeliveryNextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout resource and binds its root through the given
        // component in one step.
        return androidx.databinding.ViewDataBinding.<BtnDeliveryNextBinding>inflateInternal(inflater, R.layout.btn_delivery_next, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static BtnDeliveryNextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and delegates to the two-argument overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static BtnDeliveryNextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and no attaching, the returned view is detached and has no
        // parent-based layout parameters.
        return androidx.databinding.ViewDataBinding.<BtnDeliveryNextBinding>inflateInternal(inflater, R.layout.btn_delivery_next, null, false, component);
    }
    public static BtnDeliveryNextBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BtnDeliveryNextBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind picks the binding for the layout id. The cast assumes view is the
        // root of a btn_delivery_next layout.
        return (BtnDeliveryNextBinding)bind(component, view, R.layout.btn_delivery_next);
    }
}
