/*
 * Gives callers a typed handle on the dialog_delivery_timepicker layout: a cancel TextView, a save
 * TextView and a TimePicker. All inflate and bind overloads end in ViewDataBinding, which builds
 * the binding for R.layout.dialog_delivery_timepicker and passes the three views it found to the
 * constructor. Overloads without a component fill in DataBindingUtil's default component, and the
 * deprecated ones take it as a plain Object.
 */
package com.callalin.delivery.databinding;

import android.view.View;

import com.callalin.delivery.R;

/**
 * Abstract view holder for dialog_delivery_timepicker. It exposes every view that has an id as a non-null field.
 */
public abstract class DialogDeliveryTimepickerBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView btnCancel;
    @androidx.annotation.NonNull
    public final android.widget.TextView btnSave;
    /**
     * A TimePicker keeps the chosen hour and minute itself, so callers read the selection from
     * this view.
     */
    @androidx.annotation.NonNull
    public final android.widget.TimePicker timePicker;

    /**
     * Views arrive in the order btnCancel, btnSave, timePicker. The two buttons share the TextView
     * type, so swapping them would still compile but exchange cancel and save. _localFieldCount
     * goes to ViewDataBinding to size its observer slots.
     */
    public DialogDeliveryTimepickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCancel
        , android.widget.TextView btnSave
        , android.widget.TimePicker timePicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.timePicker = timePicker;
    }
    @androidx.annotation.NonNull
    public static DialogDeliveryTimepickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component. With attachToRoot true the view is added to root, and with
        // false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogDeliveryTimepickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_delivery_timepicker and binds its root through
        // the given component.
        return androidx.databinding.ViewDataBinding.<DialogDeliveryTimepickerBinding>inflateInternal(inflater, R.layout.dialog_delivery_timepicker, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static DialogDeliveryTimepickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component to the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogDeliveryTimepickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with no attaching returns a detached view without parent-based layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<DialogDeliveryTimepickerBinding>inflateInternal(inflater, R.layout.dialog_delivery_timepicker, null, false, component);
    }
    public static DialogDeliveryTimepickerBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Adds the default component before delegating.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDeliveryTimepickerBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The binding is picked by layout id. The cast holds only when view is the root of a
        // dialog_delivery_timepicker layout.
        return (DialogDeliveryTimepickerBinding)bind(component, view, R.layout.dialog_delivery_timepicker);
    }
}
