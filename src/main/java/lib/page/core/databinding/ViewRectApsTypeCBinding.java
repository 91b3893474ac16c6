package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for view_rect_aps_type_c. No code reaches a view of it by id, so it has no view
 * fields. Instances come from inflate or bind.
 */
public abstract class ViewRectApsTypeCBinding extends androidx.databinding.ViewDataBinding {

    public ViewRectApsTypeCBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @androidx.annotation.NonNull
    public static ViewRectApsTypeCBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ViewRectApsTypeCBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewRectApsTypeCBinding>inflateInternal(inflater, R.layout.view_rect_aps_type_c, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ViewRectApsTypeCBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ViewRectApsTypeCBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewRectApsTypeCBinding>inflateInternal(inflater, R.layout.view_rect_aps_type_c, null, false, component);
    }
    public static ViewRectApsTypeCBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewRectApsTypeCBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (ViewRectApsTypeCBinding)bind(component, view, R.layout.view_rect_aps_type_c);
    }
}
