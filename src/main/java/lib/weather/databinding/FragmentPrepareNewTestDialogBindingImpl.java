/*
 * Keeps the views of the new-question dialog layout in step with a PrepareNewTestViewModel, and
 * sends their clicks, focus changes and text edits back to it. A long bit mask records what has
 * changed: 0x1 when the observed state flow emits, 0x2 when a view model is set, and 0x4 for a
 * full refresh. setViewModel and onFieldChange set bits and ask for a rebind. executeBindings then
 * takes and clears the mask, reads the view model's container state, and pushes the question,
 * placeholder and style into the views. Listener objects are built once in the constructor and
 * attached only on a full refresh. Each carries a source id that the _internalCallback methods
 * switch on to choose the view-model call.
 */
package lib.weather.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.weather.R;

/**
 * Implements three listener interfaces so that one instance receives every view callback; the int
 * passed to each listener's constructor tells the callback methods which view fired.
 */
public class FragmentPrepareNewTestDialogBindingImpl extends FragmentPrepareNewTestDialogBinding implements lib.weather.generated.callback.OnClickListener.Listener, lib.weather.generated.callback.OnTextChanged.Listener, lib.weather.generated.callback.OnFocusChangeListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * TextView at binding index 2 that shows the state's placeholder text; the base class does not
     * expose it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Animation view at index 5; it is told to play only while the question is non-empty.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView5;

    /**
     * Source ids are 1 for the close image, 2 for edit-text focus, 3 for text changes, 4 for an
     * edit-text click and 5 for the submit button. The callback methods branch on these ids, not
     * on the field numbers.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    @Nullable
    private final android.view.View.OnClickListener mCallback74;

    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback76;

    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback75;
    static {
        sIncludes = null;
        // Views with no binding expressions get fixed slots 6 to 10 in the bindings array; slots 0
        // to 5 are filled from views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.linearLayout7, 7);
        sViewsWithIds.put(R.id.field_edit_scroll, 8);
        sViewsWithIds.put(R.id.field_edit, 9);
        sViewsWithIds.put(R.id.textView15, 10);
    }

    public FragmentPrepareNewTestDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 11 is the array size, one slot for each index from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPrepareNewTestDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the local field count: a single observed slot, index 0, used for the
        // container's state flow.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // The tags served only to locate these views during mapBindings; clearing them leaves each
        // view's tag free for other code.
        this.button2.setTag(null);
        this.content.setTag(null);
        this.editText.setTag(null);
        this.imageView9.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.airbnb.lottie.LottieAnimationView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback77 = new lib.weather.generated.callback.OnClickListener(this, 4);
        mCallback74 = new lib.weather.generated.callback.OnClickListener(this, 1);
        mCallback78 = new lib.weather.generated.callback.OnClickListener(this, 5);
        mCallback76 = new lib.weather.generated.callback.OnTextChanged(this, 3);
        mCallback75 = new lib.weather.generated.callback.OnFocusChangeListener(this, 2);
        // Runs last, so the first binding pass sees 0x4 and attaches every listener with the
        // fields already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so only 0x4 remains. Because 0x4 lies inside the 0x7
                // mask, a full refresh also rereads the state.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any bit, including bits set by flow emissions while a pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows this binding has no such variable.
        if (29 == variableId) {
            setViewModel((lib.weather.personalitytest.ui.PrepareNewTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.weather.personalitytest.ui.PrepareNewTestViewModel ViewModel) {
        // Written outside the lock; each later pass and each callback reads mViewModel once into a
        // local.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside 0x7, so the next pass rereads the container and re-registers the
            // flow for the new model. A null model leaves every bound value null.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one updateStateFlowRegistration uses for the state flow; every other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContainerStateFlow((kotlinx.coroutines.flow.StateFlow<lib.weather.personalitytest.ui.PrepareNewTestViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContainerStateFlow(kotlinx.coroutines.flow.StateFlow<lib.weather.personalitytest.ui.PrepareNewTestViewModel.State> ViewModelContainerStateFlow, int fieldId) {
        // A fieldId of 0 means the whole value changed; any other id returns false and so triggers
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, and it then schedules a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Changes arriving while the views update set fresh
        // bits, so another pass follows instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUiStatePlaceHolder = null;
        java.lang.String viewModelUiStateQuestion = null;
        // A local copy keeps a concurrent setViewModel from swapping the model partway through the
        // pass.
        lib.weather.personalitytest.ui.PrepareNewTestViewModel viewModel = mViewModel;
        boolean viewModelUiStateQuestionNotEmpty = false;
        org.orbitmvi.orbit.OrbitContainer<lib.weather.personalitytest.ui.PrepareNewTestViewModel.State, lib.weather.personalitytest.ui.PrepareNewTestViewModel.State, lib.weather.personalitytest.ui.PrepareNewTestViewModel.SideEffect> viewModelContainer = null;
        kotlinx.coroutines.flow.StateFlow<lib.weather.personalitytest.ui.PrepareNewTestViewModel.State> viewModelContainerStateFlow = null;
        lib.weather.personalitytest.ui.PrepareNewTestViewModel.State viewModelUiState = null;
        lib.weather.talk.data.model.TypedStyle viewModelUiStateSelectedTypedStyle = null;

        // 0x7 covers every bit, so any pending change rereads the whole chain. A null at any step
        // leaves all later values null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();
                }

                if (viewModelContainer != null) {
                    // read viewModel.container.stateFlow
                    viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                }

                // Called even with a null flow, so replacing or clearing the model drops the old
                // subscription. Emissions come back as onFieldChange(0, flow, 0).
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelContainerStateFlow);

                if (viewModelContainerStateFlow != null) {
                    // read viewModel.container.stateFlow.value
                    viewModelUiState = viewModelContainerStateFlow.getValue();
                }

                // With a null state, the question, style and placeholder stay null, so both text
                // views receive null text.
                if (viewModelUiState != null) {
                    // read viewModel.container.stateFlow.value.question
                    viewModelUiStateQuestion = viewModelUiState.getQuestion();
                    // read viewModel.container.stateFlow.value.selectedTypedStyle
                    viewModelUiStateSelectedTypedStyle = viewModelUiState.getSelectedTypedStyle();
                    // read viewModel.container.stateFlow.value.placeHolder
                    viewModelUiStatePlaceHolder = viewModelUiState.getPlaceholder();
                }

            // read viewModel.container.stateFlow.value.question.isEmpty()
            boolean viewModelUiStateQuestionEmpty = false;
            // Example: question "" gives empty true and not-empty false; question "Hi" gives
            // not-empty true.
            if (viewModelUiStateQuestion != null) {
                viewModelUiStateQuestionEmpty = viewModelUiStateQuestion.isEmpty();
            }
            // read !viewModel.container.stateFlow.value.question.isEmpty(); a missing question counts as not empty
            viewModelUiStateQuestionNotEmpty = !viewModelUiStateQuestionEmpty;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setOnClick also sets clickable, so button2 responds only when the question is not
            // empty. With "", it is not clickable and applyButtonStyle receives false.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.button2, mCallback78, viewModelUiStateQuestionNotEmpty);
            lib.weather.personalitytest.utils.TestBindingAdaptersKt.applyButtonStyle(this.button2, viewModelUiStateQuestionNotEmpty, viewModelUiStateSelectedTypedStyle);
            // The content background always gets TRUE whatever the question; only the selected
            // style changes it.
            lib.weather.personalitytest.utils.TestBindingAdaptersKt.applyButtonBackground(this.content, java.lang.Boolean.TRUE, viewModelUiStateSelectedTypedStyle, lib.weather.personalitytest.utils.ViewType.FollowUpQuestion);
            // The adapter skips the update when the text already matches, so echoing the typed
            // question back does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelUiStateQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUiStatePlaceHolder);
            lib.weather.personalitytest.utils.TestBindingAdaptersKt.setAnimationPlaying(this.mboundView5, viewModelUiStateQuestionNotEmpty);
        }
        // Only invalidateAll sets 0x4, so listeners and the text style are attached once. A later
        // emission sets 0x1, and 0x1 & 0x4 is 0.
        if ((dirtyFlags & 0x4L) != 0) {
            this.editText.setOnFocusChangeListener(mCallback75);
            this.editText.setOnClickListener(mCallback77);
            lib.weather.personalitytest.utils.TestBindingAdaptersKt.bindTextStyle(this.editText);
            // Only the on-text-changed hook is given; before, after and inverse hooks are null.
            // Typed text therefore reaches the model only through onQuestionChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback76, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.imageView9.setOnClickListener(mCallback74);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        lib.weather.personalitytest.ui.PrepareNewTestViewModel viewModel = mViewModel;

        // With no view model, clicks are dropped silently.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Ids 1, 4 and 5 are the only click sources; any other id does nothing.
            switch(sourceId) {
                case 1: {
                    viewModel.onClickClose();
                    break;
                }
                case 5: {
                    viewModel.onClickSubmitQuestion();
                    break;
                }
                case 4: {
                    viewModel.onClickEditText();
                    break;
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        lib.weather.personalitytest.ui.PrepareNewTestViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // There is a single focus listener, so sourceId is not checked; only the
            // gained-or-lost flag is passed on.
            viewModel.onEditTextFocusChanged(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence value, int start, int before, int count) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        lib.weather.personalitytest.ui.PrepareNewTestViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // start, before and count are dropped; the model receives the full current text.
            viewModel.onQuestionChanged(value);
        }
    }
}
