/*
 * Holds typed references to the twenty-six id'd views of fragment_delivery_four_word and the
 * static inflate and bind entry points for this layout. The inflate overloads without a component
 * fetch DataBindingUtil's default one and delegate to the deprecated overloads, which hand the
 * layout id to ViewDataBinding.inflateInternal. bind does the same through ViewDataBinding.bind
 * for a view that is already inflated. All fields are final and are assigned once in the
 * constructor, in parameter order.
 */
package com.callalin.delivery.databinding;

import android.view.View;

import com.callalin.delivery.R;

/**
 * Abstract view holder for fragment_delivery_four_word. It exposes every view that has an id as a non-null field.
 */
public abstract class FragmentDeliveryFourWordBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout btnFunDownload;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout btnFunShare;
    /**
     * btnMainTts is an ImageView, not a Button, so click handling goes through setOnClickListener
     * as on any View.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView btnMainTts;
    /**
     * Here imageLogo is an ImageView, while the field of the same name in
     * FragmentDeliveryEmotionStepTwoBinding is a LinearLayout. Code shared between the two
     * bindings cannot treat these fields alike.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageLogo;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgMain;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutFunMain;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView layoutFunScroll;
    /**
     * Typed as a plain View, so only View members are available without a cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View lineShare;
    @androidx.annotation.NonNull
    public final android.widget.TextView textExample;
    @androidx.annotation.NonNull
    public final android.widget.TextView textExampleTitle;
    /**
     * The four numbered content fields share a type and differ only by suffix. The implementing
     * class must pass them in 1 to 4 order, or text lands in the wrong view.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView textFunContent1;
    @androidx.annotation.NonNull
    public final android.widget.TextView textFunContent2;
    @androidx.annotation.NonNull
    public final android.widget.TextView textFunContent3;
    @androidx.annotation.NonNull
    public final android.widget.TextView textFunContent4;
    @androidx.annotation.NonNull
    public final android.widget.TextView textFunContentMain;
    @androidx.annotation.NonNull
    public final android.widget.TextView textFunExplain;
    @androidx.annotation.NonNull
    public final android.widget.TextView textMainContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView textMeaning;
    @androidx.annotation.NonNull
    public final android.widget.TextView textShare;
    @androidx.annotation.NonNull
    public final android.widget.TextView textShortfrom;
    @androidx.annotation.NonNull
    public final android.widget.TextView textShortfromTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView textSimilar;
    @androidx.annotation.NonNull
    public final android.widget.TextView textSimilarTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView textTtsContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView textWord;
    @androidx.annotation.NonNull
    public final android.widget.TextView textWordTitle;

    /**
     * Takes twenty-six parameters: eighteen TextView and three each of LinearLayout and ImageView.
     * The compiler checks only types, so the order of the views passed by the implementing class
     * decides which field gets which view.
     */
    public FragmentDeliveryFourWordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout btnFunDownload
        , android.widget.LinearLayout btnFunShare
        , android.widget.ImageView btnMainTts
        , android.widget.ImageView imageLogo
        , android.widget.ImageView imgMain
        , android.widget.LinearLayout layoutFunMain
        , androidx.core.widget.NestedScrollView layoutFunScroll
        , android.view.View lineShare
        , android.widget.TextView textExample
        , android.widget.TextView textExampleTitle
        , android.widget.TextView textFunContent1
        , android.widget.TextView textFunContent2
        , android.widget.TextView textFunContent3
        , android.widget.TextView textFunContent4
        , android.widget.TextView textFunContentMain
        , android.widget.TextView textFunExplain
        , android.widget.TextView textMainContent
        , android.widget.TextView textMeaning
        , android.widget.TextView textShare
        , android.widget.TextView textShortfrom
        , android.widget.TextView textShortfromTitle
        , android.widget.TextView textSimilar
        , android.widget.TextView textSimilarTitle
        , android.widget.TextView textTtsContent
        , android.widget.TextView textWord
        , android.widget.TextView textWordTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFunDownload = btnFunDownload;
        this.btnFunShare = btnFunShare;
        this.btnMainTts = btnMainTts;
        this.imageLogo = imageLogo;
        this.imgMain = imgMain;
        this.layoutFunMain = layoutFunMain;
        this.layoutFunScroll = layoutFunScroll;
        this.lineShare = lineShare;
        this.textExample = textExample;
        this.textExampleTitle = textExampleTitle;
        this.textFunContent1 = textFunContent1;
        this.textFunContent2 = textFunContent2;
        this.textFunContent3 = textFunContent3;
        this.textFunContent4 = textFunContent4;
        this.textFunContentMain = textFunContentMain;
        this.textFunExplain = textFunExplain;
        this.textMainContent = textMainContent;
        this.textMeaning = textMeaning;
        this.textShare = textShare;
        this.textShortfrom = textShortfrom;
        this.textShortfromTitle = textShortfromTitle;
        this.textSimilar = textSimilar;
        this.textSimilarTitle = textSimilarTitle;
        this.textTtsContent = textTtsContent;
        this.textWord = textWord;
        this.textWordTitle = textWordTitle;
    }
    @androidx.annotation.NonNull
    public static FragmentDeliveryFourWordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is true, LayoutInflater adds the inflated layout
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeliveryFourWordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Passes the id of fragment_delivery_four_word so ViewDataBinding can create the binding
        // class registered for that layout, then types the result as this class.
        return androidx.databinding.ViewDataBinding.<FragmentDeliveryFourWordBinding>inflateInternal(inflater, R.layout.fragment_delivery_four_word, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FragmentDeliveryFourWordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeliveryFourWordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The view is inflated without a parent and left unattached, so the caller must add it to
        // a hierarchy.
        return androidx.databinding.ViewDataBinding.<FragmentDeliveryFourWordBinding>inflateInternal(inflater, R.layout.fragment_delivery_four_word, null, false, component);
    }
    public static FragmentDeliveryFourWordBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Reads the default component on each call, so a component set later through
        // DataBindingUtil takes effect.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeliveryFourWordBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of a fragment_delivery_four_word layout, because the binder is
        // chosen by that layout id.
        return (FragmentDeliveryFourWordBinding)bind(component, view, R.layout.fragment_delivery_four_word);
    }
}
