/*
 * Declares one public final field per view of fragment_delivery_pray, plus static factories that
 * build an instance either by inflating that layout or by wrapping an existing view. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one. Those pass the layout id to inflateInternal or to ViewDataBinding's
 * bind. The constructor only stores the views it is handed, so a subclass must find them first.
 */
package com.callalin.delivery.databinding;

import android.view.View;

import com.callalin.delivery.R;

/**
 * Abstract view holder for fragment_delivery_pray. It exposes every view that has an id as a non-null field.
 */
public abstract class FragmentDeliveryPrayBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageMain;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView layoutScroll;
    @androidx.annotation.NonNull
    public final android.widget.TextView textExample1;
    @androidx.annotation.NonNull
    public final android.widget.TextView textExplanation;
    @androidx.annotation.NonNull
    public final android.widget.TextView textMainContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView textSimilar;
    @androidx.annotation.NonNull
    public final android.widget.TextView textWord;

    /**
     * Takes views the caller has already found, in exactly this parameter order, and stores each
     * one. The local field count goes to the base class, which sizes its observer tracking from
     * it.
     */
    public FragmentDeliveryPrayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageMain
        , androidx.core.widget.NestedScrollView layoutScroll
        , android.widget.TextView textExample1
        , android.widget.TextView textExplanation
        , android.widget.TextView textMainContent
        , android.widget.TextView textSimilar
        , android.widget.TextView textWord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageMain = imageMain;
        this.layoutScroll = layoutScroll;
        this.textExample1 = textExample1;
        this.textExplanation = textExplanation;
        this.textMainContent = textMainContent;
        this.textSimilar = textSimilar;
        this.textWord = textWord;
    }
    @androidx.annotation.NonNull
    public static FragmentDeliveryPrayBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeliveryPrayBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters, and it may be null.
        return androidx.databinding.ViewDataBinding.<FragmentDeliveryPrayBinding>inflateInternal(inflater, R.layout.fragment_delivery_pray, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FragmentDeliveryPrayBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeliveryPrayBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and no attachment, the returned root gets no layout parameters from a
        // parent until it is added to one.
        return androidx.databinding.ViewDataBinding.<FragmentDeliveryPrayBinding>inflateInternal(inflater, R.layout.fragment_delivery_pray, null, false, component);
    }
    public static FragmentDeliveryPrayBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeliveryPrayBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id tells the lookup which binding to build for the view; the result is cast
        // to this type.
        return (FragmentDeliveryPrayBinding)bind(component, view, R.layout.fragment_delivery_pray);
    }
}
