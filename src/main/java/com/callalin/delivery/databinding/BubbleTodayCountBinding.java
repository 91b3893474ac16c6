/*
 * Gives callers a typed handle on the bubble_today_count layout and its one TextView. Each inflate
 * and bind overload ends in ViewDataBinding, which builds the concrete binding for
 * R.layout.bubble_today_count and passes the found view to this constructor. The overloads without
 * a component fill in DataBindingUtil's default component, and the deprecated ones accept it as a
 * plain Object.
 */
package com.callalin.delivery.databinding;

import android.view.View;

import com.callalin.delivery.R;

/**
 * Abstract view holder for bubble_today_count. It exposes every view that has an id as a non-null field.
 */
public abstract class BubbleTodayCountBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView textTodayCount;

    /**
     * The concrete binding calls this after mapping, passing the TextView. _localFieldCount is
     * forwarded to ViewDataBinding, which sizes its observer slots from it.
     */
    public BubbleTodayCountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textTodayCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTodayCount = textTodayCount;
    }
    @androidx.annotation.NonNull
    public static BubbleTodayCountBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component. attachToRoot true adds the inflated view to root, and false
        // uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static BubbleTodayCountBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates R.layout.bubble_today_count and binds its root through the
        // given component.
        return androidx.databinding.ViewDataBinding.<BubbleTodayCountBinding>inflateInternal(inflater, R.layout.bubble_today_count, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static BubbleTodayCountBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component to the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static BubbleTodayCountBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view without parent-derived
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<BubbleTodayCountBinding>inflateInternal(inflater, R.layout.bubble_today_count, null, false, component);
    }
    public static BubbleTodayCountBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Fills in the default component before delegating.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BubbleTodayCountBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The binding is chosen by layout id. The cast holds only when view is the root of a
        // bubble_today_count layout.
        return (BubbleTodayCountBinding)bind(component, view, R.layout.bubble_today_count);
    }
}
