/*
 * Gives callers a typed handle on the dialog_delivery_setting layout. The layout has two
 * ConstraintLayout sections, a title image and text, a done TextView, and a LinearLayout named
 * dynamicContainer. All inflate and bind overloads end in ViewDataBinding, which builds the
 * concrete binding for R.layout.dialog_delivery_setting and passes the six views it found to the
 * constructor. Overloads without a component fill in DataBindingUtil's default component, and the
 * deprecated ones take it as a plain Object.
 */
package com.callalin.delivery.databinding;

import android.view.View;

import com.callalin.delivery.R;

/**
 * Abstract view holder for dialog_delivery_setting. It exposes every view that has an id as a non-null field.
 */
public abstract class DialogDeliverySettingBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView btnDone;
    /**
     * The type is a LinearLayout, so callers can add child views to it at run time.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout dynamicContainer;
    /**
     * fieldRoot and layoutTitle are both ConstraintLayout. Only the order of the constructor
     * arguments tells them apart.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fieldRoot;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgTitle;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView textTitle;

    /**
     * The six views must arrive in this exact order. fieldRoot and layoutTitle share a type, and
     * so do btnDone and textTitle, so a swapped order would still compile but wire the wrong
     * fields.
     */
    public DialogDeliverySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnDone
        , android.widget.LinearLayout dynamicContainer
        , androidx.constraintlayout.widget.ConstraintLayout fieldRoot
        , android.widget.ImageView imgTitle
        , androidx.constraintlayout.widget.ConstraintLayout layoutTitle
        , android.widget.TextView textTitle
    ) {
        // _localFieldCount is forwarded to ViewDataBinding, which sizes its observer slots from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.dynamicContainer = dynamicContainer;
        this.fieldRoot = fieldRoot;
        this.imgTitle = imgTitle;
        this.layoutTitle = layoutTitle;
        this.textTitle = textTitle;
    }
    @androidx.annotation.NonNull
    public static DialogDeliverySettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component. attachToRoot decides whether the inflated view is added to
        // root or root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogDeliverySettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_delivery_setting and binds its root through the
        // given component.
        return androidx.databinding.ViewDataBinding.<DialogDeliverySettingBinding>inflateInternal(inflater, R.layout.dialog_delivery_setting, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static DialogDeliverySettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component to the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogDeliverySettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with no attaching gives a detached view without parent-derived layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<DialogDeliverySettingBinding>inflateInternal(inflater, R.layout.dialog_delivery_setting, null, false, component);
    }
    public static DialogDeliverySettingBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Adds the default component before delegating.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDeliverySettingBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The binding is picked by layout id. The cast assumes view is the root of a
        // dialog_delivery_setting layout.
        return (DialogDeliverySettingBinding)bind(component, view, R.layout.dialog_delivery_setting);
    }
}
