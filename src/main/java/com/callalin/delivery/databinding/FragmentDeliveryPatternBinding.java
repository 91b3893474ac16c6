/*
 * Holds typed, final references to the views of fragment_delivery_pattern, plus static factories
 * that inflate that layout or wrap an existing view tree and return a concrete binding for it.
 * Both factory paths pass this layout id to the library, which builds the matching subclass. That
 * subclass resolves each view once and passes it, cast, to the constructor, which stores it in the
 * field of the same name. No field changes after construction and no bindable variable is
 * declared, so these fields only give access to views.
 */
package com.callalin.delivery.databinding;

import android.view.View;

import com.callalin.delivery.R;

/**
 * Abstract view holder for fragment_delivery_pattern. It exposes every view that has an id as a non-null field.
 */
public abstract class FragmentDeliveryPatternBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView btnExplain1Tts;
    /**
     * The numbered btnExplainNTts fields are linked only by their names. In code, each is just a
     * reference resolved from its own id.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView btnExplain2Tts;
    @androidx.annotation.NonNull
    public final android.widget.ImageView btnExplain3Tts;
    @androidx.annotation.NonNull
    public final android.widget.ImageView btnExplain4Tts;
    @androidx.annotation.NonNull
    public final android.widget.ImageView btnExplain5Tts;
    @androidx.annotation.NonNull
    public final android.widget.ImageView btnExplain6Tts;
    /**
     * These are LinearLayouts, not Buttons, and this class attaches no click handling to them.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout btnFunDownload;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout btnFunShare;
    /**
     * Separate from the numbered btnExplainNTts fields, and resolved from an id of its own.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView btnTts;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageLogo;
    /**
     * There are six LinearLayout fields numbered 1 to 6, while the lineDeliveryExample fields
     * below stop at 5.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutExample1;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutExample2;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutExample3;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutExample4;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutExample5;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutExample6;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutFunMain;
    /**
     * Typed as NestedScrollView, so the view with this id must be one. Otherwise the cast in the
     * concrete binding fails when the binding is built.
     */
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView layoutFunScroll;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutPatternContent;
    /**
     * Five fields numbered 1 to 5, typed as plain View, so a view of any class with those ids
     * fits.
     */
    @androidx.annotation.NonNull
    public final android.view.View lineDeliveryExample1;
    @androidx.annotation.NonNull
    public final android.view.View lineDeliveryExample2;
    @androidx.annotation.NonNull
    public final android.view.View lineDeliveryExample3;
    @androidx.annotation.NonNull
    public final android.view.View lineDeliveryExample4;
    @androidx.annotation.NonNull
    public final android.view.View lineDeliveryExample5;
    @androidx.annotation.NonNull
    public final android.view.View lineShare;
    /**
     * Typed to the Lottie animation view, so this class needs that library both to compile and to
     * load.
     */
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieDelivery;
    /**
     * textExplainN and textExplainNMeaning come in six pairs numbered 1 to 6, twelve TextViews in
     * all.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView textExplain1;
    @androidx.annotation.NonNull
    public final android.widget.TextView textExplain1Meaning;
    @androidx.annotation.NonNull
    public final android.widget.TextView textExplain2;
    @androidx.annotation.NonNull
    public final android.widget.TextView textExplain2Meaning;
    @androidx.annotation.NonNull
    public final android.widget.TextView textExplain3;
    @androidx.annotation.NonNull
    public final android.widget.TextView textExplain3Meaning;
    @androidx.annotation.NonNull
    public final android.widget.TextView textExplain4;
    @androidx.annotation.NonNull
    public final android.widget.TextView textExplain4Meaning;
    @androidx.annotation.NonNull
    public final android.widget.TextView textExplain5;
    @androidx.annotation.NonNull
    public final android.widget.TextView textExplain5Meaning;
    @androidx.annotation.NonNull
    public final android.widget.TextView textExplain6;
    @androidx.annotation.NonNull
    public final android.widget.TextView textExplain6Meaning;
    /**
     * The TextViews from here to the end follow the numbered pairs in alphabetical order, which is
     * the same order the constructor takes them in.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView textFunExplain;
    @androidx.annotation.NonNull
    public final android.widget.TextView textMainContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView textMeaning;
    @androidx.annotation.NonNull
    public final android.widget.TextView textShare;
    @androidx.annotation.NonNull
    public final android.widget.TextView textShortfrom;
    @androidx.annotation.NonNull
    public final android.widget.TextView textShortfromTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView textSimilar;
    @androidx.annotation.NonNull
    public final android.widget.TextView textSimilarTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView textWord;
    @androidx.annotation.NonNull
    public final android.widget.TextView textWordTitle;

    /**
     * The 48 view parameters must arrive in exactly this order and already cast. Most of them
     * share a type, so swapping two TextViews would compile but would store the wrong view in each
     * field.
     */
    public FragmentDeliveryPatternBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnExplain1Tts
        , android.widget.ImageView btnExplain2Tts
        , android.widget.ImageView btnExplain3Tts
        , android.widget.ImageView btnExplain4Tts
        , android.widget.ImageView btnExplain5Tts
        , android.widget.ImageView btnExplain6Tts
        , android.widget.LinearLayout btnFunDownload
        , android.widget.LinearLayout btnFunShare
        , android.widget.ImageView btnTts
        , android.widget.ImageView imageLogo
        , android.widget.LinearLayout layoutExample1
        , android.widget.LinearLayout layoutExample2
        , android.widget.LinearLayout layoutExample3
        , android.widget.LinearLayout layoutExample4
        , android.widget.LinearLayout layoutExample5
        , android.widget.LinearLayout layoutExample6
        , android.widget.LinearLayout layoutFunMain
        , androidx.core.widget.NestedScrollView layoutFunScroll
        , android.widget.LinearLayout layoutPatternContent
        , android.view.View lineDeliveryExample1
        , android.view.View lineDeliveryExample2
        , android.view.View lineDeliveryExample3
        , android.view.View lineDeliveryExample4
        , android.view.View lineDeliveryExample5
        , android.view.View lineShare
        , com.airbnb.lottie.LottieAnimationView lottieDelivery
        , android.widget.TextView textExplain1
        , android.widget.TextView textExplain1Meaning
        , android.widget.TextView textExplain2
        , android.widget.TextView textExplain2Meaning
        , android.widget.TextView textExplain3
        , android.widget.TextView textExplain3Meaning
        , android.widget.TextView textExplain4
        , android.widget.TextView textExplain4Meaning
        , android.widget.TextView textExplain5
        , android.widget.TextView textExplain5Meaning
        , android.widget.TextView textExplain6
        , android.widget.TextView textExplain6Meaning
        , android.widget.TextView textFunExplain
        , android.widget.TextView textMainContent
        , android.widget.TextView textMeaning
        , android.widget.TextView textShare
        , android.widget.TextView textShortfrom
        , android.widget.TextView textShortfromTitle
        , android.widget.TextView textSimilar
        , android.widget.TextView textSimilarTitle
        , android.widget.TextView textWord
        , android.widget.TextView textWordTitle
    ) {
        // _localFieldCount comes from the concrete binding and sets how many observable fields the
        // base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each line stores one reference as given, with no check, so the NonNull annotations hold
        // only if every id was resolved to a view.
        this.btnExplain1Tts = btnExplain1Tts;
        this.btnExplain2Tts = btnExplain2Tts;
        this.btnExplain3Tts = btnExplain3Tts;
        this.btnExplain4Tts = btnExplain4Tts;
        this.btnExplain5Tts = btnExplain5Tts;
        this.btnExplain6Tts = btnExplain6Tts;
        this.btnFunDownload = btnFunDownload;
        this.btnFunShare = btnFunShare;
        this.btnTts = btnTts;
        this.imageLogo = imageLogo;
        this.layoutExample1 = layoutExample1;
        this.layoutExample2 = layoutExample2;
        this.layoutExample3 = layoutExample3;
        this.layoutExample4 = layoutExample4;
        this.layoutExample5 = layoutExample5;
        this.layoutExample6 = layoutExample6;
        this.layoutFunMain = layoutFunMain;
        this.layoutFunScroll = layoutFunScroll;
        this.layoutPatternContent = layoutPatternContent;
        this.lineDeliveryExample1 = lineDeliveryExample1;
        this.lineDeliveryExample2 = lineDeliveryExample2;
        this.lineDeliveryExample3 = lineDeliveryExample3;
        this.lineDeliveryExample4 = lineDeliveryExample4;
        this.lineDeliveryExample5 = lineDeliveryExample5;
        this.lineShare = lineShare;
        // The only field typed to a third-party view class. Its value comes straight from the
        // matching constructor argument, like every other field.
        this.lottieDelivery = lottieDelivery;
        this.textExplain1 = textExplain1;
        this.textExplain1Meaning = textExplain1Meaning;
        this.textExplain2 = textExplain2;
        this.textExplain2Meaning = textExplain2Meaning;
        this.textExplain3 = textExplain3;
        this.textExplain3Meaning = textExplain3Meaning;
        this.textExplain4 = textExplain4;
        this.textExplain4Meaning = textExplain4Meaning;
        this.textExplain5 = textExplain5;
        this.textExplain5Meaning = textExplain5Meaning;
        this.textExplain6 = textExplain6;
        this.textExplain6Meaning = textExplain6Meaning;
        this.textFunExplain = textFunExplain;
        this.textMainContent = textMainContent;
        this.textMeaning = textMeaning;
        this.textShare = textShare;
        this.textShortfrom = textShortfrom;
        this.textShortfromTitle = textShortfromTitle;
        this.textSimilar = textSimilar;
        this.textSimilarTitle = textSimilarTitle;
        this.textWord = textWord;
        this.textWordTitle = textWordTitle;
    }
    @androidx.annotation.NonNull
    public static FragmentDeliveryPatternBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is false, a non-null root still supplies
        // the layout params for the inflated root view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeliveryPatternBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every inflate overload ends in this call, so this layout id alone decides what all of
        // them build.
        return androidx.databinding.ViewDataBinding.<FragmentDeliveryPatternBinding>inflateInternal(inflater, R.layout.fragment_delivery_pattern, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FragmentDeliveryPatternBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root's layout attributes have nothing to resolve against until the
        // view is added somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeliveryPatternBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Behaves like the overload above called with a null root and attachToRoot set to false.
        return androidx.databinding.ViewDataBinding.<FragmentDeliveryPatternBinding>inflateInternal(inflater, R.layout.fragment_delivery_pattern, null, false, component);
    }
    public static FragmentDeliveryPatternBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // For a view tree that already exists, for example one inflated elsewhere from
        // fragment_delivery_pattern.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeliveryPatternBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on view being the root of the layout whose id is passed here.
        return (FragmentDeliveryPatternBinding)bind(component, view, R.layout.fragment_delivery_pattern);
    }
}
