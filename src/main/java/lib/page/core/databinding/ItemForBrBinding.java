/*
 * Declares two bindable variables for the item_for_br layout: an arbitrary data object and a
 * ViewModel. The getters are here and the setters are abstract, left to a subclass. There are no
 * view fields. The static factories inflate R.layout.item_for_br or wrap an existing root of it,
 * and fill in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package lib.page.core.databinding;

import android.view.View;

import androidx.lifecycle.ViewModel;

import lib.page.core.R;

/**
 * Abstract view holder for item_for_br: a layout whose only job is to declare the vm and data
 * variables. Instances come from inflate or bind.
 */
public abstract class ItemForBrBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Stays null until a subclass writes it; getData returns it unchanged.
     */
    @androidx.databinding.Bindable
    protected Object mData;
    /**
     * Stays null until a subclass writes it; getVm returns it unchanged.
     */
    @androidx.databinding.Bindable
    protected ViewModel mVm;

    /**
     * No views are passed because this binding exposes none.
     */
    public ItemForBrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A subclass decides how the value is stored and which views get rebound. Null is allowed.
     */
    public abstract void setData(@androidx.annotation.Nullable Object data);

    @androidx.annotation.Nullable
    public Object getData() {
        return mData;
    }

    /**
     * Same contract as setData, for the ViewModel variable.
     */
    public abstract void setVm(@androidx.annotation.Nullable ViewModel vm);

    @androidx.annotation.Nullable
    public ViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, the parent only lends layout params.
     */
    @androidx.annotation.NonNull
    public static ItemForBrBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemForBrBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemForBrBinding>inflateInternal(inflater, R.layout.item_for_br, root, attachToRoot, component);
    }
    /**
     * With no parent, nothing is attached and the root's layout_ attributes are not applied.
     */
    @androidx.annotation.NonNull
    public static ItemForBrBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemForBrBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemForBrBinding>inflateInternal(inflater, R.layout.item_for_br, null, false, component);
    }
    /**
     * The view should be the root of an item_for_br layout.
     */
    public static ItemForBrBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemForBrBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast holds because the lookup goes by the item_for_br layout id.
        return (ItemForBrBinding)bind(component, view, R.layout.item_for_br);
    }
}
