/*
 * Binds a multiple-choice question screen to a MultipleChoiceViewModel. From the container's
 * current state it shows the test name as the title, loads the user's profile image, and shows or
 * hides the tooltip field. The view model supplies the question adapter for recyclerView2 and
 * receives four click actions. Pending work is kept as bits in mDirtyFlags: 0x1 when the observed
 * state flow emits, 0x2 when the view model is replaced, and 0x4 for a full invalidate.
 * executeBindings reads values under mask 0x7, then applies the state-driven views, the one-time
 * listeners and text styles (0x4), and the adapter (0x6) separately.
 */
package lib.weather.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.flow.StateFlow
import lib.weather.R
import lib.weather.generated.callback.OnClickListener
import lib.weather.personalitytest.data.Test
import lib.weather.personalitytest.data.TestWithQuestions
import lib.weather.personalitytest.ui.MultipleChoiceViewModel
import lib.weather.personalitytest.ui.adapter.QuestionWithChoicesAdapter
import lib.weather.personalitytest.utils.StickyHeaderItemDecoration
import lib.weather.personalitytest.utils.bindTextStyle
import lib.weather.personalitytest.utils.loadProfileImage
import org.orbitmvi.orbit.Container

/**
 * Passes 1 as the number of observed local fields; the only one, id 0, is the container's state
 * flow. The views come from an 11-slot bindings array.
 */
class FragmentMultipleChoiceBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentMultipleChoiceBinding(
    bindingComponent,
    root,
    1,
    bindings[9] as ConstraintLayout,
    bindings[5] as ConstraintLayout,
    bindings[6] as ImageView,
    bindings[1] as ImageView,
    bindings[3] as CircleImageView,
    bindings[10] as View,
    bindings[4] as RecyclerView,
    bindings[7] as TextView,
    bindings[2] as TextView,
    bindings[8] as TextView
), OnClickListener.Listener {
    /**
     * Bit flags read and cleared under synchronized(this). The initial all-ones value is replaced
     * by 0x4 when init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: ConstraintLayout
    private val mCallback4: View.OnClickListener?
    private val mCallback2: View.OnClickListener?
    private val mCallback5: View.OnClickListener?
    private val mCallback3: View.OnClickListener?

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
    )

    /**
     * 0x4 falls inside masks 0x7 and 0x6 and matches the 0x4 check, so the next pass runs every
     * branch.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Only local field 0 exists here. An emission of the container state flow with field id 0 sets
     * 0x1 and returns true to request a rebind; anything else is ignored.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        myObj: Any?,
        myFieldId: Int
    ): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelContainerStateFlow(myObj as StateFlow<MultipleChoiceViewModel.State>?, myFieldId)
            else -> false
        }
    }

    private fun onChangeViewModelContainerStateFlow(
        ViewModelContainerStateFlow: StateFlow<MultipleChoiceViewModel.State>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
        29 ->
            setViewModel(variable as MultipleChoiceViewModel?)
          else -> variableSet = false
    }
    return variableSet
  }

    /**
     * Bit 0x2 makes the next pass re-read the state and the adapter. It does not reattach the
     * click listeners, but those read mViewModel at click time and so reach the new model anyway.
     */
    override fun setViewModel(viewModel: MultipleChoiceViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    /**
     * Flags are copied and zeroed under the lock, so changes made during the pass queue another
     * one.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        
        var userProfileUrl: String? = null
        var title: String? = null
        var adapter: QuestionWithChoicesAdapter? = null
        var fieldInfoVisibility: Int = View.VISIBLE
        var viewModel: MultipleChoiceViewModel? = mViewModel

        // Any of the three bits enters this block. The container state is therefore re-read and
        // the flow re-registered even when only a model change or a full invalidate asked for it.
        if ((dirtyFlags and 0x7L) != 0L) {
            // read viewModel.container
            var viewModelContainer: Container<MultipleChoiceViewModel.State, MultipleChoiceViewModel.SideEffect>? =
                null
            // read viewModel.container.getStateFlow()
            var viewModelContainerStateFlow: StateFlow<MultipleChoiceViewModel.State>? =
                null
            // read viewModel.container.getStateFlow().getValue()
            var viewModelContainerStateFlowValue: MultipleChoiceViewModel.State? =
                null
            // read viewModel.container.getStateFlow().getValue().getShowTooltip()
            var viewModelContainerStateFlowValueShowTooltip: Boolean = false
            // read viewModel.container.getStateFlow().getValue().getTestWithQuestions().getTest()
            var viewModelContainerStateFlowValueTestWithQuestionsTest: Test? =
                null
            // read viewModel.container.getStateFlow().getValue().getTestWithQuestions().getTest().getName()
            var viewModelContainerStateFlowValueTestWithQuestionsTestName: String? =
                null

            if (viewModel != null) {
                // read viewModel.container
                val viewModelContainerImm = viewModel.container
                viewModelContainer = viewModelContainerImm
                if (viewModelContainer != null) {
                    // read viewModel.container.getStateFlow()
                    viewModelContainerStateFlow = viewModelContainer.stateFlow
                }
            }
            // Registers the current flow under local id 0, so later emissions reach onFieldChange.
            // A null model yields a null flow and drops the old registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelContainerStateFlow)
            if (viewModelContainerStateFlow != null) {
                // read viewModel.container.getStateFlow().getValue()
                viewModelContainerStateFlowValue = viewModelContainerStateFlow.value
            }

            // With no state, every derived value keeps its default: no profile url, no title, and
            // showTooltip false.
            if (viewModelContainerStateFlowValue != null) {
                // read viewModel.container.getStateFlow().getValue().getShowTooltip()
                viewModelContainerStateFlowValueShowTooltip =
                    viewModelContainerStateFlowValue.showTooltip
                // read viewModel.container.getStateFlow().getValue().getUserProfileUrl()
                userProfileUrl = viewModelContainerStateFlowValue.userProfileUrl
                // read viewModel.container.getStateFlow().getValue().getTestWithQuestions()
                val viewModelContainerStateFlowValueTestWithQuestionsImm: TestWithQuestions? =
                    viewModelContainerStateFlowValue.testWithQuestions
                // title stays null when testWithQuestions or its test is null, so textView2
                // receives null rather than keeping an earlier name.
                viewModelContainerStateFlowValueTestWithQuestionsTest =
                    viewModelContainerStateFlowValueTestWithQuestionsImm?.test
                if (viewModelContainerStateFlowValueTestWithQuestionsTest != null) {
                    // read viewModel.container.getStateFlow().getValue().getTestWithQuestions().getTest().getName()
                    viewModelContainerStateFlowValueTestWithQuestionsTestName =
                        viewModelContainerStateFlowValueTestWithQuestionsTest.name
                    title = viewModelContainerStateFlowValueTestWithQuestionsTestName
                }
            }

            if ((dirtyFlags and 0x7L) != 0L) {
                if (viewModelContainerStateFlowValueShowTooltip) {
                    dirtyFlags = dirtyFlags or 0x10L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }
            // Example: showTooltip true keeps fieldInfo VISIBLE. showTooltip false, or no state at
            // all, makes it GONE, so the field is hidden by default.
            if (!viewModelContainerStateFlowValueShowTooltip) {
                fieldInfoVisibility = View.GONE
            }
            // The adapter is read only on a model change or a full invalidate, not on state
            // emissions. recyclerView2 is therefore not given its adapter again each time the
            // state changes.
            if ((dirtyFlags and 0x6L) != 0L && viewModel != null) {
                // read viewModel.adapter
                adapter = viewModel.adapter
            }
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            this@FragmentMultipleChoiceBindingImpl.fieldInfo.setVisibility(fieldInfoVisibility)
            this@FragmentMultipleChoiceBindingImpl.imageView5.loadProfileImage(userProfileUrl)
            TextViewBindingAdapter.setText(this@FragmentMultipleChoiceBindingImpl.textView2, title)
        }
        // Listeners and text styles are applied only on a full invalidate, since none of them
        // depends on the state or the model.
        if ((dirtyFlags and 0x4L) != 0L) {
            this@FragmentMultipleChoiceBindingImpl.imageView11.setOnClickListener(mCallback5)
            this@FragmentMultipleChoiceBindingImpl.imageView3.setOnClickListener(mCallback2)
            this@FragmentMultipleChoiceBindingImpl.imageView5.setOnClickListener(mCallback4)
            this@FragmentMultipleChoiceBindingImpl.textInfo1.bindTextStyle()
            this@FragmentMultipleChoiceBindingImpl.textView2.setOnClickListener(mCallback3)
            this@FragmentMultipleChoiceBindingImpl.tooltipDesc2.bindTextStyle()
        }
        // A null adapter leaves recyclerView2 as it was. The sticky header decoration is built
        // from the same adapter instance the list is given.
        if ((dirtyFlags and 0x6L) != 0L) {
            val recyclerView2 = this@FragmentMultipleChoiceBindingImpl.recyclerView2
            if (adapter != null) {
                val decoration = StickyHeaderItemDecoration(adapter)
                recyclerView2.setAdapter(adapter)
                recyclerView2.addItemDecoration(decoration)
            }
        }
    }

    /**
     * Maps callback source ids to actions: 1 (imageView3) calls onClickBack, 2 (textView2)
     * onClickTitle, 3 (imageView5) onClickProfile, and 4 (imageView11) onClickCloseTooltip. Each
     * does nothing when no view model is bound, and unknown ids are ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?){
        when (sourceId) {
            1 -> {
                 // localize variables for thread safety
                val myViewModel = mViewModel
                if (myViewModel != null) {
                    myViewModel.onClickBack()
                }
            }
            2 -> {
                 // localize variables for thread safety
                val myViewModel = mViewModel
                if (myViewModel != null) {
                    myViewModel.onClickTitle()
                }
            }
            3 -> {
                 // localize variables for thread safety
                val myViewModel = mViewModel
                if (myViewModel != null) {
                    myViewModel.onClickProfile()
                }
            }
            4 -> {
                 // localize variables for thread safety
                val myViewModel = mViewModel
                if (myViewModel != null) {
                    myViewModel.onClickCloseTooltip()
                }
            }
        }
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray =
        SparseIntArray()

        /**
         * Gives constraintLayout2 slot 9 and line_info slot 10 of the bindings array.
         */
        init {
            sViewsWithIds.put(R.id.constraintLayout2, 9)
            sViewsWithIds.put(R.id.line_info, 10)
        }
    }

    /**
     * Clears the views' tags and ties the binding to its root. The four callbacks are created
     * before invalidateAll, so the first pass's 0x4 branch can attach them.
     */
    init {
        this.fieldInfo.setTag(null)
        this.imageView11.setTag(null)
        this.imageView3.setTag(null)
        this.imageView5.setTag(null)
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.recyclerView2.setTag(null)
        this.textInfo1.setTag(null)
        this.textView2.setTag(null)
        this.tooltipDesc2.setTag(null)
        setRootTag(root)
        // listeners
        mCallback4 = OnClickListener(this, 3)
        mCallback2 = OnClickListener(this, 1)
        mCallback5 = OnClickListener(this, 4)
        mCallback3 = OnClickListener(this, 2)
        invalidateAll()
    }
}
