/*
 * Binds a choose-test screen to a ChooseTestViewModel. It sets the chip and test list adapters and
 * decorations, mirrors the state's isExpanded onto imageView15's selected state, routes that
 * image's clicks to onClickToggleButton, and keeps the list's scroll position in two-way sync with
 * the view model's firstVisiblePos flow. Pending work is kept as bits in mDirtyFlags: 0x1 when
 * firstVisiblePos emits, 0x2 when the container state emits, 0x4 when the view model is replaced,
 * and 0x8 for a full invalidate. executeBindings runs only the branches whose masks hit those
 * bits. Scrolling writes positions back through listfirstVisiblePosAttrChanged, and the resulting
 * emission returns through onFieldChange. mWrittenFirstVisiblePos and a FirstVisiblePosState tag
 * on the list stop that loop from starting a scroll of its own.
 */
package lib.weather.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import lib.weather.R
import lib.weather.generated.callback.OnClickListener
import lib.weather.personalitytest.ui.ChooseTestViewModel
import lib.weather.personalitytest.ui.adapter.ChooseTestItemAdapter
import lib.weather.personalitytest.ui.adapter.PersonalityTestCategoryChipAdapter
import lib.weather.personalitytest.utils.ChooseTestMarginDecoration
import lib.weather.personalitytest.utils.FirstVisiblePosState
import lib.weather.personalitytest.utils.HorizontalChipItemSpacingDecoration
import lib.weather.personalitytest.utils.attachItemDecoration
import org.orbitmvi.orbit.Container

/**
 * The superclass receives 2 as its count of observed local fields: index 0 is firstVisiblePos and
 * index 1 is the container's state flow, matching onFieldChange. The views come from the bindings
 * array that mapBindings fills with 5 slots.
 */
class FragmentChooseTestBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentChooseTestBinding(
    bindingComponent,
    view,
    2,
    bindings[2] as RecyclerView,
    bindings[4] as ConstraintLayout,
    bindings[1] as ImageView,
    bindings[3] as RecyclerView
), OnClickListener.Listener {
    /**
     * Reads the list back into the view model. It takes the first completely visible position from
     * a LinearLayoutManager, and falls back to 0 when the manager is of another type or no item is
     * fully visible (position -1). It records that value in mWrittenFirstVisiblePos, then assigns
     * it to viewModel.firstVisiblePos. The record is kept even when no view model is bound.
     */
    private val listfirstVisiblePosAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                // position of the first completely visible item, 0 when there is none
                var first = list.layoutManager?.let {
                    (it as? androidx.recyclerview.widget.LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()?.takeIf { pos -> pos >= 0 }
                } ?: 0
                val myViewModel = mViewModel
                var jpViewModelFirstVisiblePos: MutableStateFlow<Int>? = null
                // Recorded so that the rebind caused by the assignment below sees this value as
                // self-written and does not start a smooth scroll back to it.
                mWrittenFirstVisiblePos = first
                if (myViewModel != null) {
                    jpViewModelFirstVisiblePos = myViewModel.firstVisiblePos
                    if (jpViewModelFirstVisiblePos != null) {
                        jpViewModelFirstVisiblePos.value = first
                    }
                }

            }
        }
    /**
     * Pending-change bits, read and written only under synchronized(this). The initial all-ones
     * value is replaced with 0x8 when init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    /**
     * The last position the scroll listener wrote, until the next rebind reads it.
     */
    private var mWrittenFirstVisiblePos: Int? = null
    private val mboundView0: LinearLayout
    private val mCallback10: View.OnClickListener?

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    /**
     * Replaces any pending bits with 0x8 rather than ORing them in. 0x8 hits masks 0xc, 0xd and
     * 0xe as well as the 0x8 check, so the next executeBindings runs every branch.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Called when an observed flow emits. Local id 0 is firstVisiblePos and sets 0x1; id 1 is the
     * container state flow and sets 0x2. Returning true asks the base class for a rebind, and
     * unknown ids return false.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        myObj: Any?,
        myFieldId: Int
    ): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelFirstVisiblePos(myObj as MutableStateFlow<Int>?, myFieldId)
            1 -> onChangeViewModelContainerStateFlow(myObj as StateFlow<ChooseTestViewModel.State>?, myFieldId)
            else -> false
        }
    }

    private fun onChangeViewModelFirstVisiblePos(
        ViewModelFirstVisiblePos: MutableStateFlow<Int>?,
        fieldId: Int
    ): Boolean {
        // Only field id 0 counts as a change; any other id leaves the flags untouched and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelContainerStateFlow(
        ViewModelContainerStateFlow: StateFlow<ChooseTestViewModel.State>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Variable id 29 is routed to setViewModel. Any other id reports false, so the caller learns
     * that this binding has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
        29 ->
            setViewModel(variable as ChooseTestViewModel?)
          else -> variableSet = false
    }
    return variableSet
  }

    /**
     * Sets 0x4, which hits masks 0xc, 0xd and 0xe. The next pass therefore re-reads the adapters,
     * decorations, firstVisiblePos and container state from the new model and re-registers both
     * flows. The scroll listener is left alone, because it is installed only under 0x8.
     */
    override fun setViewModel(viewModel: ChooseTestViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    /**
     * Snapshots and clears the flags under the lock, so changes that arrive while views are being
     * updated set fresh bits for another pass. Values are first read into locals inside the 0xf
     * block, then applied to the views mask by mask.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        
        var chipAdapter: PersonalityTestCategoryChipAdapter? = null
        var chipDecoration: HorizontalChipItemSpacingDecoration? = null
        var adapter: ChooseTestItemAdapter? = null
        var chooseTestDecoration: ChooseTestMarginDecoration? = null
        var containerStateFlow: kotlinx.coroutines.flow.StateFlow<lib.weather.personalitytest.ui.ChooseTestViewModel.State>? =
            null
        var androidxDatabindingViewDataBindingSafeUnboxContainerStateFlowValueIsExpanded: Boolean =
            false
        var viewModel: ChooseTestViewModel? = mViewModel
        var androidxDatabindingViewDataBindingSafeUnboxContainerStateFlowValue: lib.weather.personalitytest.ui.ChooseTestViewModel.State? =
            null
        // read viewModel.firstVisiblePos.getValue()
        var viewModelFirstVisiblePosValue: Int? = null

        if ((dirtyFlags and 0xfL) != 0L) {
            // read viewModel.firstVisiblePos
            var viewModelFirstVisiblePos: MutableStateFlow<Int>? = null

            // Bit 0xc is set only by a model change or a full invalidate. Flow emissions therefore
            // never reset the adapters or decorations. With a null model all four stay null and
            // are applied as null.
            if ((dirtyFlags and 0xcL) != 0L) {


                        if (viewModel != null) {
                            // read viewModel.adapter
                            adapter = viewModel.adapter
                            // read viewModel.chooseTestDecoration
                            chooseTestDecoration = viewModel.chooseTestDecoration
                            // read viewModel.chipDecoration
                            chipDecoration = viewModel.chipDecoration
                            // read viewModel.chipAdapter
                            chipAdapter = viewModel.chipAdapter
                        }
            }
            // Bit 0xd also fires on a firstVisiblePos emission (0x1). The position is read here
            // and scrolled to further down.
            if ((dirtyFlags and 0xdL) != 0L) {


                        if (viewModel != null) {
                            // read viewModel.firstVisiblePos
                            viewModelFirstVisiblePos = viewModel.firstVisiblePos
                        }
                // Re-registers observation of the flow under local id 0, so its next emissions
                // reach onFieldChange. Passing null, when there is no model, drops the earlier
                // registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelFirstVisiblePos)


                        if (viewModelFirstVisiblePos != null) {
                            // read viewModel.firstVisiblePos.getValue()
                            viewModelFirstVisiblePosValue = viewModelFirstVisiblePos.value
                        }
            }
            // Bit 0xe fires on a container state emission, a model change or a full invalidate. A
            // missing model, container, flow or state leaves isExpanded false, so imageView15 is
            // shown unselected.
            if ((dirtyFlags and 0xeL) != 0L) {


                        if (viewModel != null) {
                            // read viewModel.container
                            val viewModelContainer: Container<ChooseTestViewModel.State, ChooseTestViewModel.SideEffect>? =
                                viewModel.container
                            if (viewModelContainer != null) {
                                // read viewModel.container.getStateFlow()
                                containerStateFlow = viewModelContainer.stateFlow
                            }
                        }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, containerStateFlow)


                        if (containerStateFlow != null) {
                            // read viewModel.container.getStateFlow().getValue()
                            androidxDatabindingViewDataBindingSafeUnboxContainerStateFlowValue =
                                containerStateFlow.value
                        }


                        if (androidxDatabindingViewDataBindingSafeUnboxContainerStateFlowValue != null) {
                            // read viewModel.container.getStateFlow().getValue().isExpanded()
                            androidxDatabindingViewDataBindingSafeUnboxContainerStateFlowValueIsExpanded =
                                androidxDatabindingViewDataBindingSafeUnboxContainerStateFlowValue.isExpanded
                        }
            }
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            this@FragmentChooseTestBindingImpl.categoryChipGroup.setAdapter(chipAdapter)
            this@FragmentChooseTestBindingImpl.categoryChipGroup.attachItemDecoration(chipDecoration)
            this@FragmentChooseTestBindingImpl.list.attachItemDecoration(chooseTestDecoration)
            this@FragmentChooseTestBindingImpl.list.setAdapter(adapter)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            this@FragmentChooseTestBindingImpl.imageView15.setSelected(androidxDatabindingViewDataBindingSafeUnboxContainerStateFlowValueIsExpanded)
        }
        // Runs only on a full invalidate, that is, once from init unless invalidateAll is called
        // again. It comes before the 0xd branch, so on the first pass the FirstVisiblePosState tag
        // already exists when a scroll starts and its flag can be set.
        if ((dirtyFlags and 0x8L) != 0L) {
            this@FragmentChooseTestBindingImpl.imageView15.setOnClickListener(mCallback10)

            // replace the scroll listener that writes the first visible position back to the view model
            val list = this@FragmentChooseTestBindingImpl.list
            val inverseListener = listfirstVisiblePosAttrChanged
            val tagFirstVisibleListener = R.id.tag_first_visible_listener
            // Any listener stored in the tag is removed first, so repeated invalidations never
            // leave two listeners writing positions back. If the layout manager is not a
            // LinearLayoutManager at this point, no new listener is installed and the old tag
            // stays on the list.
            val oldState = list.getTag(tagFirstVisibleListener) as? FirstVisiblePosState
            if (oldState != null) {
                list.removeOnScrollListener(oldState.scrollListener)
            }
            val manager = list.layoutManager as? LinearLayoutManager
            if (manager != null) {
                val scrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        val state = recyclerView.getTag(tagFirstVisibleListener) as? FirstVisiblePosState
                        // positions passed during a scroll started from the bound value are not written back
                        if (state != null && state.isScrollingToPosition) {
                            return
                        }
                        // A scroll with no fully visible item (position -1) writes nothing, so
                        // onChange's fallback to 0 is never reached from this path.
                        if (manager.findFirstCompletelyVisibleItemPosition() >= 0) {
                            inverseListener.onChange()
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // The suppression flag set before a programmatic scroll is cleared only
                        // when the list comes to rest. Every onScrolled during that smooth scroll
                        // is ignored, and user scrolls after it write back again.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val state = recyclerView.getTag(tagFirstVisibleListener) as? FirstVisiblePosState
                            if (state != null) {
                                state.isScrollingToPosition = false
                            }
                        }
                    }
                }
                val newState = FirstVisiblePosState(scrollListener)
                list.addOnScrollListener(scrollListener)
                list.setTag(tagFirstVisibleListener, newState)
            }
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            // smooth scroll so that the bound position ends up at the top
            val list = this@FragmentChooseTestBindingImpl.list
            // Example: the list shows item 3 first and the model emits 7 from elsewhere. Since 3
            // != 7 and written is null, the flag is set and the list smooth-scrolls to 7, and the
            // items passed on the way are not written back. If the user instead drags until 5 is
            // first, onChange writes 5 and sets written to 5. The rebind then sees 5 == written
            // and does nothing.
            val position = viewModelFirstVisiblePosValue
            if (position != null) {
                val manager = list.layoutManager as? LinearLayoutManager
                if (manager != null) {
                    val state = list.getTag(R.id.tag_first_visible_listener) as? FirstVisiblePosState
                    val written = mWrittenFirstVisiblePos
                    // Cleared on every read, so a self-written value suppresses at most one
                    // scroll. A later external emission of the same number scrolls normally.
                    mWrittenFirstVisiblePos = null
                    // No scroll happens when the list already shows the position first, or when
                    // the value came from this list's own scroll listener, which a drag or fling
                    // may have carried past it by now.
                    if (manager.findFirstCompletelyVisibleItemPosition() != position && position != written) {
                        if (state != null) {
                            state.isScrollingToPosition = true
                        }
                        val targetPosition: Int = position
                        val scrollManager = list.layoutManager as? LinearLayoutManager
                        if (scrollManager != null) {
                            val context: Context = list.context
                            val scroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
                                // SNAP_TO_START aligns the target item with the top edge, as far
                                // as the list can scroll. The bound position then becomes the
                                // first visible item, which is what the listener reports back.
                                override fun getVerticalSnapPreference(): Int = SNAP_TO_START
                            }
                            scroller.targetPosition = targetPosition
                            scrollManager.startSmoothScroll(scroller)
                        }
                    }
                }
            }
        }
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray =
        SparseIntArray()

        init {
            // Maps category_chip_group_container's id to slot 4 of the bindings array, the
            // ConstraintLayout handed to the superclass.
            sViewsWithIds.put(R.id.category_chip_group_container, 4)
        }
    }

    /**
     * sourceId is not checked, because mCallback10 is the only callback, so every click runs
     * onClickToggleButton. With no view model bound, the click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?){
         // localize variables for thread safety
        val myViewModel = mViewModel
        if (
        myViewModel != null
        ) {
                myViewModel.onClickToggleButton()
        }
    }

    /**
     * Clears the bound views' tags and ties the binding to the root view. The callback is created
     * before invalidateAll, so the first pass's 0x8 branch can attach it to imageView15.
     */
    init {
        this.categoryChipGroup.setTag(null)
        this.imageView15.setTag(null)
        this.list.setTag(null)
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        setRootTag(view)
        // listeners
        mCallback10 = OnClickListener(this, 1)
        invalidateAll()
    }
}
