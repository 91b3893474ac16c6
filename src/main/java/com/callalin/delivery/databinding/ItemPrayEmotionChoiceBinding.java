/*
 * Exposes two parallel sets of views from item_pray_emotion_choice as final typed fields: a first
 * and a second ConstraintLayout, ImageView and TextView. A binding comes from inflating the layout
 * or from binding a view already inflated from it. The plain overloads supply the default
 * component and defer to the deprecated ones, which hand the layout id to ViewDataBinding.
 */
package com.callalin.delivery.databinding;

import android.view.View;

import com.callalin.delivery.R;

/**
 * Abstract view holder for item_pray_emotion_choice. It exposes every view that has an id as a non-null field.
 */
public abstract class ItemPrayEmotionChoiceBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emotionBtnFirst;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emotionBtnSecond;
    @androidx.annotation.NonNull
    public final android.widget.ImageView emotionImgFirst;
    @androidx.annotation.NonNull
    public final android.widget.ImageView emotionImgSecond;
    @androidx.annotation.NonNull
    public final android.widget.TextView emotionTextFirst;
    @androidx.annotation.NonNull
    public final android.widget.TextView emotionTextSecond;

    /**
     * The subclass passes views in exactly this order. Each pair shares a type, so swapping two
     * same-typed arguments would still compile but wire the wrong view to a field.
     */
    public ItemPrayEmotionChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout emotionBtnFirst
        , androidx.constraintlayout.widget.ConstraintLayout emotionBtnSecond
        , android.widget.ImageView emotionImgFirst
        , android.widget.ImageView emotionImgSecond
        , android.widget.TextView emotionTextFirst
        , android.widget.TextView emotionTextSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emotionBtnFirst = emotionBtnFirst;
        this.emotionBtnSecond = emotionBtnSecond;
        this.emotionImgFirst = emotionImgFirst;
        this.emotionImgSecond = emotionImgSecond;
        this.emotionTextFirst = emotionTextFirst;
        this.emotionTextSecond = emotionTextSecond;
    }
    @androidx.annotation.NonNull
    public static ItemPrayEmotionChoiceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // For example, inflate(inflater, parent, false) takes the layout params from parent but
        // leaves adding the view to the caller.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemPrayEmotionChoiceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The explicit type argument lets inflateInternal return this abstract type without a
        // cast.
        return androidx.databinding.ViewDataBinding.<ItemPrayEmotionChoiceBinding>inflateInternal(inflater, R.layout.item_pray_emotion_choice, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ItemPrayEmotionChoiceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemPrayEmotionChoiceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so the root gets no layout params from a container until the caller
        // adds it somewhere.
        return androidx.databinding.ViewDataBinding.<ItemPrayEmotionChoiceBinding>inflateInternal(inflater, R.layout.item_pray_emotion_choice, null, false, component);
    }
    public static ItemPrayEmotionChoiceBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Use this to obtain the binding for a view that was inflated from
        // item_pray_emotion_choice by other means.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPrayEmotionChoiceBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The result is checked against this type only at run time, through the cast.
        return (ItemPrayEmotionChoiceBinding)bind(component, view, R.layout.item_pray_emotion_choice);
    }
}
