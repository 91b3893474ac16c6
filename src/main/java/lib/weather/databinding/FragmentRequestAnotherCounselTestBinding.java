/*
 * Declares the typed view references and the view-model slot for the
 * fragment_request_another_counsel_test layout, and leaves setViewModel and all binding logic to a
 * subclass. Static inflate and bind helpers create a binding through the data binding library for
 * that layout. The non-deprecated overloads pass the library's default component.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;
import lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel;

/**
 * Abstract, so a concrete subclass supplies setViewModel and the binding pass; callers hold this
 * type.
 */
public abstract class FragmentRequestAnotherCounselTestBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout button2;

    @NonNull
    public final LinearLayout cancel;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final LinearLayout correction;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final LinearLayout textView3;

    /**
     * Holds the last view model given to setViewModel; it is null until one is set, and protected
     * so the subclass can write it.
     */
    @Bindable
    protected RequestAnotherCounselTestViewModel mViewModel;

    public FragmentRequestAnotherCounselTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout button2, LinearLayout cancel, ConstraintLayout content, LinearLayout correction
        , EditText editText, TextView textView16, LinearLayout textView3
    ) {
        // _localFieldCount is the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view reference is assigned once here and never replaced.
        this.button2 = button2;
        this.cancel = cancel;
        this.content = content;
        this.correction = correction;
        this.editText = editText;
        this.textView16 = textView16;
        this.textView3 = textView3;
    }

    public abstract void setViewModel(@Nullable RequestAnotherCounselTestViewModel viewModel);

    @Nullable
    public RequestAnotherCounselTestViewModel getViewModel() {
        // Returns whatever setViewModel stored last, which may be null.
        return mViewModel;
    }

    @NonNull
    public static FragmentRequestAnotherCounselTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout parameters that depend on a
        // parent are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRequestAnotherCounselTestBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRequestAnotherCounselTestBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal building a binding for this layout resource.
        return (FragmentRequestAnotherCounselTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_request_another_counsel_test, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentRequestAnotherCounselTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentRequestAnotherCounselTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_request_another_counsel_test, null, false, bindingComponent);
    }

    public static FragmentRequestAnotherCounselTestBinding bind(@NonNull View view) {
        // The view must be the root of a layout inflated from
        // fragment_request_another_counsel_test for the cast to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRequestAnotherCounselTestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentRequestAnotherCounselTestBinding)bind(bindingComponent, view, R.layout.fragment_request_another_counsel_test);
    }

}
