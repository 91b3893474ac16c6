package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.weather.R;
import lib.weather.personalitytest.data.QuestionWithChoices;

/**
 * Binding class for layout file R.layout.item_question_with_choices.
 */
public abstract class ItemQuestionWithChoicesBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected RecyclerView.Adapter mChoiceAdapter;
    /**
     * Setters are abstract, so the implementing subclass decides how a new value reaches the
     * views. Each getter returns the last stored value, or null before any set.
     */
    @Bindable
    protected QuestionWithChoices mQuestionWithChoices;
    @Bindable
    protected RecyclerView.RecycledViewPool mRecycledViewPool;

    /**
     * _localFieldCount is handed unchanged to ViewDataBinding. It sizes the observable-field
     * tracking the subclass asks for.
     */
    public ItemQuestionWithChoicesBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setChoiceAdapter(@Nullable RecyclerView.Adapter ChoiceAdapter);

    @Nullable
    public RecyclerView.Adapter getChoiceAdapter() {
        return mChoiceAdapter;
    }
    public abstract void setQuestionWithChoices(@Nullable QuestionWithChoices QuestionWithChoices);

    @Nullable
    public QuestionWithChoices getQuestionWithChoices() {
        return mQuestionWithChoices;
    }
    public abstract void setRecycledViewPool(@Nullable RecyclerView.RecycledViewPool RecycledViewPool);

    @Nullable
    public RecyclerView.RecycledViewPool getRecycledViewPool() {
        return mRecycledViewPool;
    }
    // Static Methods
    /**
     * Inflates a {@link ItemQuestionWithChoicesBinding} from the hierarchy.
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param root The root ViewGroup for inflation which may be used as the LayoutParams.
     * @param group True if root should be the parent of the binding view, and the binding should be added to root.
     * @param component The DataBindingComponent or null.
     * @return The binding.
     */
    @Deprecated
    @NonNull
    public static ItemQuestionWithChoicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean group, @Nullable Object component) {
        // The cast throws ClassCastException if R.layout.item_question_with_choices maps to a
        // different binding class.
        return (ItemQuestionWithChoicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_question_with_choices, root, group, component);
    }

    /**
     * Inflates a {@link ItemQuestionWithChoicesBinding} from the hierarchy.
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param root The root ViewGroup for inflation which may be used as the LayoutParams.
     * @param group True if root should be the parent of the binding view, and the binding should be added to root.
     * @return The binding.
     */
    @NonNull
    public static ItemQuestionWithChoicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean group) {
        // Uses the process-wide default component, so one installed through
        // DataBindingUtil.setDefaultComponent also applies here.
        return inflate(inflater, root, group, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuestionWithChoicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a {@link ItemQuestionWithChoicesBinding} from the hierarchy.
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param component The DataBindingComponent or null.
     * @return The binding.
     */
    @Deprecated
    @NonNull
    public static ItemQuestionWithChoicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemQuestionWithChoicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_question_with_choices, null, false, component);
    }

    /**
     * Binds the provided {@code view} to a new {@link ItemQuestionWithChoicesBinding}.
     * @param view The view hierarchy or view to bind.
     * @return The binding or null.
     */
    public static ItemQuestionWithChoicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the provided {@code view} to a new {@link ItemQuestionWithChoicesBinding}.
     * @param view The view hierarchy or view to bind.
     * @param component The DataBindingComponent or null.
     * @return The binding or null.
     */
    @Deprecated
    public static ItemQuestionWithChoicesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is created for the view. The view must be the
        // root of item_question_with_choices.
        return (ItemQuestionWithChoicesBinding)bind(component, view, R.layout.item_question_with_choices);
    }
}
