/*
 * Declares the abstract data-binding holder for dialog_common_lockscreen_permission; it has no
 * view fields and offers only the entry points for creating a binding. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_common_lockscreen_permission. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), while those taking a component are marked deprecated. The
 * library chooses the concrete class from the layout id.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for dialog_common_lockscreen_permission. No code reaches a view of it by id, so
 * it has no view fields. Instances come from inflate or bind.
 */
public abstract class DialogCommonLockscreenPermissionBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Forwards the observed-field count to ViewDataBinding, which sizes its field-tracking storage
     * from it.
     */
    public DialogCommonLockscreenPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @androidx.annotation.NonNull
    public static DialogCommonLockscreenPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and keeps root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogCommonLockscreenPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root;
        // otherwise root at most supplies layout params.
        return androidx.databinding.ViewDataBinding.<DialogCommonLockscreenPermissionBinding>inflateInternal(inflater, R.layout.dialog_common_lockscreen_permission, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static DialogCommonLockscreenPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogCommonLockscreenPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the root to a container
        // itself.
        return androidx.databinding.ViewDataBinding.<DialogCommonLockscreenPermissionBinding>inflateInternal(inflater, R.layout.dialog_common_lockscreen_permission, null, false, component);
    }
    public static DialogCommonLockscreenPermissionBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCommonLockscreenPermissionBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on the library mapping this layout id to a
        // DialogCommonLockscreenPermissionBinding subclass.
        return (DialogCommonLockscreenPermissionBinding)bind(component, view, R.layout.dialog_common_lockscreen_permission);
    }
}
