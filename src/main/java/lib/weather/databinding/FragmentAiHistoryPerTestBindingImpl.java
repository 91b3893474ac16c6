/*
 * Binds the per-test history screen to its view model. It finds the layout's views, wires seven
 * click listeners to view-model actions, and keeps visibilities, a count label, an empty-state
 * image, an item decoration and the list adapter in step with the variables and the view model's
 * state flow. Setters and state-flow notifications only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs changed. Each click reaches _internalCallbackOnClick with an id that
 * selects the view-model method to call.
 */
package lib.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.StateFlow;

import lib.weather.R;
import lib.weather.generated.callback.OnClickListener;
import lib.weather.personalitytest.ui.AiHistoryPerTestViewModel;
import lib.weather.personalitytest.utils.TestBindingAdaptersKt;
import lib.weather.talk.ui.adapter.QuestionUserContentPagingDataAdapter;

import org.orbitmvi.orbit.OrbitContainer;

public class FragmentAiHistoryPerTestBindingImpl extends FragmentAiHistoryPerTestBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions get fixed slots 13 to 15 of the 16-slot array
        // that mapBindings fills; slots 0 to 12 hold the views the constructor reads for bindings
        // or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 13);
        sViewsWithIds.put(R.id.imageView3, 14);
        sViewsWithIds.put(R.id.space4, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views with no public field: mboundView1, 2 and 8 get click listeners and visibility,
     * mboundView5 visibility only, and mboundView6 its image resource.
     */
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
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each callback's routing id is set in the constructor and equals the field's number minus 54,
     * e.g. mCallback55 is id 1 and mCallback61 is id 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the root and collects the views into a 16-slot array, which the private
     * constructor unpacks by index.
     */
    public FragmentAiHistoryPerTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count, the one observed field being the state flow at slot 0;
     * array order differs from argument order, e.g. button3 comes from bindings[12] and button4
     * from bindings[11].
     */
    private FragmentAiHistoryPerTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags mapBindings relied on to locate these views, so no binding markers
        // remain on them.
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
        // Links the root view to this binding, so a later bind on the same view can return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 5);
        mCallback57 = new OnClickListener(this, 3);
        mCallback55 = new OnClickListener(this, 1);
        mCallback60 = new OnClickListener(this, 6);
        mCallback58 = new OnClickListener(this, 4);
        mCallback56 = new OnClickListener(this, 2);
        mCallback61 = new OnClickListener(this, 7);
        // Forces a full first pass, which is also the only kind of pass that attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value; 0x10 alone makes
                // every block of executeBindings run because each mask tested there includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some view still has to be updated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same value its setter passes to notifyPropertyChanged; an unknown id
        // returns false so the caller knows the variable is not part of this layout, and null for
        // id 10 throws when unboxed to int.
        if (10 == variableId) {
            setImgHistoryEmpty((int) variable);
        }
        else if (25 == variableId) {
            setRecyclerViewItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (29 == variableId) {
            setViewModel((AiHistoryPerTestViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setImgHistoryEmpty(int ImgHistoryEmpty) {
        // Each setter stores the value, sets its own bit under the lock (0x2 image, 0x4
        // decoration, 0x8 view model), notifies observers and schedules a rebind; that bit decides
        // which views the next pass touches.
        this.mImgHistoryEmpty = ImgHistoryEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setRecyclerViewItemDecoration(@Nullable RecyclerView.ItemDecoration RecyclerViewItemDecoration) {
        this.mRecyclerViewItemDecoration = RecyclerViewItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AiHistoryPerTestViewModel ViewModel) {
        // Bit 0x8 is in mask 0x19, so a new view model also moves the state-flow observer to its
        // container on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the state flow registered in executeBindings, is observed; any other
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContainerStateFlow((StateFlow<AiHistoryPerTestViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContainerStateFlow(StateFlow<AiHistoryPerTestViewModel.State> ViewModelContainerStateFlow, int fieldId) {
        // Sets bit 0x1 so the next pass rereads state and updates visibilities and the count;
        // listeners and the adapter are untouched because their masks exclude 0x1.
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
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view in this pass sees the same
        // values.
        int imgHistoryEmpty = mImgHistoryEmpty;
        RecyclerView.ItemDecoration recyclerViewItemDecoration = mRecyclerViewItemDecoration;
        AiHistoryPerTestViewModel viewModel = mViewModel;
        AiHistoryPerTestViewModel.State containerStateFlowValue = null;
        StateFlow<AiHistoryPerTestViewModel.State> viewModelContainerStateFlow = null;
        OrbitContainer<AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.SideEffect> viewModelContainer = null;
        // These defaults apply when the view model, its container or its state is null: not
        // scrollable, not empty, not editing, count 0.
        boolean isScrollable = false;
        boolean isEmpty = false;
        boolean isEditMode = false;
        int count = 0;
        int scrollableVisibility = 0;
        int emptyVisibility = 0;
        int editModeVisibility = 0;
        int editModeInvisibility = 0;
        int notEditModeVisibility = 0;
        String countText = null;
        QuestionUserContentPagingDataAdapter viewModelQuestionUserContentPagingDataAdapter = null;

        // Bits 0x1, 0x8 or 0x10 mean the state or the view model may have changed, so the chain
        // from view model to state is walked again.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();
                }

                if (viewModelContainer != null) {
                    // read viewModel.container state flow
                    viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                }
            // Runs even when the flow is null, so the registration at slot 0 always follows the
            // current view model's flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelContainerStateFlow);

                if (viewModelContainerStateFlow != null) {
                    // read the current state
                    containerStateFlowValue = viewModelContainerStateFlow.getValue();
                }

                if (containerStateFlowValue != null) {
                    isScrollable = containerStateFlowValue.isScrollable();
                    count = containerStateFlowValue.getCount();
                    isEmpty = containerStateFlowValue.isEmpty();
                    isEditMode = containerStateFlowValue.isEditMode();
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    if (isScrollable) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (isEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (isEditMode) {
                            dirtyFlags |= 0x1040L;
                    }
                    else {
                            dirtyFlags |= 0x820L;
                    }
                }

            // Worked case: isEditMode true, isEmpty false, isScrollable true and count 3 give
            // editModeVisibility VISIBLE, editModeInvisibility INVISIBLE, notEditModeVisibility
            // GONE, emptyVisibility GONE, scrollableVisibility VISIBLE, and a label formatted from
            // ai_history_count with 3.
            scrollableVisibility = ((isScrollable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            countText = this.textView2.getResources().getString(R.string.ai_history_count, count);
            emptyVisibility = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // INVISIBLE rather than GONE keeps imageView5's space in the layout while editing, so
            // views positioned against it keep their place.
            editModeInvisibility = ((isEditMode) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            editModeVisibility = ((isEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if ((dirtyFlags & 0x19L) != 0) {
                    if (!isEditMode) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            notEditModeVisibility = ((!isEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // The adapter is fetched only when the view model changed or on a full pass, not on
            // every state emission.
            if (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) {
                    // read viewModel.questionUserContentPagingDataAdapter
                viewModelQuestionUserContentPagingDataAdapter = viewModel.getQuestionUserContentPagingDataAdapter();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full pass; the listeners read mViewModel at click time, so a
            // later view-model change needs no re-attachment.
            this.addQuestion.setOnClickListener(mCallback59);
            this.button3.setOnClickListener(mCallback61);
            this.button4.setOnClickListener(mCallback60);
            this.imageView5.setOnClickListener(mCallback57);
            this.mboundView1.setOnClickListener(mCallback55);
            this.mboundView2.setOnClickListener(mCallback56);
            this.mboundView8.setOnClickListener(mCallback58);
        }
        // Edit mode swaps the controls: addQuestion and mboundView1 show only outside edit mode,
        // while constraintLayout13 and mboundView2 show only inside it.
        if ((dirtyFlags & 0x19L) != 0) {
            this.addQuestion.setVisibility(notEditModeVisibility);
            this.constraintLayout13.setVisibility(editModeVisibility);
            this.imageView5.setVisibility(editModeInvisibility);
            this.mboundView1.setVisibility(notEditModeVisibility);
            this.mboundView2.setVisibility(editModeVisibility);
            this.mboundView5.setVisibility(emptyVisibility);
            this.mboundView8.setVisibility(scrollableVisibility);
            TextViewBindingAdapter.setText(this.textView2, countText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs on bit 0x2 or a full pass, passing the id as set, 0 if it was never set.
            TestBindingAdaptersKt.setImageResource(this.mboundView6, imgHistoryEmpty);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs on bit 0x4 or a full pass, passing null if no decoration was set.
            TestBindingAdaptersKt.attachItemDecoration(this.recyclerView, recyclerViewItemDecoration);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null view model yields a null adapter here, which detaches any adapter the list
            // had before.
            this.recyclerView.setAdapter(viewModelQuestionUserContentPagingDataAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener received in the constructor; every case reads
        // mViewModel once into a local and does nothing if it is null.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel
                AiHistoryPerTestViewModel viewModel = mViewModel;


                if (viewModel != null) {
                    // read viewModel.onClickAskQuestion()
                    viewModel.onClickAskQuestion();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                AiHistoryPerTestViewModel viewModel = mViewModel;
                // current state of viewModel.container
                AiHistoryPerTestViewModel.State containerStateFlowValue = null;
                // state flow of viewModel.container
                StateFlow<AiHistoryPerTestViewModel.State> viewModelContainerStateFlow = null;
                // viewModel.container
                OrbitContainer<AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.SideEffect> viewModelContainer = null;


                    if (viewModel != null) {
                        // read viewModel.container
                        viewModelContainer = viewModel.getContainer();
                    }


                    if (viewModelContainer != null) {
                        // read viewModel.container state flow
                        viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                    }


                    if (viewModelContainerStateFlow != null) {
                        // read the current state
                        containerStateFlowValue = viewModelContainerStateFlow.getValue();
                    }


                    // Edit is toggled with the state current at click time, not the last bound
                    // state; if any link in the chain is null, no call is made.
                    if (containerStateFlowValue != null) {
                        // read viewModel.onClickEdit(state.isEditMode)
                        viewModel.onClickEdit(containerStateFlowValue.isEditMode());
                    }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                AiHistoryPerTestViewModel viewModel = mViewModel;


                if (viewModel != null) {
                    // read viewModel.onClickBack()
                    viewModel.onClickBack();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                AiHistoryPerTestViewModel viewModel = mViewModel;


                if (viewModel != null) {
                    // read viewModel.onClickCancelEdit()
                    viewModel.onClickCancelEdit();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                AiHistoryPerTestViewModel viewModel = mViewModel;


                if (viewModel != null) {
                    // read viewModel.onClickGoToTop()
                    viewModel.onClickGoToTop();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                AiHistoryPerTestViewModel viewModel = mViewModel;


                if (viewModel != null) {
                    // read viewModel.onClickDeleteAll()
                    viewModel.onClickDeleteAll();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                AiHistoryPerTestViewModel viewModel = mViewModel;


                if (viewModel != null) {
                    // read viewModel.onClickSaveEdit()
                    viewModel.onClickSaveEdit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
