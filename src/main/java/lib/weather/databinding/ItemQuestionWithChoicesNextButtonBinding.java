package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lib.weather.R;
import lib.weather.personalitytest.data.QuestionWithChoicesWrapper;

/**
 * Binding class for layout file R.layout.item_question_with_choices_next_button.
 */
public abstract class ItemQuestionWithChoicesNextButtonBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView nextButton;
    // variables
    @Bindable
    protected QuestionWithChoicesWrapper.Next mNext;
    /**
     * No-argument click handler. It may be null.
     */
    @Bindable
    protected Function0<Unit> mOnClickItem;

    /**
     * nextButton is supplied from the subclass's mapped views. It is final, so it stays the same
     * view for the binding's lifetime.
     */
    public ItemQuestionWithChoicesNextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
    }
    /**
     * Abstract. The subclass decides how a new value reaches nextButton.
     */
    public abstract void setNext(@Nullable QuestionWithChoicesWrapper.Next Next);

    @Nullable
    public QuestionWithChoicesWrapper.Next getNext() {
        return mNext;
    }
    public abstract void setOnClickItem(@Nullable Function0<Unit> OnClickItem);

    @Nullable
    public Function0<Unit> getOnClickItem() {
        return mOnClickItem;
    }
    // Static Methods
    /**
     * Inflates a {@link ItemQuestionWithChoicesNextButtonBinding} from the hierarchy.
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param root The root ViewGroup for inflation which may be used as the LayoutParams.
     * @param group True if root should be the parent of the binding view, and the binding should be added to root.
     * @param component The DataBindingComponent or null.
     * @return The binding.
     */
    @Deprecated
    @NonNull
    public static ItemQuestionWithChoicesNextButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean group, @Nullable Object component) {
        // The cast fails with ClassCastException if item_question_with_choices_next_button maps to
        // another binding class.
        return (ItemQuestionWithChoicesNextButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_question_with_choices_next_button, root, group, component);
    }

    /**
     * Inflates a {@link ItemQuestionWithChoicesNextButtonBinding} from the hierarchy.
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param root The root ViewGroup for inflation which may be used as the LayoutParams.
     * @param group True if root should be the parent of the binding view, and the binding should be added to root.
     * @return The binding.
     */
    @NonNull
    public static ItemQuestionWithChoicesNextButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean group) {
        // Uses DataBindingUtil's default component, so adapters installed there take part.
        return inflate(inflater, root, group, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuestionWithChoicesNextButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Root null and attach false. No parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a {@link ItemQuestionWithChoicesNextButtonBinding} from the hierarchy.
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param component The DataBindingComponent or null.
     * @return The binding.
     */
    @Deprecated
    @NonNull
    public static ItemQuestionWithChoicesNextButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemQuestionWithChoicesNextButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_question_with_choices_next_button, null, false, component);
    }

    /**
     * Binds the provided {@code view} to a new {@link ItemQuestionWithChoicesNextButtonBinding}.
     * @param view The view hierarchy or view to bind.
     * @return The binding or null.
     */
    public static ItemQuestionWithChoicesNextButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the provided {@code view} to a new {@link ItemQuestionWithChoicesNextButtonBinding}.
     * @param view The view hierarchy or view to bind.
     * @param component The DataBindingComponent or null.
     * @return The binding or null.
     */
    @Deprecated
    public static ItemQuestionWithChoicesNextButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class. The view must be the root of
        // item_question_with_choices_next_button.
        return (ItemQuestionWithChoicesNextButtonBinding)bind(component, view, R.layout.item_question_with_choices_next_button);
    }
}
