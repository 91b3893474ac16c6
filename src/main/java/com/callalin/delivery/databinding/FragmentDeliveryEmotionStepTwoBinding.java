/*
 * Holds typed references to the eighteen id'd views of fragment_delivery_emotion_step_two, plus
 * the static inflate and bind entry points. Callers get an instance through inflate, with an
 * optional parent and attach flag, or through bind on a root that is already inflated. Both paths
 * fill in DataBindingUtil's default component and are routed by this layout id. The constructor
 * assigns each final field once, so the references never change afterwards.
 */
package com.callalin.delivery.databinding;

import android.view.View;

import com.callalin.delivery.R;

/**
 * Abstract view holder for fragment_delivery_emotion_step_two. It exposes every view that has an id as a non-null field.
 */
public abstract class FragmentDeliveryEmotionStepTwoBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout btnImgDownload;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout btnImgShare;
    /**
     * imageLogo is typed LinearLayout, unlike imageMain and imgAppIcon, so ImageView methods are
     * not available on it.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout imageLogo;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageMain;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgAppIcon;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutMain;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutQuizProgress;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView layoutScroll;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout nextStep;
    /**
     * A plain ProgressBar. Nothing in this binding sets its max or progress, so those values come
     * only from the layout or from callers.
     */
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressbarQuiz;
    @androidx.annotation.NonNull
    public final android.widget.TextView textExample1;
    @androidx.annotation.NonNull
    public final android.widget.TextView textExample1Mean;
    @androidx.annotation.NonNull
    public final android.widget.TextView textExample2;
    @androidx.annotation.NonNull
    public final android.widget.TextView textMainContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView textQuizStep;
    @androidx.annotation.NonNull
    public final android.widget.TextView textSimilar;
    @androidx.annotation.NonNull
    public final android.widget.TextView textWord;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtAppName;

    /**
     * Parameters arrive in the same order as the fields. Eight are TextView, five are LinearLayout
     * and two are ImageView, so a reordering in the implementing class still compiles but binds
     * the wrong views. Only the casts there catch a view of the wrong type.
     */
    public FragmentDeliveryEmotionStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout btnImgDownload
        , android.widget.LinearLayout btnImgShare
        , android.widget.LinearLayout imageLogo
        , android.widget.ImageView imageMain
        , android.widget.ImageView imgAppIcon
        , android.widget.LinearLayout layoutMain
        , androidx.constraintlayout.widget.ConstraintLayout layoutQuizProgress
        , androidx.core.widget.NestedScrollView layoutScroll
        , android.widget.LinearLayout nextStep
        , android.widget.ProgressBar progressbarQuiz
        , android.widget.TextView textExample1
        , android.widget.TextView textExample1Mean
        , android.widget.TextView textExample2
        , android.widget.TextView textMainContent
        , android.widget.TextView textQuizStep
        , android.widget.TextView textSimilar
        , android.widget.TextView textWord
        , android.widget.TextView txtAppName
    ) {
        // _localFieldCount is passed through unchanged and sizes the base class's table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnImgDownload = btnImgDownload;
        this.btnImgShare = btnImgShare;
        this.imageLogo = imageLogo;
        this.imageMain = imageMain;
        this.imgAppIcon = imgAppIcon;
        this.layoutMain = layoutMain;
        this.layoutQuizProgress = layoutQuizProgress;
        this.layoutScroll = layoutScroll;
        this.nextStep = nextStep;
        this.progressbarQuiz = progressbarQuiz;
        this.textExample1 = textExample1;
        this.textExample1Mean = textExample1Mean;
        this.textExample2 = textExample2;
        this.textMainContent = textMainContent;
        this.textQuizStep = textQuizStep;
        this.textSimilar = textSimilar;
        this.textWord = textWord;
        this.txtAppName = txtAppName;
    }
    @androidx.annotation.NonNull
    public static FragmentDeliveryEmotionStepTwoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. If root is non-null and attachToRoot is true,
        // LayoutInflater adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeliveryEmotionStepTwoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Passes the layout id so ViewDataBinding can find the binding class registered for it,
        // and the result is typed to this class.
        return androidx.databinding.ViewDataBinding.<FragmentDeliveryEmotionStepTwoBinding>inflateInternal(inflater, R.layout.fragment_delivery_emotion_step_two, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FragmentDeliveryEmotionStepTwoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeliveryEmotionStepTwoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with a null parent and no attach, so the returned root is detached and its
        // layout params are not resolved against any parent.
        return androidx.databinding.ViewDataBinding.<FragmentDeliveryEmotionStepTwoBinding>inflateInternal(inflater, R.layout.fragment_delivery_emotion_step_two, null, false, component);
    }
    public static FragmentDeliveryEmotionStepTwoBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeliveryEmotionStepTwoBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast succeeds only if the binder found for this layout id is a
        // FragmentDeliveryEmotionStepTwoBinding.
        return (FragmentDeliveryEmotionStepTwoBinding)bind(component, view, R.layout.fragment_delivery_emotion_step_two);
    }
}
