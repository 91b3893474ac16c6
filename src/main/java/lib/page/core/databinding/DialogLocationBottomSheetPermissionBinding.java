/*
 * Abstract holder for the dialog_location_bottom_sheet_permission layout, whose one reachable view
 * is the btnOk TextView. Subclasses pass that view into the constructor. The static inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal and the bind overloads wrap
 * an existing view. All of them are keyed by this layout's id and fall back to DataBindingUtil's
 * default component.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for dialog_location_bottom_sheet_permission. It exposes every view the code reaches by id as a non-null
 * field. Instances come from inflate or bind.
 */
public abstract class DialogLocationBottomSheetPermissionBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView btnOk;

    /**
     * Subclasses supply the btn_ok view found in their tree walk; the base stores the root, the
     * component and the local field count.
     */
    public DialogLocationBottomSheetPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnOk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
    }
    @androidx.annotation.NonNull
    public static DialogLocationBottomSheetPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogLocationBottomSheetPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Passing root with attachToRoot false gives the root element layout params from root
        // without adding it to root.
        return androidx.databinding.ViewDataBinding.<DialogLocationBottomSheetPermissionBinding>inflateInternal(inflater, R.layout.dialog_location_bottom_sheet_permission, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static DialogLocationBottomSheetPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogLocationBottomSheetPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is passed, so the root element's layout_ attributes are not turned into
        // params.
        return androidx.databinding.ViewDataBinding.<DialogLocationBottomSheetPermissionBinding>inflateInternal(inflater, R.layout.dialog_location_bottom_sheet_permission, null, false, component);
    }
    public static DialogLocationBottomSheetPermissionBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLocationBottomSheetPermissionBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast expects the view to be the root of dialog_location_bottom_sheet_permission,
        // since the binding class is picked by that layout id.
        return (DialogLocationBottomSheetPermissionBinding)bind(component, view, R.layout.dialog_location_bottom_sheet_permission);
    }
}
