/*
 * Declares the typed view fields for the tutorial layout and the static entry points that inflate
 * or bind it; it holds no data variables. Each inflate overload ends in inflateInternal with
 * R.layout.activity_tutorial, and each bind overload ends in the base class bind with that layout,
 * while the constructor receives every view that the fields expose.
 */
package lib.weather.databinding;

import android.view.View;

import lib.weather.R;

public abstract class ActivityTutorialBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView img01;
    @androidx.annotation.NonNull
    public final android.widget.ImageView img02;
    @androidx.annotation.NonNull
    public final android.widget.ImageView img03;
    @androidx.annotation.NonNull
    public final android.widget.ImageView img04;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgWeather01;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgWeather02;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgWeather03;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgWeather04;
    @androidx.annotation.NonNull
    public final android.widget.ImageView invisibleView;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHello;
    @androidx.annotation.NonNull
    public final android.widget.TextView textHello;
    @androidx.annotation.NonNull
    public final android.widget.TextView textIntro;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtCheck;

    /**
     * Stores the views passed in and hands the binding component, root view and count of observed
     * local fields to ViewDataBinding; the fields are final, so this is the only place they are
     * set.
     */
    public ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img01
        , android.widget.ImageView img02
        , android.widget.ImageView img03
        , android.widget.ImageView img04
        , android.widget.ImageView imgWeather01
        , android.widget.ImageView imgWeather02
        , android.widget.ImageView imgWeather03
        , android.widget.ImageView imgWeather04
        , android.widget.ImageView invisibleView
        , androidx.constraintlayout.widget.ConstraintLayout layoutHello
        , android.widget.TextView textHello
        , android.widget.TextView textIntro
        , android.widget.TextView txtCheck
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img01 = img01;
        this.img02 = img02;
        this.img03 = img03;
        this.img04 = img04;
        this.imgWeather01 = imgWeather01;
        this.imgWeather02 = imgWeather02;
        this.imgWeather03 = imgWeather03;
        this.imgWeather04 = imgWeather04;
        this.invisibleView = invisibleView;
        this.layoutHello = layoutHello;
        this.textHello = textHello;
        this.textIntro = textIntro;
        this.txtCheck = txtCheck;
    }
    /**
     * Uses DataBindingUtil's default component; with attachToRoot true the inflated view is added
     * to root, otherwise root only supplies layout parameters.
     */
    @androidx.annotation.NonNull
    public static ActivityTutorialBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant taking an explicit component; the other inflate overload with a parent routes here.
     */
    @androidx.annotation.NonNull

    @Deprecated
    public static ActivityTutorialBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the layout's root is neither attached nor given parent layout
     * parameters.
     */
    @androidx.annotation.NonNull

    public static ActivityTutorialBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same no-parent inflation with an explicit component, passing null and false.
     */
    @androidx.annotation.NonNull

    @Deprecated
    public static ActivityTutorialBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from the tutorial layout, using the default component.
     */
    public static ActivityTutorialBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base class bind returns a ViewDataBinding, so the result is cast to this type.
     */
    @Deprecated
    public static ActivityTutorialBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
    }
}
