/*
 * Concrete binding that keeps the open-ended screen's views in sync with an OpenEndedViewModel. It
 * observes two flows, the model's query text and its container state flow, and records what
 * changed as bits in mDirtyFlags. executeBindings later reads and clears those bits and pushes
 * only the affected values into views. Typing in editText travels the other way through an inverse
 * listener that writes the text back into the query flow. Eight click callbacks share one
 * dispatcher, _internalCallbackOnClick, which forwards each source id to a matching view-model
 * method.
 */
package lib.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;

import lib.weather.R;

/**
 * Implements the generated OnClickListener.Listener so that every click callback created in the
 * constructor routes back to _internalCallbackOnClick with its own source id.
 */
public class FragmentOpenEndedBindingImpl extends FragmentOpenEndedBinding implements lib.weather.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings has no included bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have IDs but no binding expressions, with the slots 16–22 they occupy in
     * the bindings array. Views with expressions instead carry layout tags that give their slot
     * numbers 0–15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 16);
        sViewsWithIds.put(R.id.field_nested_scroll, 17);
        sViewsWithIds.put(R.id.materialCardView, 18);
        sViewsWithIds.put(R.id.field_edit_scroll, 19);
        sViewsWithIds.put(R.id.lottieAnimationView2, 20);
        sViewsWithIds.put(R.id.textView14, 21);
        sViewsWithIds.put(R.id.line_info, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Two-way half of the editText binding: every text change copies the current text into
        // viewModel.query. Because executeBindings writes the query back into editText, both
        // directions meet on the same flow.
        @Override
        public void onChange() {
            // Inverse of viewModel.query.value
            java.lang.String viewModelQueryValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel
            lib.weather.personalitytest.ui.OpenEndedViewModel viewModel = mViewModel;
            // With no model, or a null query flow, typed text is simply not stored; the EditText
            // still shows it.
            if (viewModel != null) {
                // this is viewModel.query
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelQuery = viewModel.getQuery();
                if (viewModelQuery != null) {
                    // this is setting viewModel.query.value to viewModelQueryValue
                    viewModelQuery.setValue((java.lang.String) viewModelQueryValue);
                }
            }
        }
    };
    /**
     * Bits mean 0x1 query changed, 0x2 state flow emitted, 0x4 model replaced, and 0x8 full
     * refresh. The starting value -1 sets every bit, and invalidateAll in the constructor then
     * replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Each listener wraps this binding with a source id from 1 to 8. The ids, not the field names,
     * decide which view-model method a click reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    /**
     * mapBindings walks the root view and fills a 23-slot array, one slot for each index 0–22.
     * Tagged views land at their tag index, and ID-only views land at the slot from sViewsWithIds.
     */
    public FragmentOpenEndedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed up is the number of observable local fields: the query flow uses id 0 and the
     * state flow uses id 1, matching onFieldChange and the updateStateFlowRegistration calls.
     */
    private FragmentOpenEndedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.view.View) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // Now that the views are mapped, this drops the binding tags the layout placed on them,
        // for each bound view including the private mboundView ones.
        this.button2.setTag(null);
        this.editText.setTag(null);
        this.fieldEdit.setTag(null);
        this.fieldInfo.setTag(null);
        this.imageView11.setTag(null);
        this.imageView3.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textInfo1.setTag(null);
        this.textView2.setTag(null);
        this.tooltipDesc2.setTag(null);
        // Marks the root so that this binding instance can later be found from the root view.
        setRootTag(root);
        // listeners
        mCallback87 = new lib.weather.generated.callback.OnClickListener(this, 7);
        // Callbacks must exist before the first binding pass, because the full-refresh branch of
        // executeBindings attaches them to views.
        mCallback86 = new lib.weather.generated.callback.OnClickListener(this, 6);
        mCallback82 = new lib.weather.generated.callback.OnClickListener(this, 2);
        mCallback88 = new lib.weather.generated.callback.OnClickListener(this, 8);
        mCallback83 = new lib.weather.generated.callback.OnClickListener(this, 3);
        mCallback84 = new lib.weather.generated.callback.OnClickListener(this, 4);
        mCallback85 = new lib.weather.generated.callback.OnClickListener(this, 5);
        mCallback81 = new lib.weather.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass. It comes after the callbacks are created because
        // that pass installs them.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, leaving only 0x8. That bit is inside every mask executeBindings
     * tests (0xf, 0xe, 0xd, 0xc, 0x8), so the next pass refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true as long as any dirty bit is still set, that is, until executeBindings has taken
     * the snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other variable id, which tells the generic setter that this layout
     * does not declare that variable. A non-matching object with id 29 fails the cast instead.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id of the viewModel variable
        if (29 == variableId) {
            setViewModel((lib.weather.personalitytest.ui.OpenEndedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls inside masks 0xe, 0xd and 0xc. A new model therefore re-reads both flows and
     * re-runs bindEditTextViewModel, but does not reattach the click listeners that the 0x8 branch
     * sets.
     */
    @Override
    public void setViewModel(@Nullable lib.weather.personalitytest.ui.OpenEndedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's bindable properties know the view model changed before
        // the rebind is requested.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot used in executeBindings: 0 for the query flow, 1 for
     * the state flow. A true result tells the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuery((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContainerStateFlow((kotlinx.coroutines.flow.StateFlow<lib.weather.personalitytest.ui.OpenEndedViewModel.State>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) marks bit 0x1; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeViewModelQuery(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelQuery, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the query handler, but it marks bit 0x2 so that only state-driven views are
     * rebound.
     */
    private boolean onChangeViewModelContainerStateFlow(kotlinx.coroutines.flow.StateFlow<lib.weather.personalitytest.ui.OpenEndedViewModel.State> ViewModelContainerStateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then binds outside it. A change arriving
     * mid-pass sets fresh bits for the next pass instead of being wiped by this one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContainerStateReferTestDescription = null;
        java.lang.String viewModelContainerStateQuestionGetText = null;
        lib.weather.personalitytest.ui.OpenEndedViewModel viewModel = mViewModel;
        java.lang.String viewModelContainerStateProfileUrl = null;
        int viewModelContainerStateShowTooltipViewVISIBLEViewGONE = 0;
        boolean viewModelContainerStateReferTestHanjaGuide = false;
        lib.weather.personalitytest.ui.OpenEndedViewModel.State viewModelContainerState = null;
        java.lang.String viewModelQueryValue = null;
        int viewModelContainerStateReferTestHanjaGuideViewVISIBLEViewGONE = 0;
        boolean viewModelQueryValueIsEmpty = false;
        java.lang.String viewModelContainerStateReferTestName = null;
        lib.weather.personalitytest.data.Test viewModelContainerStateReferTest = null;
        java.lang.String viewModelContainerStateQuestionGetPlaceholder = null;
        boolean viewModelContainerStateShowTooltip = false;
        org.orbitmvi.orbit.OrbitContainer<lib.weather.personalitytest.ui.OpenEndedViewModel.State, lib.weather.personalitytest.ui.OpenEndedViewModel.State, lib.weather.personalitytest.ui.OpenEndedViewModel.SideEffect> viewModelContainer = null;
        kotlinx.coroutines.flow.StateFlow<lib.weather.personalitytest.ui.OpenEndedViewModel.State> viewModelContainerStateFlow = null;
        lib.weather.personalitytest.data.QuestionWithChoices viewModelContainerStateQuestion = null;
        lib.weather.personalitytest.data.Question viewModelContainerStateQuestionQuestion = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelQuery = null;

        // 0xf covers every bit that can need re-reading: query, state, model and full refresh.
        if ((dirtyFlags & 0xfL) != 0) {


            // State-derived values are re-read when the state flow emitted (0x2), the model
            // changed (0x4) or a full refresh is pending (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.container
                        viewModelContainer = viewModel.getContainer();
                    }
                    if (viewModelContainer != null) {
                        // read viewModel.container.state
                        viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                    }

                    // Moves the local-field-1 observation to the current state flow, so emissions
                    // from a replaced model's flow no longer mark this binding dirty.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelContainerStateFlow);


                    if (viewModelContainerStateFlow != null) {
                        // read viewModel.container.state.getValue()
                        viewModelContainerState = viewModelContainerStateFlow.getValue();
                    }


                    // A null state leaves every derived value at its default: null texts and false
                    // flags. So fieldInfo and mboundView7 end up GONE and the text views are
                    // cleared.
                    if (viewModelContainerState != null) {
                        // read viewModel.container.state.test
                        viewModelContainerStateReferTest = viewModelContainerState.getTest();
                        // read viewModel.container.state.showTooltip
                        viewModelContainerStateShowTooltip = viewModelContainerState.getShowTooltip();
                        // read viewModel.container.state.question
                        viewModelContainerStateQuestion = viewModelContainerState.getQuestion();
                        // read viewModel.container.state.profileUrl
                        viewModelContainerStateProfileUrl = viewModelContainerState.getUserProfileUrl();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelContainerStateShowTooltip) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if (viewModelContainerStateReferTest != null) {
                    // read viewModel.container.state.test.name
                    viewModelContainerStateReferTestName = viewModelContainerStateReferTest.getName();
                    // read viewModel.container.state.test.description
                    viewModelContainerStateReferTestDescription = viewModelContainerStateReferTest.getDescription();
                    // read viewModel.container.state.test.hanjaGuide
                    viewModelContainerStateReferTestHanjaGuide = viewModelContainerStateReferTest.getShowHanjaGuide();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelContainerStateReferTestHanjaGuide) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read (viewModel.container.state.showTooltip) ? (View.VISIBLE) : (View.GONE)
                viewModelContainerStateShowTooltipViewVISIBLEViewGONE = ((viewModelContainerStateShowTooltip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // The question text and placeholder need both the question wrapper and its inner
                // question to be non-null; otherwise both stay null.
                if (viewModelContainerStateQuestion != null) {
                    // read viewModel.container.state.question.question
                    viewModelContainerStateQuestionQuestion = viewModelContainerStateQuestion.getQuestion();
                }
                // read (viewModel.container.state.test.hanjaGuide) ? (View.VISIBLE) : (View.GONE)
                viewModelContainerStateReferTestHanjaGuideViewVISIBLEViewGONE = ((viewModelContainerStateReferTestHanjaGuide) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if (viewModelContainerStateQuestionQuestion != null) {
                    // read viewModel.container.state.question.question.getText()
                    viewModelContainerStateQuestionGetText = viewModelContainerStateQuestionQuestion.getText();
                    // read viewModel.container.state.question.question.getPlaceholder()
                    viewModelContainerStateQuestionGetPlaceholder = viewModelContainerStateQuestionQuestion.getPlaceholder();
                }
            }
            // Query-derived values are re-read on bit 0x1, 0x4 or 0x8; 0xd excludes the state bit
            // 0x2.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.query
                        viewModelQuery = viewModel.getQuery();
                    }

                    // Observes the current query flow as local field 0, so edits to it set bit
                    // 0x1.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelQuery);


                    if (viewModelQuery != null) {
                        // read viewModel.query.getValue()
                        viewModelQueryValue = viewModelQuery.getValue();
                    }


                // After the negation below, the variable holds "query is not empty". Traces: "abc"
                // gives isEmpty false, then true, so button2 is enabled; "" gives false, so it is
                // disabled; null skips isEmpty, stays false and negates to true, so it is enabled.
                if (viewModelQueryValue != null) {
                    // read viewModel.query.getValue().isEmpty()
                    viewModelQueryValueIsEmpty = viewModelQueryValue.isEmpty();
                }
                // read !(viewModel.query.getValue().isEmpty())
                viewModelQueryValueIsEmpty = !(viewModelQueryValueIsEmpty);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // button2 is enabled exactly when the flag computed above is true.
            this.button2.setEnabled(viewModelQueryValueIsEmpty);
            // Writes the query into editText. TextViewBindingAdapter.setText returns early when
            // the text already matches, so the value just copied in by the inverse listener does
            // not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelQueryValue);
        }
        // Runs only on a full refresh (0x8). Click listeners, the text watcher, text styling and
        // the corner radius are set here, so replacing the model alone leaves them in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button2.setOnClickListener(mCallback87);
            lib.weather.personalitytest.utils.TestBindingAdaptersKt.bindTextStyle(this.editText);
            // InverseBindingMethod-listener: editText : (null) : (null) : (null) : (editTextandroidTextAttrChanged)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            this.fieldEdit.setOnClickListener(mCallback86);
            this.imageView11.setOnClickListener(mCallback88);
            this.imageView3.setOnClickListener(mCallback81);
            this.imageView5.setOnClickListener(mCallback83);
            this.mboundView4.setOnClickListener(mCallback84);
            this.mboundView7.setOnClickListener(mCallback85);
            lib.weather.personalitytest.ui.TestBindingAdapterKt.setCornerRadius(this.mboundView7, 8f);
            lib.weather.personalitytest.utils.TestBindingAdaptersKt.bindTextStyle(this.textInfo1);
            this.textView2.setOnClickListener(mCallback82);
            lib.weather.personalitytest.utils.TestBindingAdaptersKt.bindTextStyle(this.tooltipDesc2);
        }
        // Re-runs on a model change or a full refresh and passes the possibly null model to
        // bindEditTextViewModel.
        if ((dirtyFlags & 0xcL) != 0) {

            lib.weather.personalitytest.ui.TestBindingAdapter.bindEditTextViewModel(this.editText, viewModel);
        }
        // Pushes state values into views. Example: showTooltip false yields View.GONE for
        // fieldInfo, and a test whose show-hanja-guide flag is true yields View.VISIBLE for
        // mboundView7.
        if ((dirtyFlags & 0xeL) != 0) {

            this.fieldInfo.setVisibility(viewModelContainerStateShowTooltipViewVISIBLEViewGONE);
            lib.weather.personalitytest.utils.TestBindingAdaptersKt.loadProfileImage(this.imageView5, viewModelContainerStateProfileUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelContainerStateReferTestDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelContainerStateQuestionGetText);
            this.mboundView7.setVisibility(viewModelContainerStateReferTestHanjaGuideViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelContainerStateQuestionGetPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelContainerStateReferTestName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Each case reads mViewModel once into a local variable and calls it only when non-null,
        // so clicks before setViewModel, or after it is set to null, are dropped. Ids with no case
        // are ignored.
        switch(sourceId) {
            // Id 1 is the listener attached to imageView3.
            case 1: {
                // localize variables for thread safety
                // viewModel
                lib.weather.personalitytest.ui.OpenEndedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickBack();
                }
                break;
            }
            // Id 7 is the listener on button2, which is enabled only while the query is non-empty
            // or null.
            case 7: {
                // localize variables for thread safety
                // viewModel
                lib.weather.personalitytest.ui.OpenEndedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSubmit();
                }
                break;
            }
            // Id 4 is the listener on mboundView4.
            case 4: {
                // localize variables for thread safety
                // viewModel
                lib.weather.personalitytest.ui.OpenEndedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickHideKeyboard();
                }
                break;
            }
            // Id 3 is the listener on imageView5, the circular image that also shows the profile
            // URL.
            case 3: {
                // localize variables for thread safety
                // viewModel
                lib.weather.personalitytest.ui.OpenEndedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickProfile();
                }
                break;
            }
            // Id 6 is the listener on fieldEdit.
            case 6: {
                // localize variables for thread safety
                // viewModel
                lib.weather.personalitytest.ui.OpenEndedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickTypingArea();
                }
                break;
            }
            // Id 8 is the listener on imageView11.
            case 8: {
                // localize variables for thread safety
                // viewModel
                lib.weather.personalitytest.ui.OpenEndedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickCloseTooltip();
                }
                break;
            }
            // Id 5 is the listener on mboundView7, which is visible only when the test's
            // show-hanja-guide flag is set.
            case 5: {
                // localize variables for thread safety
                // viewModel
                lib.weather.personalitytest.ui.OpenEndedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickShowHanjaGuide();
                }
                break;
            }
            // Id 2 is the listener on textView2, the view that shows the test name.
            case 2: {
                // localize variables for thread safety
                // viewModel
                lib.weather.personalitytest.ui.OpenEndedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickTitle();
                }
                break;
            }
        }
    }
}
