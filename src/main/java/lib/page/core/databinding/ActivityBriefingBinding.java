/*
 * Declares the data-binding type for activity_briefing: four final view fields set once by the
 * constructor, plus static factories. The inflate overloads without a component pass
 * DataBindingUtil's default component on to inflateInternal with the layout id. The bind overloads
 * go through ViewDataBinding.bind with the same id. Both return the generated subclass,
 * ActivityBriefingBindingImpl in this document, which finds the views and supplies them.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for activity_briefing. It exposes every view the code reaches by id as a non-null
 * field. Instances come from inflate or bind.
 */
public abstract class ActivityBriefingBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout adLayout;
    @androidx.annotation.NonNull
    public final androidx.compose.ui.platform.ComposeView briefComposeView;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout fieldContent;
    /**
     * The layout's root view, not a child looked up by id.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fieldRoot;

    /**
     * Parameter order must match the order in which the subclass passes its array slots.
     * _localFieldCount is the number of observed fields, which the subclass passes as 0.
     */
    public ActivityBriefingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adLayout
        , androidx.compose.ui.platform.ComposeView briefComposeView
        , android.widget.FrameLayout fieldContent
        , androidx.constraintlayout.widget.ConstraintLayout fieldRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.briefComposeView = briefComposeView;
        this.fieldContent = fieldContent;
        this.fieldRoot = fieldRoot;
    }
    @androidx.annotation.NonNull
    public static ActivityBriefingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The view is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityBriefingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityBriefingBinding>inflateInternal(inflater, R.layout.activity_briefing, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ActivityBriefingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityBriefingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflated without a parent, so the root gets no layout params from its layout_ attributes
        // until the caller adds it with its own.
        return androidx.databinding.ViewDataBinding.<ActivityBriefingBinding>inflateInternal(inflater, R.layout.activity_briefing, null, false, component);
    }
    public static ActivityBriefingBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBriefingBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is cast to this type.
        return (ActivityBriefingBinding)bind(component, view, R.layout.activity_briefing);
    }
}
