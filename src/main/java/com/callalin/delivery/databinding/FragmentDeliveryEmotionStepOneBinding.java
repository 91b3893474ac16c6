/*
 * Exposes the single id'd LinearLayout of fragment_delivery_emotion_step_one and the static
 * factories for this binding. The one-argument and three-argument inflate calls fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * call inflateInternal with this layout id, and bind reaches ViewDataBinding.bind through the same
 * default component.
 */
package com.callalin.delivery.databinding;

import android.view.View;

import com.callalin.delivery.R;

/**
 * Abstract view holder for fragment_delivery_emotion_step_one. It exposes every view that has an id as a non-null field.
 */
public abstract class FragmentDeliveryEmotionStepOneBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutAllBtn;

    /**
     * FragmentDeliveryEmotionStepOneBindingImpl supplies layoutAllBtn from its slot 1 and passes 0
     * as the local field count.
     */
    public FragmentDeliveryEmotionStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutAllBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAllBtn = layoutAllBtn;
    }
    @androidx.annotation.NonNull
    public static FragmentDeliveryEmotionStepOneBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root.
        // Otherwise root at most supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeliveryEmotionStepOneBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentDeliveryEmotionStepOneBinding>inflateInternal(inflater, R.layout.fragment_delivery_emotion_step_one, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FragmentDeliveryEmotionStepOneBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeliveryEmotionStepOneBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return androidx.databinding.ViewDataBinding.<FragmentDeliveryEmotionStepOneBinding>inflateInternal(inflater, R.layout.fragment_delivery_emotion_step_one, null, false, component);
    }
    public static FragmentDeliveryEmotionStepOneBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeliveryEmotionStepOneBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the binder registered for fragment_delivery_emotion_step_one is this
        // class or a subclass of it.
        return (FragmentDeliveryEmotionStepOneBinding)bind(component, view, R.layout.fragment_delivery_emotion_step_one);
    }
}
