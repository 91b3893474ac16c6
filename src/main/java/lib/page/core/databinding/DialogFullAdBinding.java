/*
 * Abstract holder for the twelve id-bearing views of the dialog_full_ad layout: a RelativeLayout
 * container, text, progress and image views, a realtime blur view and two Lottie animation views.
 * The constructor stores the views a subclass has located. The static inflate and bind overloads
 * create a binding by layout id, and the data binding library resolves it to the concrete
 * subclass. Callers reach the views through the public final fields once inflate or bind returns;
 * nothing here sets content on them.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Binding for dialog_full_ad: the views the ad code reaches by id.
 */
public abstract class DialogFullAdBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout adLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView progressTime;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressClose;
    @androidx.annotation.NonNull
    public final android.widget.ImageView progressCloseBtn;
    /**
     * txtDebugAction and txtDebugAction2 share a type, so only the argument order in the
     * constructor keeps each one bound to its own id.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView txtDebugAction;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtDebugAction2;
    /**
     * This is the blur view from the realtime blur library; the Impl's cast needs the field_blur
     * element to be this class.
     */
    @androidx.annotation.NonNull
    public final com.github.mmin18.widget.RealtimeBlurView fieldBlur;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout fieldMyMemo;
    @androidx.annotation.NonNull
    public final android.widget.TextView textField;
    /**
     * lotteAniField and lotteLoadingField are both Lottie animation views; as with the two debug
     * text views, swapping their constructor arguments would still compile.
     */
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView lotteAniField;
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView lotteLoadingField;
    @androidx.annotation.NonNull
    public final android.widget.ImageView loadingField;

    /**
     * Parameters follow the order of the Impl's super call, which passes bindings[1] through
     * bindings[12]. Keep both lists and the Impl's id table in step when the layout changes.
     */
    public DialogFullAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout adLayout
        , android.widget.TextView progressTime
        , android.widget.ProgressBar progressClose
        , android.widget.ImageView progressCloseBtn
        , android.widget.TextView txtDebugAction
        , android.widget.TextView txtDebugAction2
        , com.github.mmin18.widget.RealtimeBlurView fieldBlur
        , android.widget.LinearLayout fieldMyMemo
        , android.widget.TextView textField
        , com.airbnb.lottie.LottieAnimationView lotteAniField
        , com.airbnb.lottie.LottieAnimationView lotteLoadingField
        , android.widget.ImageView loadingField
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.progressTime = progressTime;
        this.progressClose = progressClose;
        this.progressCloseBtn = progressCloseBtn;
        this.txtDebugAction = txtDebugAction;
        this.txtDebugAction2 = txtDebugAction2;
        this.fieldBlur = fieldBlur;
        this.fieldMyMemo = fieldMyMemo;
        this.textField = textField;
        this.lotteAniField = lotteAniField;
        this.lotteLoadingField = lotteLoadingField;
        this.loadingField = loadingField;
    }
    @androidx.annotation.NonNull
    public static DialogFullAdBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless the app sets one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogFullAdBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Returns the subclass that the data binding library registers for dialog_full_ad, cast to
        // this type.
        return androidx.databinding.ViewDataBinding.<DialogFullAdBinding>inflateInternal(inflater, R.layout.dialog_full_ad, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static DialogFullAdBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogFullAdBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogFullAdBinding>inflateInternal(inflater, R.layout.dialog_full_ad, null, false, component);
    }
    public static DialogFullAdBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps an already inflated dialog_full_ad view using DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFullAdBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (DialogFullAdBinding)bind(component, view, R.layout.dialog_full_ad);
    }
}
