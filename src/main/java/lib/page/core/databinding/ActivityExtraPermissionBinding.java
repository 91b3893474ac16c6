/*
 * Declares the data-binding type for activity_extra_permission: twenty final view fields, each set
 * once by the constructor, plus static factories. ActivityExtraPermissionBindingImpl in this
 * document finds the views and passes them to the constructor in declaration order. The root
 * LinearLayout has no field here. The inflate overloads without a component pass DataBindingUtil's
 * default component on to inflateInternal with the layout id, and the bind overloads go through
 * ViewDataBinding.bind with the same id.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for activity_extra_permission. It exposes every view the code reaches by id as a non-null
 * field. Instances come from inflate or bind.
 */
public abstract class ActivityExtraPermissionBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView btnPermissionClose;
    /**
     * Each of the four LinearLayout fields maps to its own id, from field_new_overlay through
     * field_overlay_top.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout fieldNewOverlay;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout fieldNotification;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout fieldOverlayGuide;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout fieldOverlayTop;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgAppIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgArrowClose;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgClose;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgOverlayAppIcon;
    /**
     * imgPermission and imgPermission2 are separate views with the ids img_permission and
     * img_permission2.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgPermission;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgPermission2;
    /**
     * Typed as plain View, matching the cast the subclass makes for the ids line and line2.
     */
    @androidx.annotation.NonNull
    public final android.view.View line;
    @androidx.annotation.NonNull
    public final android.view.View line2;
    @androidx.annotation.NonNull
    public final android.widget.TextView textAppName;
    @androidx.annotation.NonNull
    public final android.widget.TextView textGuideComment;
    /**
     * textTitle, txtTitle, textTitle2 and txtTitle2 are four distinct views with the ids
     * text_title, txt_title, text_title2 and txt_title2, so picking the wrong one changes a
     * different view.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView textTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView textTitle2;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtOverlayTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtTitle2;

    /**
     * The twenty view parameters follow the field order, and the subclass passes array slots 1 to
     * 20 in that order. Reordering one side alone hands views to the wrong fields or fails a cast.
     */
    public ActivityExtraPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnPermissionClose
        , android.widget.LinearLayout fieldNewOverlay
        , android.widget.LinearLayout fieldNotification
        , android.widget.LinearLayout fieldOverlayGuide
        , android.widget.LinearLayout fieldOverlayTop
        , android.widget.ImageView imgAppIcon
        , android.widget.ImageView imgArrowClose
        , android.widget.ImageView imgClose
        , android.widget.ImageView imgOverlayAppIcon
        , android.widget.ImageView imgPermission
        , android.widget.ImageView imgPermission2
        , android.view.View line
        , android.view.View line2
        , android.widget.TextView textAppName
        , android.widget.TextView textGuideComment
        , android.widget.TextView textTitle
        , android.widget.TextView textTitle2
        , android.widget.TextView txtOverlayTitle
        , android.widget.TextView txtTitle
        , android.widget.TextView txtTitle2
    ) {
        // The base constructor receives the binding component, the root and the observed-field
        // count before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPermissionClose = btnPermissionClose;
        this.fieldNewOverlay = fieldNewOverlay;
        this.fieldNotification = fieldNotification;
        this.fieldOverlayGuide = fieldOverlayGuide;
        this.fieldOverlayTop = fieldOverlayTop;
        this.imgAppIcon = imgAppIcon;
        this.imgArrowClose = imgArrowClose;
        this.imgClose = imgClose;
        this.imgOverlayAppIcon = imgOverlayAppIcon;
        this.imgPermission = imgPermission;
        this.imgPermission2 = imgPermission2;
        this.line = line;
        this.line2 = line2;
        this.textAppName = textAppName;
        this.textGuideComment = textGuideComment;
        this.textTitle = textTitle;
        this.textTitle2 = textTitle2;
        this.txtOverlayTitle = txtOverlayTitle;
        this.txtTitle = txtTitle;
        this.txtTitle2 = txtTitle2;
    }
    @androidx.annotation.NonNull
    public static ActivityExtraPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true; the result is the subclass instance
        // that inflateInternal creates for the layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityExtraPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityExtraPermissionBinding>inflateInternal(inflater, R.layout.activity_extra_permission, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ActivityExtraPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityExtraPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityExtraPermissionBinding>inflateInternal(inflater, R.layout.activity_extra_permission, null, false, component);
    }
    public static ActivityExtraPermissionBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Goes through the deprecated two-argument bind with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExtraPermissionBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast here.
        return (ActivityExtraPermissionBinding)bind(component, view, R.layout.activity_extra_permission);
    }
}
