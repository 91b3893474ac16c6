/*
 * Declares the typed view fields for the user list layout, 27 in all, and the static entry points
 * that inflate R.layout.activity_user_list or bind an existing view of it; it holds no data
 * variables. The inflate overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated ones, which call inflateInternal; the bind overloads do the same
 * through the base class bind. The constructor receives every view, after which the public final
 * fields give callers direct access to the buttons, lists, spinner and labels.
 */
package lib.weather.databinding;

import android.view.View;

import lib.weather.R;

public abstract class ActivityUserListBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout btnAdd;
    @androidx.annotation.NonNull
    public final android.widget.Button btnCancel;
    @androidx.annotation.NonNull
    public final android.widget.ImageView btnDelete;
    @androidx.annotation.NonNull
    public final android.widget.Button btnDone;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout fieldButton;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fieldExpandContinue;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fieldExpandDone;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout fieldNoItem;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout fieldRcContinue;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout fieldRcDone;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout fieldSort;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgContinue;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgExpand;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView labelDone;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutSettingTitle;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rcDoneView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rcView;
    @androidx.annotation.NonNull
    public final android.widget.Spinner spinnerUser;
    @androidx.annotation.NonNull
    public final android.widget.TextView textContinue;
    @androidx.annotation.NonNull
    public final android.widget.TextView textContinueNoItem;
    @androidx.annotation.NonNull
    public final android.widget.TextView textDoneNoItem;
    @androidx.annotation.NonNull
    public final android.widget.TextView textExpand;
    @androidx.annotation.NonNull
    public final android.widget.TextView textNoItem;
    @androidx.annotation.NonNull
    public final android.widget.TextView textTitle;
    @androidx.annotation.NonNull
    public final android.view.View underline;

    /**
     * Parameters arrive in the same order as the fields are declared, alphabetical by name, and
     * each is stored unchanged, so a caller must pass views in this order; _localFieldCount tells
     * ViewDataBinding how many observable local fields a subclass will register.
     */
    public ActivityUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout btnAdd
        , android.widget.Button btnCancel
        , android.widget.ImageView btnDelete
        , android.widget.Button btnDone
        , android.view.View divider
        , android.widget.LinearLayout fieldButton
        , androidx.constraintlayout.widget.ConstraintLayout fieldExpandContinue
        , androidx.constraintlayout.widget.ConstraintLayout fieldExpandDone
        , android.widget.LinearLayout fieldNoItem
        , android.widget.LinearLayout fieldRcContinue
        , android.widget.LinearLayout fieldRcDone
        , android.widget.LinearLayout fieldSort
        , android.widget.ImageView imgContinue
        , android.widget.ImageView imgExpand
        , android.widget.ImageView imgTitle
        , android.widget.TextView labelDone
        , android.widget.LinearLayout layoutSettingTitle
        , androidx.recyclerview.widget.RecyclerView rcDoneView
        , androidx.recyclerview.widget.RecyclerView rcView
        , android.widget.Spinner spinnerUser
        , android.widget.TextView textContinue
        , android.widget.TextView textContinueNoItem
        , android.widget.TextView textDoneNoItem
        , android.widget.TextView textExpand
        , android.widget.TextView textNoItem
        , android.widget.TextView textTitle
        , android.view.View underline
    ) {
        // The super call stores the component and root and sets up tracking for _localFieldCount
        // local fields; only after it returns are the final fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnDone = btnDone;
        this.divider = divider;
        this.fieldButton = fieldButton;
        this.fieldExpandContinue = fieldExpandContinue;
        this.fieldExpandDone = fieldExpandDone;
        this.fieldNoItem = fieldNoItem;
        this.fieldRcContinue = fieldRcContinue;
        this.fieldRcDone = fieldRcDone;
        this.fieldSort = fieldSort;
        this.imgContinue = imgContinue;
        this.imgExpand = imgExpand;
        this.imgTitle = imgTitle;
        this.labelDone = labelDone;
        this.layoutSettingTitle = layoutSettingTitle;
        this.rcDoneView = rcDoneView;
        this.rcView = rcView;
        this.spinnerUser = spinnerUser;
        this.textContinue = textContinue;
        this.textContinueNoItem = textContinueNoItem;
        this.textDoneNoItem = textDoneNoItem;
        this.textExpand = textExpand;
        this.textNoItem = textNoItem;
        this.textTitle = textTitle;
        this.underline = underline;
    }
    /**
     * With attachToRoot true the inflated layout becomes a child of root; with false, root only
     * lends layout parameters to the inflated view.
     */
    @androidx.annotation.NonNull
    public static ActivityUserListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component explicitly; inflateInternal inflates the layout through DataBindingUtil
     * and returns the binding typed by the generic argument.
     */
    @androidx.annotation.NonNull

    @Deprecated
    public static ActivityUserListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityUserListBinding>inflateInternal(inflater, R.layout.activity_user_list, root, attachToRoot, component);
    }
    /**
     * No parent is passed, so the root element's own layout attributes are not applied at
     * inflation time.
     */
    @androidx.annotation.NonNull

    public static ActivityUserListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same no-parent inflation with an explicit component, passing null and false.
     */
    @androidx.annotation.NonNull

    @Deprecated
    public static ActivityUserListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityUserListBinding>inflateInternal(inflater, R.layout.activity_user_list, null, false, component);
    }
    /**
     * For a view tree already inflated from this layout, using the default component.
     */
    public static ActivityUserListBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base class bind is typed as ViewDataBinding, so the result is cast to this type.
     */
    @Deprecated
    public static ActivityUserListBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (ActivityUserListBinding)bind(component, view, R.layout.activity_user_list);
    }
}
