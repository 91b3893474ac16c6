/*
 * Connects the personality test history screen's views to an AiHistoryViewModel, an empty-state
 * image resource and a RecyclerView item decoration. Setters and the observed state flow set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, then
 * updates only the views whose inputs changed. The view model's current State decides which views
 * show for edit mode, an empty list and scrolling, and the view model's paging adapter is attached
 * to the list. Seven click listeners carry numeric ids that _internalCallbackOnClick maps to view
 * model actions, and each action is skipped when no view model is set.
 */
package lib.weather.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.weather.R;

/**
 * Acts as the Listener given to each click listener built in the constructor; the ids those
 * listeners carry match the cases of _internalCallbackOnClick.
 */
public class FragmentPersonalityTestHistoryBindingImpl extends FragmentPersonalityTestHistoryBinding implements lib.weather.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are placed in the bindings array at the given index, looked up by
        // their id; slots 13 to 15 are the only ones filled this way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 13);
        sViewsWithIds.put(R.id.imageView3, 14);
        sViewsWithIds.put(R.id.space4, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentPersonalityTestHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array has 16 slots, indexes 0 to 15, which covers the highest index cast in the
        // constructor; sIncludes is null, so no included layouts are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalityTestHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // A local field count of 1 reserves one observed field, id 0, which executeBindings and
        // onFieldChange use for the view model's state flow.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is reset to null once the view has been taken from the bindings
        // array; the root is handled separately by setRootTag.
        this.addQuestion.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.constraintLayout13.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new lib.weather.generated.callback.OnClickListener(this, 7);
        mCallback15 = new lib.weather.generated.callback.OnClickListener(this, 5);
        mCallback13 = new lib.weather.generated.callback.OnClickListener(this, 3);
        mCallback11 = new lib.weather.generated.callback.OnClickListener(this, 1);
        mCallback16 = new lib.weather.generated.callback.OnClickListener(this, 6);
        mCallback14 = new lib.weather.generated.callback.OnClickListener(this, 4);
        mCallback12 = new lib.weather.generated.callback.OnClickListener(this, 2);
        // This call must come after the listeners are built, because the first executeBindings
        // pass attaches them under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10 and replaces any pending bits, but every block in
                // executeBindings tests a mask that includes 0x10, so a full rebind follows.
                // During construction this also overwrites the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from setters or state flow changes
            // that haven't been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller knows the variable was not taken.
        boolean variableSet = true;
        if (10 == variableId) {
            // The cast unboxes the value, so null throws NullPointerException and a non-Integer
            // throws ClassCastException.
            setImgHistoryEmpty((int) variable);
        }
        else if (25 == variableId) {
            setRecyclerViewItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (29 == variableId) {
            setViewModel((lib.weather.personalitytest.ui.AiHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImgHistoryEmpty(int ImgHistoryEmpty) {
        this.mImgHistoryEmpty = ImgHistoryEmpty;
        synchronized(this) {
            // Bit 0x2 re-runs only the image resource block, because mask 0x12 is the only mask in
            // executeBindings that includes it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setRecyclerViewItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration RecyclerViewItemDecoration) {
        this.mRecyclerViewItemDecoration = RecyclerViewItemDecoration;
        synchronized(this) {
            // Bit 0x4 selects only the item decoration block, which tests mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable lib.weather.personalitytest.ui.AiHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x19 and 0x18. A new view model therefore re-reads and
            // re-registers the state flow and also reattaches the paging adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the state flow registered in executeBindings; any other id
                // reports no change.
                return onChangeViewModelContainerStateFlow((kotlinx.coroutines.flow.StateFlow<lib.weather.personalitytest.ui.AiHistoryViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContainerStateFlow(kotlinx.coroutines.flow.StateFlow<lib.weather.personalitytest.ui.AiHistoryViewModel.State> ViewModelContainerStateFlow, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit re-runs the state-driven visibility block but
        // leaves the adapter alone, because the adapter's mask 0x18 excludes 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during the rebind
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every view updated in this pass sees the same
        // values.
        int imgHistoryEmpty = mImgHistoryEmpty;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration recyclerViewItemDecoration = mRecyclerViewItemDecoration;
        lib.weather.personalitytest.ui.AiHistoryViewModel viewModel = mViewModel;

        boolean viewModelContainerStateFlowValueIsScrollable = false;
        boolean viewModelContainerStateFlowValueIsEmpty = false;
        boolean viewModelContainerStateFlowValueIsEditMode = false;
        java.lang.String textView2AndroidStringAiHistoryCountInt0 = null;
        lib.weather.talk.ui.adapter.QuestionUserContentPagingDataAdapter viewModelQuestionUserContentPagingDataAdapter = null;
        org.orbitmvi.orbit.OrbitContainer<lib.weather.personalitytest.ui.AiHistoryViewModel.State, lib.weather.personalitytest.ui.AiHistoryViewModel.State, lib.weather.personalitytest.ui.AiHistoryViewModel.SideEffect> viewModelContainer = null;
        kotlinx.coroutines.flow.StateFlow<lib.weather.personalitytest.ui.AiHistoryViewModel.State> viewModelContainerStateFlow = null;
        lib.weather.personalitytest.ui.AiHistoryViewModel.State viewModelContainerStateFlowValue = null;
        int valueIsScrollableViewVisibilityGone = 0;
        int valueIsEmptyViewVisibilityVisible = 0;
        int valueIsEditModeViewInvisibleViewVisible = 0;
        int viewModelContainerStateFlowValueIsEditModeViewVisibilityGone = 0;
        int valueIsEditModeViewVisibilityGone = 0;


        // Mask 0x19 covers a state flow change, a new view model or a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {



                // With a null view model, the container, flow and value all stay null, so all
                // three state booleans stay false.
                if (viewModel != null) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();
                }
                if (viewModelContainer != null) {
                    // read viewModel.container.stateFlow
                    viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                }
                // This runs even when the flow is null, so observed slot 0 always follows the
                // current view model's flow, and changes to that flow arrive through
                // onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelContainerStateFlow);
            if (viewModelContainerStateFlow != null) {
                // read viewModel.container.stateFlow.value
                viewModelContainerStateFlowValue = viewModelContainerStateFlow.getValue();
            }


            if (viewModelContainerStateFlowValue != null) {
                // read viewModel.container.stateFlow.value.isScrollable
                viewModelContainerStateFlowValueIsScrollable = viewModelContainerStateFlowValue.isScrollable();
                // read viewModel.container.stateFlow.value.isEmpty
                viewModelContainerStateFlowValueIsEmpty = viewModelContainerStateFlowValue.isEmpty();
                // read viewModel.container.stateFlow.value.isEditMode
                viewModelContainerStateFlowValueIsEditMode = viewModelContainerStateFlowValue.isEditMode();
            }
            // The adapter is read only when the view model itself changed or a full rebind is due,
            // not on a plain state update.
            if((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionUserContentPagingDataAdapter
                        viewModelQuestionUserContentPagingDataAdapter = viewModel.getQuestionUserContentPagingDataAdapter();
                    }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelContainerStateFlowValueIsScrollable) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelContainerStateFlowValueIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelContainerStateFlowValueIsEditMode) {
                        dirtyFlags |= 0x1040L;
                }
                else {
                        dirtyFlags |= 0x820L;
                }
            }
            // read viewModel.container.stateFlow.value.isScrollable ? View.VISIBLE : View.GONE
            valueIsScrollableViewVisibilityGone = ((viewModelContainerStateFlowValueIsScrollable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read textView2.getResources().getString(R.string.ai_history_count, 0)
                textView2AndroidStringAiHistoryCountInt0 = this.textView2.getResources().getString(R.string.ai_history_count, 0);


            // read viewModel.container.stateFlow.value.isEmpty ? View.VISIBLE : View.GONE
            valueIsEmptyViewVisibilityVisible = ((viewModelContainerStateFlowValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.container.stateFlow.value.isEditMode ? View.INVISIBLE : View.VISIBLE
            valueIsEditModeViewInvisibleViewVisible = ((viewModelContainerStateFlowValueIsEditMode) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read viewModel.container.stateFlow.value.isEditMode ? View.VISIBLE : View.GONE
            viewModelContainerStateFlowValueIsEditModeViewVisibilityGone = ((viewModelContainerStateFlowValueIsEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x19L) != 0) {
                if(!viewModelContainerStateFlowValueIsEditMode) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read viewModel.container.stateFlow.value.isEditMode ? View.GONE : View.VISIBLE
            valueIsEditModeViewVisibilityGone = ((viewModelContainerStateFlowValueIsEditMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Click listeners change only on a full rebind. Only invalidateAll sets bit 0x10; the
        // setters never set it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addQuestion.setOnClickListener(mCallback15);
            this.button3.setOnClickListener(mCallback17);
            this.button4.setOnClickListener(mCallback16);
            this.imageView5.setOnClickListener(mCallback13);
            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback12);
            this.mboundView8.setOnClickListener(mCallback14);
        }
        // Example: when isEditMode is true, addQuestion and mboundView1 are GONE,
        // constraintLayout13 and mboundView2 are VISIBLE, and imageView5 is INVISIBLE, which keeps
        // its space in the layout. When it is false these flip and imageView5 becomes VISIBLE.
        // isEmpty shows mboundView5 and isScrollable shows mboundView8; otherwise each is GONE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.addQuestion.setVisibility(valueIsEditModeViewVisibilityGone);
            this.constraintLayout13.setVisibility(viewModelContainerStateFlowValueIsEditModeViewVisibilityGone);
            this.imageView5.setVisibility(valueIsEditModeViewInvisibleViewVisible);
            this.mboundView1.setVisibility(valueIsEditModeViewVisibilityGone);
            this.mboundView2.setVisibility(viewModelContainerStateFlowValueIsEditModeViewVisibilityGone);
            this.mboundView5.setVisibility(valueIsEmptyViewVisibilityVisible);
            this.mboundView8.setVisibility(valueIsScrollableViewVisibilityGone);
            // The string is formatted with the fixed argument 0 on each pass of this block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, textView2AndroidStringAiHistoryCountInt0);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // imgHistoryEmpty is passed as a plain int and stays 0 if it was never set.
            lib.weather.personalitytest.utils.TestBindingAdaptersKt.setImageResource(this.mboundView6, imgHistoryEmpty);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs when the decoration changes (0x4) or on a full rebind; a null decoration is
            // passed through unchanged.
            lib.weather.personalitytest.utils.TestBindingAdaptersKt.attachItemDecoration(this.recyclerView, recyclerViewItemDecoration);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null view model leaves the adapter variable null, so the list is given a null
            // adapter.
            this.recyclerView.setAdapter(viewModelQuestionUserContentPagingDataAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each id matches one listener built in the constructor; an id with no case does nothing.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // viewModel
                lib.weather.personalitytest.ui.AiHistoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from button3 through id 7.
                    viewModel.onClickSaveEdit();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                lib.weather.personalitytest.ui.AiHistoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from addQuestion through id 5.
                    viewModel.onClickAskQuestion();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                lib.weather.personalitytest.ui.AiHistoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.container
                org.orbitmvi.orbit.OrbitContainer<lib.weather.personalitytest.ui.AiHistoryViewModel.State, lib.weather.personalitytest.ui.AiHistoryViewModel.State, lib.weather.personalitytest.ui.AiHistoryViewModel.SideEffect> viewModelContainer = null;
                // viewModel.container.stateFlow
                kotlinx.coroutines.flow.StateFlow<lib.weather.personalitytest.ui.AiHistoryViewModel.State> viewModelContainerStateFlow = null;
                // viewModel.container.stateFlow.value
                lib.weather.personalitytest.ui.AiHistoryViewModel.State viewModelContainerStateFlowValue = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();

                    if (viewModelContainer != null) {
                        // read viewModel.container.stateFlow
                        viewModelContainerStateFlow = viewModelContainer.getStateFlow();

                        if (viewModelContainerStateFlow != null) {
                            // read viewModel.container.stateFlow.value
                            viewModelContainerStateFlowValue = viewModelContainerStateFlow.getValue();

                            if (viewModelContainerStateFlowValue != null) {
                                // The edit flag comes from the flow's value at click time, not
                                // from what was last bound. The call is skipped if any link from
                                // view model to value is null.
                                viewModel.onClickEdit(viewModelContainerStateFlowValue.isEditMode());
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                lib.weather.personalitytest.ui.AiHistoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from mboundView1 through id 1.
                    viewModel.onClickBack();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                lib.weather.personalitytest.ui.AiHistoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from button4 through id 6.
                    viewModel.onClickCancelEdit();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                lib.weather.personalitytest.ui.AiHistoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from mboundView8 through id 4; that view is visible only while the
                    // state is scrollable.
                    viewModel.onClickGoToTop();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                lib.weather.personalitytest.ui.AiHistoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from mboundView2 through id 2; that view is visible only in edit
                    // mode.
                    viewModel.onClickDeleteAll();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
