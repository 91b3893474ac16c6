package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;

/**
 * Binding class for layout file R.layout.item_question_with_choices_header.
 */
public abstract class ItemQuestionWithChoicesHeaderBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected String mDescription;

    /**
     * Holds only the description text. The subclass owns how it is shown.
     */
    public ItemQuestionWithChoicesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * null is allowed. The getter returns it as stored.
     */
    public abstract void setDescription(@Nullable String Description);

    @Nullable
    public String getDescription() {
        return mDescription;
    }
    // Static Methods
    /**
     * Inflates a {@link ItemQuestionWithChoicesHeaderBinding} from the hierarchy.
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param root The root ViewGroup for inflation which may be used as the LayoutParams.
     * @param group True if root should be the parent of the binding view, and the binding should be added to root.
     * @param component The DataBindingComponent or null.
     * @return The binding.
     */
    @Deprecated
    @NonNull
    public static ItemQuestionWithChoicesHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean group, @Nullable Object component) {
        // The result is cast to this class. A layout id mapped to another binding class fails here
        // with ClassCastException.
        return (ItemQuestionWithChoicesHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_question_with_choices_header, root, group, component);
    }

    /**
     * Inflates a {@link ItemQuestionWithChoicesHeaderBinding} from the hierarchy.
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param root The root ViewGroup for inflation which may be used as the LayoutParams.
     * @param group True if root should be the parent of the binding view, and the binding should be added to root.
     * @return The binding.
     */
    @NonNull
    public static ItemQuestionWithChoicesHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean group) {
        // Passes the default component from DataBindingUtil, so app-wide binding adapters apply.
        return inflate(inflater, root, group, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuestionWithChoicesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attach false. The root keeps its own layout params, since it has no
        // container to take them from.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a {@link ItemQuestionWithChoicesHeaderBinding} from the hierarchy.
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param component The DataBindingComponent or null.
     * @return The binding.
     */
    @Deprecated
    @NonNull
    public static ItemQuestionWithChoicesHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemQuestionWithChoicesHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_question_with_choices_header, null, false, component);
    }

    /**
     * Binds the provided {@code view} to a new {@link ItemQuestionWithChoicesHeaderBinding}.
     * @param view The view hierarchy or view to bind.
     * @return The binding or null.
     */
    public static ItemQuestionWithChoicesHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the provided {@code view} to a new {@link ItemQuestionWithChoicesHeaderBinding}.
     * @param view The view hierarchy or view to bind.
     * @param component The DataBindingComponent or null.
     * @return The binding or null.
     */
    @Deprecated
    public static ItemQuestionWithChoicesHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, so the view must be the root of
        // item_question_with_choices_header.
        return (ItemQuestionWithChoicesHeaderBinding)bind(component, view, R.layout.item_question_with_choices_header);
    }
}
