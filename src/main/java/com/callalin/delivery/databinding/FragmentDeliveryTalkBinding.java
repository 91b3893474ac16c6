/*
 * Gives callers typed access to the single TextView in fragment_delivery_talk. A binding comes
 * either from inflating that layout or from attaching to a view already inflated from it. The
 * public inflate and bind overloads fill in the default binding component and forward to the
 * deprecated overloads, which pass this layout's id to ViewDataBinding to build the binding.
 */
package com.callalin.delivery.databinding;

import android.view.View;

import com.callalin.delivery.R;

/**
 * Abstract view holder for fragment_delivery_talk. It exposes every view that has an id as a non-null field.
 */
public abstract class FragmentDeliveryTalkBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView textTalk;

    /**
     * The concrete subclass calls this with views it has already located. _localFieldCount is how
     * many observable fields the binding watches, and the subclass shown passes 0.
     */
    public FragmentDeliveryTalkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textTalk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTalk = textTalk;
    }
    @androidx.annotation.NonNull
    public static FragmentDeliveryTalkBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Using the default component here means a component installed through DataBindingUtil
        // applies to every inflation made through this overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeliveryTalkBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // root supplies layout params, and with attachToRoot true the new view is also added to
        // it. The return value is still this binding, not root.
        return androidx.databinding.ViewDataBinding.<FragmentDeliveryTalkBinding>inflateInternal(inflater, R.layout.fragment_delivery_talk, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FragmentDeliveryTalkBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeliveryTalkBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent nothing is attached, so the caller adds getRoot() to a container itself.
        return androidx.databinding.ViewDataBinding.<FragmentDeliveryTalkBinding>inflateInternal(inflater, R.layout.fragment_delivery_talk, null, false, component);
    }
    public static FragmentDeliveryTalkBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeliveryTalkBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on fragment_delivery_talk being bound to this class.
        return (FragmentDeliveryTalkBinding)bind(component, view, R.layout.fragment_delivery_talk);
    }
}
