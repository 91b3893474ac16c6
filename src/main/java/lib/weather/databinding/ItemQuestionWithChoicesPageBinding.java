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
import lib.weather.personalitytest.data.QuestionWithChoicesWrapper;

/**
 * Binding class for layout file R.layout.item_question_with_choices_page.
 */
public abstract class ItemQuestionWithChoicesPageBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected QuestionWithChoicesWrapper.Page mPage;

    /**
     * Holds only the page variable. How it is shown is up to the subclass.
     */
    public ItemQuestionWithChoicesPageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * null is allowed. getPage returns whatever was last stored.
     */
    public abstract void setPage(@Nullable QuestionWithChoicesWrapper.Page Page);

    @Nullable
    public QuestionWithChoicesWrapper.Page getPage() {
        return mPage;
    }
    // Static Methods
    /**
     * Inflates a {@link ItemQuestionWithChoicesPageBinding} from the hierarchy.
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param root The root ViewGroup for inflation which may be used as the LayoutParams.
     * @param group True if root should be the parent of the binding view, and the binding should be added to root.
     * @param component The DataBindingComponent or null.
     * @return The binding.
     */
    @Deprecated
    @NonNull
    public static ItemQuestionWithChoicesPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean group, @Nullable Object component) {
        // The result is cast to this class. A layout id bound to another binding class throws
        // ClassCastException.
        return (ItemQuestionWithChoicesPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_question_with_choices_page, root, group, component);
    }

    /**
     * Inflates a {@link ItemQuestionWithChoicesPageBinding} from the hierarchy.
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param root The root ViewGroup for inflation which may be used as the LayoutParams.
     * @param group True if root should be the parent of the binding view, and the binding should be added to root.
     * @return The binding.
     */
    @NonNull
    public static ItemQuestionWithChoicesPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean group) {
        // Passes DataBindingUtil's default component, so app-wide adapters apply.
        return inflate(inflater, root, group, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuestionWithChoicesPageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach. The root gets no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a {@link ItemQuestionWithChoicesPageBinding} from the hierarchy.
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param component The DataBindingComponent or null.
     * @return The binding.
     */
    @Deprecated
    @NonNull
    public static ItemQuestionWithChoicesPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemQuestionWithChoicesPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_question_with_choices_page, null, false, component);
    }

    /**
     * Binds the provided {@code view} to a new {@link ItemQuestionWithChoicesPageBinding}.
     * @param view The view hierarchy or view to bind.
     * @return The binding or null.
     */
    public static ItemQuestionWithChoicesPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the provided {@code view} to a new {@link ItemQuestionWithChoicesPageBinding}.
     * @param view The view hierarchy or view to bind.
     * @param component The DataBindingComponent or null.
     * @return The binding or null.
     */
    @Deprecated
    public static ItemQuestionWithChoicesPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class. The view must be the root of
        // item_question_with_choices_page.
        return (ItemQuestionWithChoicesPageBinding)bind(component, view, R.layout.item_question_with_choices_page);
    }
}
