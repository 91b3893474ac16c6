/*
 * Data-binding base class for the activity_delivery_others layout. The inflate and bind factories
 * resolve the layout through ViewDataBinding and return the concrete binding. That binding's
 * constructor receives each view and stores it in a final field. Factories without a component
 * argument use DataBindingUtil's default component; the overloads that take one are deprecated.
 */
package com.callalin.delivery.databinding;

import android.view.View;

import com.callalin.delivery.R;

/**
 * Abstract view holder for activity_delivery_others. It exposes every view that has an id as a non-null field.
 */
public abstract class ActivityDeliveryOthersBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final lib.page.core.databinding.ContainerBannerBinding adView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView btnAi;
    /**
     * A TextView, while btnAi, btnNext, btnPrev and btnSetting are ImageViews, so it can carry
     * text.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView btnClose;
    /**
     * A custom view class from lib.page.core.ui, not a platform widget.
     */
    @androidx.annotation.NonNull
    public final lib.page.core.ui.AIBriefingFabView btnNewsBriefing;
    @androidx.annotation.NonNull
    public final android.widget.ImageView btnNext;
    @androidx.annotation.NonNull
    public final android.widget.ImageView btnPrev;
    @androidx.annotation.NonNull
    public final android.widget.ImageView btnSetting;
    /**
     * Like btnClose, a TextView rather than an ImageView.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView btnTalkType;
    /**
     * A FrameLayout, typed here so child views can be added to it directly.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout containerFragment;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout containerUnit;
    /**
     * containerUnit and containerUnit2 share the LinearLayout type but are separate views.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout containerUnit2;
    /**
     * fieldContent and messageLayout are both ConstraintLayouts.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fieldContent;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconDifficultyEasy;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconDifficultyHard;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconDifficultyNormal;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutButtonDifficulty;
    /**
     * A Lottie LottieAnimationView, which plays an animation rather than a static image.
     */
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtCategoryTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtDeliveryTime;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtSubtitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtUnitCount;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtUnitTitle;

    /**
     * Receives the views already found in the inflated layout, in the same order as the fields.
     * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields by it.
     */
    public ActivityDeliveryOthersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , lib.page.core.databinding.ContainerBannerBinding adView
        , android.widget.ImageView btnAi
        , android.widget.TextView btnClose
        , lib.page.core.ui.AIBriefingFabView btnNewsBriefing
        , android.widget.ImageView btnNext
        , android.widget.ImageView btnPrev
        , android.widget.ImageView btnSetting
        , android.widget.TextView btnTalkType
        , android.widget.FrameLayout containerFragment
        , android.widget.LinearLayout containerUnit
        , android.widget.LinearLayout containerUnit2
        , androidx.constraintlayout.widget.ConstraintLayout fieldContent
        , android.widget.ImageView iconDifficultyEasy
        , android.widget.ImageView iconDifficultyHard
        , android.widget.ImageView iconDifficultyNormal
        , android.widget.LinearLayout layoutButtonDifficulty
        , com.airbnb.lottie.LottieAnimationView lottieView
        , androidx.constraintlayout.widget.ConstraintLayout messageLayout
        , android.widget.TextView txtCategoryTitle
        , android.widget.TextView txtDeliveryTime
        , android.widget.TextView txtSubtitle
        , android.widget.TextView txtUnitCount
        , android.widget.TextView txtUnitTitle
    ) {
        // Must come first, as Java requires, so the base class holds the component and root before
        // any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and set once here, so a binding's view references never change
        // during its life.
        this.adView = adView;
        this.btnAi = btnAi;
        this.btnClose = btnClose;
        this.btnNewsBriefing = btnNewsBriefing;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.btnSetting = btnSetting;
        this.btnTalkType = btnTalkType;
        this.containerFragment = containerFragment;
        this.containerUnit = containerUnit;
        this.containerUnit2 = containerUnit2;
        this.fieldContent = fieldContent;
        this.iconDifficultyEasy = iconDifficultyEasy;
        this.iconDifficultyHard = iconDifficultyHard;
        this.iconDifficultyNormal = iconDifficultyNormal;
        this.layoutButtonDifficulty = layoutButtonDifficulty;
        this.lottieView = lottieView;
        this.messageLayout = messageLayout;
        this.txtCategoryTitle = txtCategoryTitle;
        this.txtDeliveryTime = txtDeliveryTime;
        this.txtSubtitle = txtSubtitle;
        this.txtUnitCount = txtUnitCount;
        this.txtUnitTitle = txtUnitTitle;
    }
    /**
     * Uses the default component set on DataBindingUtil, which is null unless one has been set.
     */
    @androidx.annotation.NonNull
    public static ActivityDeliveryOthersBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityDeliveryOthersBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates R.layout.activity_delivery_others into root, adds it to root
        // only when attachToRoot is true, and returns the binding typed as this class.
        return androidx.databinding.ViewDataBinding.<ActivityDeliveryOthersBinding>inflateInternal(inflater, R.layout.activity_delivery_others, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view's layout parameters are not resolved against any
     * container.
     */
    @androidx.annotation.NonNull
    public static ActivityDeliveryOthersBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityDeliveryOthersBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null root and false, so the new view is never attached.
        return androidx.databinding.ViewDataBinding.<ActivityDeliveryOthersBinding>inflateInternal(inflater, R.layout.activity_delivery_others, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityDeliveryOthersBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeliveryOthersBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id and casts the binding it returns
        // to this type.
        return (ActivityDeliveryOthersBinding)bind(component, view, R.layout.activity_delivery_others);
    }
}
