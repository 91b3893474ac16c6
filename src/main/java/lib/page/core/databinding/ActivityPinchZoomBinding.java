/*
 * Declares the data-binding holder for the pinch zoom layout, with three views reached by id: a
 * close TextView, a hint ImageView and a PhotoView from the chrisbanes photoview library. The
 * static inflate and bind overloads all resolve to ViewDataBinding helpers called with the
 * activity_pinch_zoom layout id. Those without a component argument use DataBindingUtil's default
 * component, and the subclass supplies the found views to the constructor.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for activity_pinch_zoom. It exposes every view the code reaches by id as a non-null
 * field. Instances come from inflate or bind.
 */
public abstract class ActivityPinchZoomBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView btnClose;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgZoomHint;
    @androidx.annotation.NonNull
    public final com.github.chrisbanes.photoview.PhotoView photoView;

    /**
     * The views arrive already found and cast. The base class records the root and the field count
     * first, and only then are the views stored.
     */
    public ActivityPinchZoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnClose
        , android.widget.ImageView imgZoomHint
        , com.github.chrisbanes.photoview.PhotoView photoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.imgZoomHint = imgZoomHint;
        this.photoView = photoView;
    }
    @androidx.annotation.NonNull
    public static ActivityPinchZoomBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityPinchZoomBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Passing root lets its layout params apply, and attachToRoot decides whether the inflated
        // tree is also added to it.
        return androidx.databinding.ViewDataBinding.<ActivityPinchZoomBinding>inflateInternal(inflater, R.layout.activity_pinch_zoom, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ActivityPinchZoomBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityPinchZoomBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so the inflated tree is returned detached.
        return androidx.databinding.ViewDataBinding.<ActivityPinchZoomBinding>inflateInternal(inflater, R.layout.activity_pinch_zoom, null, false, component);
    }
    public static ActivityPinchZoomBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPinchZoomBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id lets the base class build the matching binding for the view. The cast
        // assumes the view came from this layout.
        return (ActivityPinchZoomBinding)bind(component, view, R.layout.activity_pinch_zoom);
    }
}
