/*
 * Declares the data-binding holder for the overlay contents layout, whose only view reached by id
 * is a FrameLayout kept in popupField. Every inflate and bind overload ends in a ViewDataBinding
 * helper called with the activity_overlay_contents layout id. The overloads without a component
 * argument fill in DataBindingUtil's default component, and a subclass constructor supplies the
 * located view.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for activity_overlay_contents. It exposes every view the code reaches by id as a non-null field.
 */
public abstract class ActivityOverlayContentsBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout popupField;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; it goes straight
     * to the base class before popupField is set.
     */
    public ActivityOverlayContentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout popupField
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popupField = popupField;
    }
    @androidx.annotation.NonNull
    public static ActivityOverlayContentsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. In both cases the
        // returned binding belongs to the inflated layout, not to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityOverlayContentsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityOverlayContentsBinding>inflateInternal(inflater, R.layout.activity_overlay_contents, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ActivityOverlayContentsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityOverlayContentsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, no parent layout params apply and the new tree is returned detached.
        return androidx.databinding.ViewDataBinding.<ActivityOverlayContentsBinding>inflateInternal(inflater, R.layout.activity_overlay_contents, null, false, component);
    }
    public static ActivityOverlayContentsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOverlayContentsBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id lets the base class build the matching binding for the view. The cast
        // assumes the view was inflated from this layout.
        return (ActivityOverlayContentsBinding)bind(component, view, R.layout.activity_overlay_contents);
    }
}
