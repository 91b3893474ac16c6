/*
 * Declares one public final field per view of fragment_delivery_sound, thirteen in all. It also
 * provides static factories that return an instance by inflating that layout or by wrapping an
 * existing view. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads. Those pass R.layout.fragment_delivery_sound to
 * inflateInternal or to ViewDataBinding's bind. Views reach the fields only through the
 * constructor, so a subclass must locate them and pass them in the declared order.
 */
package com.callalin.delivery.databinding;

import android.view.View;

import com.callalin.delivery.R;

/**
 * Abstract view holder for fragment_delivery_sound. It exposes every view that has an id as a non-null field.
 */
public abstract class FragmentDeliverySoundBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout btnFunDownload;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout btnFunShare;
    @androidx.annotation.NonNull
    public final android.widget.ImageView btnMainTts;
    @androidx.annotation.NonNull
    public final android.widget.ImageView btnTts;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageLogo;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutFunMain;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView layoutFunScroll;
    @androidx.annotation.NonNull
    public final android.view.View lineShare;
    @androidx.annotation.NonNull
    public final android.widget.TextView textFunExplain;
    @androidx.annotation.NonNull
    public final android.widget.TextView textMainContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView textMeaning;
    @androidx.annotation.NonNull
    public final android.widget.TextView textShare;
    @androidx.annotation.NonNull
    public final android.widget.TextView textShortForm;

    /**
     * Parameters arrive in the same order as the field declarations. Callers pass them
     * positionally, so inserting a view shifts every later argument.
     */
    public FragmentDeliverySoundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout btnFunDownload
        , android.widget.LinearLayout btnFunShare
        , android.widget.ImageView btnMainTts
        , android.widget.ImageView btnTts
        , android.widget.ImageView imageLogo
        , android.widget.LinearLayout layoutFunMain
        , androidx.core.widget.NestedScrollView layoutFunScroll
        , android.view.View lineShare
        , android.widget.TextView textFunExplain
        , android.widget.TextView textMainContent
        , android.widget.TextView textMeaning
        , android.widget.TextView textShare
        , android.widget.TextView textShortForm
    ) {
        // The base constructor receives the binding component, the root and the local field count
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFunDownload = btnFunDownload;
        this.btnFunShare = btnFunShare;
        this.btnMainTts = btnMainTts;
        this.btnTts = btnTts;
        this.imageLogo = imageLogo;
        this.layoutFunMain = layoutFunMain;
        this.layoutFunScroll = layoutFunScroll;
        this.lineShare = lineShare;
        this.textFunExplain = textFunExplain;
        this.textMainContent = textMainContent;
        this.textMeaning = textMeaning;
        this.textShare = textShare;
        this.textShortForm = textShortForm;
    }
    @androidx.annotation.NonNull
    public static FragmentDeliverySoundBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeliverySoundBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the inflated tree becomes a child of root. With false, root only
        // supplies layout parameters for the new root view, and it may be null.
        return androidx.databinding.ViewDataBinding.<FragmentDeliverySoundBinding>inflateInternal(inflater, R.layout.fragment_delivery_sound, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FragmentDeliverySoundBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent by going through the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeliverySoundBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent and no attachment, so the new root view has no parent-supplied layout
        // parameters until it is added somewhere.
        return androidx.databinding.ViewDataBinding.<FragmentDeliverySoundBinding>inflateInternal(inflater, R.layout.fragment_delivery_sound, null, false, component);
    }
    public static FragmentDeliverySoundBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Builds a binding over an already inflated view rather than inflating again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeliverySoundBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects the binding to create for this view; the result is cast to
        // FragmentDeliverySoundBinding.
        return (FragmentDeliverySoundBinding)bind(component, view, R.layout.fragment_delivery_sound);
    }
}
