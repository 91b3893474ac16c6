/*
 * Connects the fragment_request_another_counsel_test views to a RequestAnotherCounselTestViewModel
 * and watches two flows: the container's state flow in slot 0 and the view model's isOriginal flow
 * in slot 1. Dirty bits 0x1 and 0x2 mark emissions from those flows, 0x4 a newly set view model
 * and 0x8 a full refresh. executeBindings tests the masks 0xd and 0xe, so a state emission touches
 * only the state-driven views and an isOriginal emission only toggles the edit and rollback links.
 * Listeners and the HTML link texts are set once, on a full refresh. The _internalCallback methods
 * turn each listener's source id into a view-model call.
 */
package lib.weather.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.weather.R;

/**
 * Source ids are 1 for mboundView1, 2 for an edit-text click, 3 for focus, 4 for text changes, 5
 * for button2, 6 for mboundView6 and 7 for mboundView7.
 */
public class FragmentRequestAnotherCounselTestBindingImpl extends FragmentRequestAnotherCounselTestBinding implements lib.weather.generated.callback.OnClickListener.Listener, lib.weather.generated.callback.OnTextChanged.Listener, lib.weather.generated.callback.OnFocusChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root view; only its tag is cleared, and no values are bound to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Animation view that is told to play only while a state value exists.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView5;

    /**
     * mboundView6 and mboundView7 are shown one at a time according to isOriginal.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Built once in the constructor and attached only during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;

    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback65;

    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback64;

    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    static {
        sIncludes = null;
        // Views without binding expressions get slots 8 to 11; slots 0 to 7 come from tagged
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.textView3, 9);
        sViewsWithIds.put(R.id.textView16, 10);
        sViewsWithIds.put(R.id.correction, 11);
    }

    public FragmentRequestAnotherCounselTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 12 is the array size, one slot for each index from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRequestAnotherCounselTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observed slots: 0 for the state flow and 1 for isOriginal.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.button2.setTag(null);
        this.content.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.airbnb.lottie.LottieAnimationView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be looked up from it.
        setRootTag(root);
        // listeners
        mCallback67 = new lib.weather.generated.callback.OnClickListener(this, 6);
        mCallback65 = new lib.weather.generated.callback.OnTextChanged(this, 4);
        mCallback64 = new lib.weather.generated.callback.OnFocusChangeListener(this, 3);
        mCallback62 = new lib.weather.generated.callback.OnClickListener(this, 1);
        mCallback68 = new lib.weather.generated.callback.OnClickListener(this, 7);
        mCallback66 = new lib.weather.generated.callback.OnClickListener(this, 5);
        mCallback63 = new lib.weather.generated.callback.OnClickListener(this, 2);
        // Runs last, so the first pass sees 0x8 and attaches listeners with every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xd and 0xe, so a full refresh runs both halves of the
                // binding pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setViewModel((lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both masks, so a new model rereads both the state and isOriginal,
            // and re-registers both flows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the container state flow and slot 1 is isOriginal; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContainerStateFlow((kotlinx.coroutines.flow.StateFlow<lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel.State>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOriginal((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContainerStateFlow(kotlinx.coroutines.flow.StateFlow<lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel.State> ViewModelContainerStateFlow, int fieldId) {
        // Only fieldId 0 marks the flow dirty; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOriginal(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsOriginal, int fieldId) {
        // Same rule for the isOriginal flow, which sets bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Bits set during the pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUiStateQuestion = null;
        int editQuestionVisibility = 0;
        // A local copy keeps a concurrent setViewModel from changing the model partway through.
        lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel viewModel = mViewModel;
        boolean viewModelIsOriginalValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsOriginal = null;
        org.orbitmvi.orbit.OrbitContainer<lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel.State, lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel.State, lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel.SideEffect> viewModelContainer = null;
        kotlinx.coroutines.flow.StateFlow<lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel.State> viewModelContainerStateFlow = null;
        lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel.State viewModelUiState = null;
        boolean viewModelUiStateNotNull = false;
        int rollbackQuestionVisibility = 0;
        lib.weather.talk.data.model.TypedStyle viewModelUiStateSelectedTypedStyle = null;

        // 0xf covers every bit, so this outer test passes whenever anything is pending.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8 together. An isOriginal emission alone gives 0x2 & 0xd = 0,
            // which skips reading the state.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();
                }

                if (viewModelContainer != null) {
                    // read viewModel.container.stateFlow
                    viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                }

                // Called even with a null flow, so a replaced or cleared model drops the old
                // subscription.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelContainerStateFlow);

                if (viewModelContainerStateFlow != null) {
                    // read viewModel.container.stateFlow.value
                    viewModelUiState = viewModelContainerStateFlow.getValue();
                }

                // Unlike the question-emptiness rule of the dialog binding, the enabled flag here
                // depends only on a state value existing, even if its question is empty.
                if (viewModelUiState != null) {
                    // read viewModel.container.stateFlow.value.question
                    viewModelUiStateQuestion = viewModelUiState.getQuestion();
                    // read viewModel.container.stateFlow.value.selectedTypedStyle
                    viewModelUiStateSelectedTypedStyle = viewModelUiState.getSelectedTypedStyle();
                    viewModelUiStateNotNull = true;
                }
            }

            // 0xe is 0x2, 0x4 and 0x8 together, so a state emission alone (0x1) leaves the link
            // visibility untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOriginal()
                    viewModelIsOriginal = viewModel.isOriginal();
                }

                // Emissions of isOriginal come back as onFieldChange(1, flow, 0).
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsOriginal);

                // read viewModel.isOriginal().getValue()
                viewModelIsOriginalValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOriginal != null ? (java.lang.Boolean) viewModelIsOriginal.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsOriginalValue) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }

                    // read viewModel.isOriginal().getValue() ? View.VISIBLE : View.GONE
                    editQuestionVisibility = ((viewModelIsOriginalValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isOriginal().getValue() ? View.GONE : View.VISIBLE
                    rollbackQuestionVisibility = ((viewModelIsOriginalValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // button2 is clickable only while a state exists, and the content background receives the
        // same flag.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.button2, mCallback66, viewModelUiStateNotNull);
            lib.weather.personalitytest.utils.TestBindingAdaptersKt.applyButtonStyle(this.button2, viewModelUiStateNotNull, viewModelUiStateSelectedTypedStyle);
            lib.weather.personalitytest.utils.TestBindingAdaptersKt.applyButtonBackground(this.content, viewModelUiStateNotNull, viewModelUiStateSelectedTypedStyle, lib.weather.personalitytest.utils.ViewType.RequestCounsel);
            // With a null state, the edit text receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelUiStateQuestion);
            lib.weather.personalitytest.utils.TestBindingAdaptersKt.setAnimationPlaying(this.mboundView5, viewModelUiStateNotNull);
        }
        // Only invalidateAll sets 0x8, so these listeners and fixed texts are applied once per
        // full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.editText.setOnClickListener(mCallback63);
            this.editText.setOnFocusChangeListener(mCallback64);
            lib.weather.personalitytest.utils.TestBindingAdaptersKt.bindTextStyle(this.editText);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback65, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView1.setOnClickListener(mCallback62);
            this.mboundView6.setOnClickListener(mCallback67);
            // The link text comes from a string resource parsed as legacy-mode HTML, not from the
            // state, so it needs no rebinding on emissions.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidx.core.text.HtmlCompat.fromHtml(this.mboundView6.getResources().getString(R.string.edit_question), android.text.Html.FROM_HTML_MODE_LEGACY));
            this.mboundView7.setOnClickListener(mCallback68);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidx.core.text.HtmlCompat.fromHtml(this.mboundView7.getResources().getString(R.string.rollback_question), android.text.Html.FROM_HTML_MODE_LEGACY));
        }
        // Visibility changes only for bits 0x2, 0x4 or 0x8; the values were computed under the
        // same mask above.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView6.setVisibility(editQuestionVisibility);
            this.mboundView7.setVisibility(rollbackQuestionVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel viewModel = mViewModel;

        // With no view model, every click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Ids 1, 2, 5, 6 and 7 are the click sources; any other id does nothing.
            switch(sourceId) {
                case 1: {
                    viewModel.onClickCancel();
                    break;
                }
                // Reads the state at the moment of the click instead of the value last bound. If
                // the container or its flow is null, nothing is submitted.
                case 5: {

                    kotlinx.coroutines.flow.StateFlow<lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel.State> viewModelContainerStateFlow = null;
                    lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel.State viewModelUiState = null;
                    // viewModel.getContainer()
                    org.orbitmvi.orbit.OrbitContainer<lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel.State, lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel.State, lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel.SideEffect> viewModelGetContainer = viewModel.getContainer();
                    // viewModel.getContainer() != null
                    boolean viewModelGetContainerJavaLangObjectNull = false;

                    viewModelGetContainerJavaLangObjectNull = (viewModelGetContainer) != (null);
                    if (viewModelGetContainerJavaLangObjectNull) {

                        // read viewModel.getContainer().stateFlow
                        viewModelContainerStateFlow = viewModelGetContainer.getStateFlow();
                        // read viewModel.getContainer().stateFlow != null
                        boolean viewModelContainerStateFlowJavaLangObjectNull = false;
                        viewModelContainerStateFlowJavaLangObjectNull = (viewModelContainerStateFlow) != (null);
                        if (viewModelContainerStateFlowJavaLangObjectNull) {
                            // read viewModel.getContainer().stateFlow.value
                            viewModelUiState = viewModelContainerStateFlow.getValue();

                            viewModel.onClickSubmitQuestion(viewModelUiState);
                        }
                    }
                    break;
                }
                case 6: {
                    viewModel.onClickEditQuestion();
                    break;
                }
                case 7: {
                    viewModel.onClickRollback();
                    break;
                }
                case 2: {
                    // Id 2 is a click on the edit text itself, separate from its focus listener.
                    viewModel.onClickTypeArea();
                    break;
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // There is only one focus listener, so sourceId is not checked; the gained-or-lost
            // flag goes straight to the model.
            viewModel.onEditTextFocusChanged(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence value, int start, int before, int count) {
        // localize variables for thread safety
        // viewModel
        lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Only the full current text is passed on; the position counts are dropped.
            viewModel.onQuestionChanged(value);
        }
    }
}
