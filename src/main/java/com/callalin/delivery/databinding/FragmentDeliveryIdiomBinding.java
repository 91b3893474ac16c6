/*
 * Holds typed, final references to the twelve views of fragment_delivery_idiom, plus static
 * factories that produce a concrete binding for that layout. Each factory either inflates the
 * layout through inflateInternal or wraps an existing view tree through bind. Both paths pass this
 * layout id to the library, which builds the matching subclass. That subclass resolves each view
 * once and hands it to the constructor, and no field is reassigned after that. No bindable
 * variable is declared.
 */
package com.callalin.delivery.databinding;

import android.view.View;

import com.callalin.delivery.R;

/**
 * Abstract view holder for fragment_delivery_idiom. It exposes every view that has an id as a non-null field.
 */
public abstract class FragmentDeliveryIdiomBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout btnFunDownload;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout btnFunShare;
    @androidx.annotation.NonNull
    public final android.widget.ImageView btnMainTts;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageLogo;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgMain;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutFunMain;
    /**
     * A NestedScrollView that sits in slot 7 of the concrete binding, not at the root. The
     * FrameLayout root has no field here and is reached through getRoot().
     */
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView layoutFunScroll;
    @androidx.annotation.NonNull
    public final android.view.View lineShare;
    @androidx.annotation.NonNull
    public final android.widget.TextView textFunExplain;
    @androidx.annotation.NonNull
    public final android.widget.TextView textMeaning;
    @androidx.annotation.NonNull
    public final android.widget.TextView textShare;
    /**
     * Filled from text_short_form, the last slot (12) in the concrete binding's id map.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView textShortForm;

    /**
     * The views arrive already cast and in the concrete binding's slot order 1 to 12. Several
     * share a type, so swapping two parameters would still compile but would store the wrong view.
     */
    public FragmentDeliveryIdiomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout btnFunDownload
        , android.widget.LinearLayout btnFunShare
        , android.widget.ImageView btnMainTts
        , android.widget.ImageView imageLogo
        , android.widget.ImageView imgMain
        , android.widget.LinearLayout layoutFunMain
        , androidx.core.widget.NestedScrollView layoutFunScroll
        , android.view.View lineShare
        , android.widget.TextView textFunExplain
        , android.widget.TextView textMeaning
        , android.widget.TextView textShare
        , android.widget.TextView textShortForm
    ) {
        // The concrete binding passes 0 here, so the base class tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFunDownload = btnFunDownload;
        this.btnFunShare = btnFunShare;
        this.btnMainTts = btnMainTts;
        this.imageLogo = imageLogo;
        this.imgMain = imgMain;
        this.layoutFunMain = layoutFunMain;
        this.layoutFunScroll = layoutFunScroll;
        this.lineShare = lineShare;
        this.textFunExplain = textFunExplain;
        this.textMeaning = textMeaning;
        this.textShare = textShare;
        this.textShortForm = textShortForm;
    }
    @androidx.annotation.NonNull
    public static FragmentDeliveryIdiomBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is false, a non-null root still supplies
        // the layout params for the inflated root view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeliveryIdiomBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every inflate overload ends in this call, so this layout id alone decides what all of
        // them build.
        return androidx.databinding.ViewDataBinding.<FragmentDeliveryIdiomBinding>inflateInternal(inflater, R.layout.fragment_delivery_idiom, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FragmentDeliveryIdiomBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root's layout attributes have nothing to resolve against until the
        // view is added somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeliveryIdiomBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Behaves like the overload above called with a null root and attachToRoot set to false.
        return androidx.databinding.ViewDataBinding.<FragmentDeliveryIdiomBinding>inflateInternal(inflater, R.layout.fragment_delivery_idiom, null, false, component);
    }
    public static FragmentDeliveryIdiomBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // For a view tree that already exists, for example one inflated elsewhere from
        // fragment_delivery_idiom.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeliveryIdiomBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on view being the root of the layout whose id is passed here.
        return (FragmentDeliveryIdiomBinding)bind(component, view, R.layout.fragment_delivery_idiom);
    }
}
