/*
 * Exposes the toggle CheckBox, the icon ImageView, and the summary and title TextViews of
 * item_review_setting as final fields. Callers either inflate the layout or bind an existing view
 * from it. The non-deprecated overloads add the default component and call through to the
 * deprecated ones, which pass the layout id to ViewDataBinding.
 */
package com.callalin.delivery.databinding;

import android.view.View;

import com.callalin.delivery.R;

/**
 * Abstract view holder for item_review_setting. It exposes every view that has an id as a non-null field.
 */
public abstract class ItemReviewSettingBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.CheckBox checkItemSettingToggle;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageItemSettingIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView textItemSettingSummary;
    @androidx.annotation.NonNull
    public final android.widget.TextView textItemSettingTitle;

    /**
     * Arguments arrive in this order from the subclass. The two TextViews share a type, so
     * swapping them would compile but put the summary view in the title field.
     */
    public ItemReviewSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkItemSettingToggle
        , android.widget.ImageView imageItemSettingIcon
        , android.widget.TextView textItemSettingSummary
        , android.widget.TextView textItemSettingTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkItemSettingToggle = checkItemSettingToggle;
        this.imageItemSettingIcon = imageItemSettingIcon;
        this.textItemSettingSummary = textItemSettingSummary;
        this.textItemSettingTitle = textItemSettingTitle;
    }
    @androidx.annotation.NonNull
    public static ItemReviewSettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is read at call time, so a component set through DataBindingUtil
        // applies to bindings made after it is set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemReviewSettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true the view is added to root, yet the call still returns the
        // binding. Its getRoot() is the inflated layout root, not root.
        return androidx.databinding.ViewDataBinding.<ItemReviewSettingBinding>inflateInternal(inflater, R.layout.item_review_setting, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ItemReviewSettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemReviewSettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and no attaching, the inflated tree stands alone until the caller
        // places getRoot() in a container.
        return androidx.databinding.ViewDataBinding.<ItemReviewSettingBinding>inflateInternal(inflater, R.layout.item_review_setting, null, false, component);
    }
    public static ItemReviewSettingBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReviewSettingBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // view must come from item_review_setting, because the lookup is keyed by that layout id.
        // The cast assumes that id is bound to this class.
        return (ItemReviewSettingBinding)bind(component, view, R.layout.item_review_setting);
    }
}
