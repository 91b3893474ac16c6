/*
 * Declares the data-binding type for activity_gallery_picker: seven final view fields set once by
 * the constructor, plus static factories that inflate or bind the layout. The inflate overloads
 * without a component pass DataBindingUtil's default component on to inflateInternal, and bind
 * goes through ViewDataBinding.bind. Both use the layout id from lib.weather.R, while the other
 * bindings here use lib.page.core.R.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.weather.R;

/**
 * Abstract view holder for activity_gallery_picker. It exposes every view the code reaches by id as a non-null field.
 */
public abstract class ActivityGalleryPickerBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView btnBack;
    /**
     * Fields are declared in the order the constructor takes them, not alphabetically, so views
     * must be passed in this same order.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView textTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView btnSelect;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout galleryContainer;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout fieldDenied;
    @androidx.annotation.NonNull
    public final android.widget.TextView btnAllow;
    @androidx.annotation.NonNull
    public final android.widget.TextView btnSystemPicker;

    /**
     * Views are assigned by position. Passing any two of the five TextViews in swapped order still
     * compiles and silently swaps btnBack, textTitle, btnSelect, btnAllow or btnSystemPicker.
     */
    public ActivityGalleryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnBack
        , android.widget.TextView textTitle
        , android.widget.TextView btnSelect
        , android.widget.FrameLayout galleryContainer
        , android.widget.LinearLayout fieldDenied
        , android.widget.TextView btnAllow
        , android.widget.TextView btnSystemPicker
    ) {
        // The base constructor must run before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.textTitle = textTitle;
        this.btnSelect = btnSelect;
        this.galleryContainer = galleryContainer;
        this.fieldDenied = fieldDenied;
        this.btnAllow = btnAllow;
        this.btnSystemPicker = btnSystemPicker;
    }
    @androidx.annotation.NonNull
    public static ActivityGalleryPickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityGalleryPickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Attaches to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ActivityGalleryPickerBinding>inflateInternal(inflater, R.layout.activity_gallery_picker, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ActivityGalleryPickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityGalleryPickerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent, so the root's layout_ attributes yield no layout params until the caller adds
        // it.
        return androidx.databinding.ViewDataBinding.<ActivityGalleryPickerBinding>inflateInternal(inflater, R.layout.activity_gallery_picker, null, false, component);
    }
    public static ActivityGalleryPickerBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGalleryPickerBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is cast to this type.
        return (ActivityGalleryPickerBinding)bind(component, view, R.layout.activity_gallery_picker);
    }
}
