/*
 * Binds a personality-test result screen's views to a TestResultViewModel through Android data
 * binding. The constructor maps 91 views out of the inflated layout, creates numbered click
 * callbacks and calls invalidateAll, and the framework then runs executeBindings. That pass copies
 * fields of the view model's container state flow and its showQuoteAndAffirmation flow into texts,
 * visibilities, Lottie animations and RecyclerView adapters. Which parts are refreshed depends on
 * bits in mDirtyFlags: the two flow-change handlers, setViewModel and invalidateAll set bits, and
 * executeBindings reads and clears them. Clicks and the checkbox come back through numbered
 * callbacks and are forwarded to view-model methods that read the state current at click time.
 */
package lib.weather.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.divider.MaterialDivider
import kotlinx.coroutines.flow.StateFlow
import lib.page.core.util.CLog
import lib.weather.R
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.generated.callback.OnCheckedChangeListener
import lib.weather.generated.callback.OnClickListener
import lib.weather.personalitytest.data.Result
import lib.weather.personalitytest.data.TypedTest
import lib.weather.personalitytest.data.TypedTestSubmit
import lib.weather.personalitytest.ui.TestResultViewModel
import lib.weather.personalitytest.ui.adapter.ChooseTestItemForTestResultAdapter
import lib.weather.personalitytest.ui.adapter.PersonalityTestPopularQuestionAdapter
import lib.weather.personalitytest.ui.setTextSizeDp
import lib.weather.personalitytest.utils.RegenerateCounselorItemDecoration
import lib.weather.personalitytest.utils.ViewType
import lib.weather.personalitytest.utils.applyButtonBackground
import lib.weather.personalitytest.utils.bindTextStyle
import lib.weather.personalitytest.utils.setAnimationPlaying
import lib.weather.talk.data.model.EvaluateMode
import lib.weather.talk.data.model.SentenceState
import lib.weather.talk.data.model.TypedStyle
import lib.weather.talk.data.network.Status

/**
 * The primary constructor takes the array built by mapBindings and casts fixed slots into the
 * superclass's typed view fields, so each index must match the layout's binding order. The 2
 * passed to ViewDataBinding is the number of observable local fields, matching local ids 0
 * (container state flow) and 1 (showQuoteAndAffirmation) used in onFieldChange and
 * executeBindings.
 */
class FragmentTestResultBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentTestResultBinding(
    component, view, 2,
    bindings[59] as ImageView, bindings[10] as TextView, bindings[60] as ImageView, bindings[12] as TextView,
    bindings[61] as ImageView, bindings[14] as TextView, bindings[1] as ImageView, bindings[3] as ImageView,
    bindings[27] as LinearLayout, bindings[28] as LinearLayout, bindings[29] as LinearLayout,
    bindings[35] as ImageButton, bindings[63] as ConstraintLayout, bindings[54] as ConstraintLayout,
    bindings[9] as ConstraintLayout, bindings[11] as ConstraintLayout, bindings[13] as ConstraintLayout,
    bindings[16] as ConstraintLayout, bindings[18] as ConstraintLayout, bindings[20] as ConstraintLayout,
    bindings[55] as LinearLayout, bindings[89] as ImageView, bindings[34] as EditText,
    bindings[33] as ConstraintLayout, bindings[69] as ConstraintLayout, bindings[50] as LinearLayout,
    bindings[71] as ConstraintLayout, bindings[72] as ConstraintLayout, bindings[85] as LinearLayout,
    bindings[84] as CardView, bindings[32] as ConstraintLayout, bindings[30] as ConstraintLayout,
    bindings[56] as LinearLayout, bindings[31] as ConstraintLayout, bindings[70] as TextView,
    bindings[25] as CheckBox, bindings[46] as ImageView, bindings[81] as ImageView, bindings[78] as ImageView,
    bindings[73] as ImageView, bindings[75] as ImageView, bindings[64] as ImageView, bindings[17] as TextView,
    bindings[65] as ImageView, bindings[19] as TextView, bindings[66] as ImageView, bindings[21] as TextView,
    bindings[88] as ConstraintLayout, bindings[86] as ConstraintLayout, bindings[83] as LottieAnimationView,
    bindings[80] as LottieAnimationView, bindings[6] as LottieAnimationView, bindings[77] as LottieAnimationView,
    bindings[57] as MaterialDivider, bindings[58] as MaterialDivider, bindings[62] as ConstraintLayout,
    bindings[87] as ImageView, bindings[48] as RecyclerView, bindings[68] as TextView,
    bindings[53] as NestedScrollView, bindings[5] as TextView, bindings[2] as TextView, bindings[67] as TextView,
    bindings[38] as TextView, bindings[37] as TextView, bindings[90] as TextView, bindings[76] as TextView,
    bindings[79] as TextView, bindings[82] as TextView, bindings[74] as TextView
), OnClickListener.Listener, OnCheckedChangeListener.Listener {

    // mapBindings walks the inflated tree and fills an array of 91 slots (indices 0 to 90): tagged
    // bound views take the low indices and views listed in sViewsWithIds take 53 to 90. A view
    // missing from the layout leaves a null slot, and the non-null casts in the primary
    // constructor would then throw.
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 91, sIncludes, sViewsWithIds))

    // 0x1: container state, 0x2: showQuoteAndAffirmation, 0x20: viewModel, 0x40: everything
    private var mDirtyFlags: Long = -1L

    // Bound views that have no public field in the base binding are kept here privately;
    // executeBindings sets their text, visibility, animation or adapter, and the full pass
    // attaches click listeners to several of them.
    private val mboundView0: ConstraintLayout
    private val mboundView15: LottieAnimationView
    private val mboundView22: LottieAnimationView
    private val mboundView23: LinearLayout
    private val mboundView24: ConstraintLayout
    private val mboundView26: LinearLayout
    private val mboundView36: ConstraintLayout
    private val mboundView39: TextView
    private val mboundView4: LinearLayout
    private val mboundView40: LinearLayout
    private val mboundView41: TextView
    private val mboundView42: TextView
    private val mboundView43: TextView
    private val mboundView44: LottieAnimationView
    private val mboundView45: TextView
    private val mboundView47: RecyclerView
    private val mboundView49: ImageView
    private val mboundView51: LinearLayout
    private val mboundView52: LinearLayout
    private val mboundView7: TextView
    private val mboundView8: LinearLayout

    // Each callback is created once in init and reused on every full binding pass. The number
    // given to an OnClickListener is the sourceId that _internalCallbackOnClick switches on, so
    // changing a number here without changing the matching branch there sends that click to the
    // wrong view-model action.
    private val mCallback27: View.OnClickListener?
    private val mCallback39: View.OnClickListener?
    private val mCallback43: View.OnClickListener?
    private val mCallback30: View.OnClickListener?
    private val mCallback42: View.OnClickListener?
    private val mCallback28: CompoundButton.OnCheckedChangeListener?
    private val mCallback32: View.OnClickListener?
    private val mCallback44: View.OnClickListener?
    private val mCallback31: View.OnClickListener?
    private val mCallback25: View.OnClickListener?
    private val mCallback37: View.OnClickListener?
    private val mCallback40: View.OnClickListener?
    private val mCallback38: View.OnClickListener?
    private val mCallback26: View.OnClickListener?
    private val mCallback41: View.OnClickListener?
    private val mCallback47: View.OnClickListener?
    private val mCallback23: View.OnClickListener?
    private val mCallback35: View.OnClickListener?
    private val mCallback19: View.OnClickListener?
    private val mCallback36: View.OnClickListener?
    private val mCallback24: View.OnClickListener?
    private val mCallback45: View.OnClickListener?
    private val mCallback21: View.OnClickListener?
    private val mCallback33: View.OnClickListener?
    private val mCallback29: View.OnClickListener?
    private val mCallback20: View.OnClickListener?
    private val mCallback34: View.OnClickListener?
    private val mCallback46: View.OnClickListener?
    private val mCallback22: View.OnClickListener?

    init {
        // Clearing the tags removes the markers that mapBindings used to find these bound views,
        // so the tags are free for other use once mapping is done.
        affirmation1Text.tag = null
        affirmation2Text.tag = null
        affirmation3Text.tag = null
        btnBack.tag = null
        btnClose.tag = null
        btnPrayCopy.tag = null
        btnPrayDownload.tag = null
        btnPrayShare.tag = null
        btnUserOpinion.tag = null
        constraintLayout4.tag = null
        constraintLayout5.tag = null
        constraintLayout6.tag = null
        constraintLayout7.tag = null
        constraintLayout8.tag = null
        constraintLayout9.tag = null
        editOpinion.tag = null
        fieldBest.tag = null
        fieldContinue.tag = null
        fieldGood.tag = null
        fieldReport.tag = null
        fieldSoso.tag = null
        imageView14.tag = null
        imageView6.tag = null
        lifeQuote1Text.tag = null
        lifeQuote2Text.tag = null
        lifeQuote3Text.tag = null
        lottieLoadingLife.tag = null

        // Each private bound view is taken from its fixed slot in the mapped array and has its
        // marker tag cleared, the same as the public fields above.
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView15 = bindings[15] as LottieAnimationView
        mboundView15.tag = null
        mboundView22 = bindings[22] as LottieAnimationView
        mboundView22.tag = null
        mboundView23 = bindings[23] as LinearLayout
        mboundView23.tag = null
        mboundView24 = bindings[24] as ConstraintLayout
        mboundView24.tag = null
        mboundView26 = bindings[26] as LinearLayout
        mboundView26.tag = null
        mboundView36 = bindings[36] as ConstraintLayout
        mboundView36.tag = null
        mboundView39 = bindings[39] as TextView
        mboundView39.tag = null
        mboundView4 = bindings[4] as LinearLayout
        mboundView4.tag = null
        mboundView40 = bindings[40] as LinearLayout
        mboundView40.tag = null
        mboundView41 = bindings[41] as TextView
        mboundView41.tag = null
        mboundView42 = bindings[42] as TextView
        mboundView42.tag = null
        mboundView43 = bindings[43] as TextView
        mboundView43.tag = null
        mboundView44 = bindings[44] as LottieAnimationView
        mboundView44.tag = null
        mboundView45 = bindings[45] as TextView
        mboundView45.tag = null
        mboundView47 = bindings[47] as RecyclerView
        mboundView47.tag = null
        mboundView49 = bindings[49] as ImageView
        mboundView49.tag = null
        mboundView51 = bindings[51] as LinearLayout
        mboundView51.tag = null
        mboundView52 = bindings[52] as LinearLayout
        mboundView52.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        mboundView8 = bindings[8] as LinearLayout
        mboundView8.tag = null
        recyclerView.tag = null
        textQuestion.tag = null
        textView2.tag = null
        textView28.tag = null
        textView29.tag = null

        // setRootTag links the root view to this binding so the binding can later be looked up
        // from the view.
        setRootTag(view)
        // listeners
        mCallback27 = OnClickListener(this, 9)
        // For example, id 21 here is handled by the branch 21 -> onClickDelta, and this callback
        // is attached to mboundView36 in the full pass.
        mCallback39 = OnClickListener(this, 21)
        mCallback43 = OnClickListener(this, 25)
        mCallback30 = OnClickListener(this, 12)
        mCallback42 = OnClickListener(this, 24)
        // The checked-change callback is given no id, and _internalCallbackOnCheckedChanged
        // ignores sourceId. It can serve only one compound button, which is imageView14.
        mCallback28 = OnCheckedChangeListener(this)
        mCallback32 = OnClickListener(this, 14)
        mCallback44 = OnClickListener(this, 26)
        mCallback31 = OnClickListener(this, 13)
        mCallback25 = OnClickListener(this, 7)
        mCallback37 = OnClickListener(this, 19)
        mCallback40 = OnClickListener(this, 22)
        mCallback38 = OnClickListener(this, 20)
        mCallback26 = OnClickListener(this, 8)
        mCallback41 = OnClickListener(this, 23)
        mCallback47 = OnClickListener(this, 29)
        mCallback23 = OnClickListener(this, 5)
        mCallback35 = OnClickListener(this, 17)
        mCallback19 = OnClickListener(this, 1)
        mCallback36 = OnClickListener(this, 18)
        mCallback24 = OnClickListener(this, 6)
        mCallback45 = OnClickListener(this, 27)
        mCallback21 = OnClickListener(this, 3)
        mCallback33 = OnClickListener(this, 15)
        mCallback29 = OnClickListener(this, 11)
        mCallback20 = OnClickListener(this, 2)
        mCallback34 = OnClickListener(this, 16)
        mCallback46 = OnClickListener(this, 28)
        mCallback22 = OnClickListener(this, 4)
        // Calling invalidateAll last makes the first executeBindings do a full pass that attaches
        // every listener created above.
        invalidateAll()
    }

    // Replaces all pending bits with 0x40 instead of OR-ing into them. This is enough because
    // every mask tested in executeBindings (0x63, 0x61, 0x60, 0x62) includes 0x40, so one full
    // pass rebuilds everything.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    // Any set bit, including the 0x40 full-pass bit or the initial -1, means executeBindings still
    // has work to do.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    // Returns true only for the four variable ids this layout declares. Returning false lets the
    // caller know the id does not belong to this binding.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // The drawable ids and the item decoration are only stored. Their setters set no dirty
            // bit and request no rebind, and executeBindings never reads them.
            8 -> {
                setIcNextDrawableId(variable as Int?)
            }
            9 -> {
                setIcRefreshDrawableId(variable as Int?)
            }
            13 -> {
                setItemDecoration(variable as RegenerateCounselorItemDecoration?)
            }
            // Only the view model triggers rebinding when it is set, through the 0x20 bit in
            // setViewModel.
            29 -> {
                setViewModel(variable as TestResultViewModel?)
            }
            else -> {
                // An unknown id changes nothing here, and false is returned.
                return false
            }
        }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The local field ids match the ids passed to updateStateFlowRegistration in
        // executeBindings: 0 for the container's state flow and 1 for showQuoteAndAffirmation.
        // Returning true tells the framework that a rebind is needed.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelContainerStateFlow(`object` as StateFlow<TestResultViewModel.State>?, fieldId)
            }
            1 -> {
                return onChangeViewModelShowQuoteAndAffirmation(`object` as StateFlow<Boolean>?, fieldId)
            }
            else -> return false
        }
    }

    // Marks the state-dependent views dirty with bit 0x1. Only a whole-value change (fieldId 0)
    // counts; any other id returns false and schedules nothing.
    private fun onChangeViewModelContainerStateFlow(
        viewModelContainerStateFlow: StateFlow<TestResultViewModel.State>?,
        fieldId: Int
    ): Boolean {
        // 0 is the id of a change to the whole value
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    // Same rule as the container handler, but it sets bit 0x2, which only the
    // quote-and-affirmation block (mask 0x62) reads.
    private fun onChangeViewModelShowQuoteAndAffirmation(
        viewModelShowQuoteAndAffirmation: StateFlow<Boolean>?,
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

    // Only the backing field is stored; nothing is invalidated.
    override fun setIcNextDrawableId(icNextDrawableId: Int?) {
        mIcNextDrawableId = icNextDrawableId
    }

    override fun setIcRefreshDrawableId(icRefreshDrawableId: Int?) {
        mIcRefreshDrawableId = icRefreshDrawableId
    }

    override fun setItemDecoration(itemDecoration: RegenerateCounselorItemDecoration?) {
        mItemDecoration = itemDecoration
    }

    // mViewModel is assigned before the dirty bit is set, so a rebind that runs after the bit is
    // seen always reads the new model.
    override fun setViewModel(vm: TestResultViewModel?) {
        mViewModel = vm
        synchronized(this) {
            // Bit 0x20 is part of every data mask. For example, flags 0x20 pass the 0x61, 0x60 and
            // 0x62 checks, so switching models refreshes the state views, the adapters and the
            // quote container, and also re-registers both flows against the new model.
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        // Property id 29 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    // Runs on the framework's rebind. It reads the dirty bits, reads the values that depend on
    // them, then writes to the views in groups guarded by the same masks. Local defaults (null,
    // false, visibility 0) are only written when their guard is set, so a skipped group leaves its
    // views as they were.
    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The bits are copied and cleared in one locked step. A flow change that arrives while
        // binding sets new bits that the next pass will see, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The model is read once so the whole pass works against one instance, even if
        // setViewModel runs at the same time.
        val viewModel = mViewModel
        var question: String? = null
        var typedTest: TypedTest? = null
        var result: Result? = null
        var previousContent: QuestionUserContent? = null
        var affirmation1Sentence: String? = null
        var affirmation2Sentence: String? = null
        var affirmation3Sentence: String? = null
        var lifeQuote1Sentence: String? = null
        var lifeQuote2Sentence: String? = null
        var lifeQuote3Sentence: String? = null
        var historyCountText: String? = null
        var titleText: String? = null
        var descriptionText: String? = null
        var relevantQuestion1: String? = null
        var relevantQuestion2: String? = null
        var relevantQuestion3: String? = null
        var isLoadingLife = false
        var isLoadingAffirmation = false
        var isLoadingLifeQuote = false
        var isLoadingRelevantQuestion = false
        var isReceiveCustomResponse = false
        var typedStyle: TypedStyle? = null
        var openEndedVisibility = 0
        var multipleChoiceVisibility = 0
        var continueVisibility = 0
        var quoteAndAffirmationVisibility = 0
        var popularQuestionAdapter: PersonalityTestPopularQuestionAdapter? = null
        var adapter: ChooseTestItemForTestResultAdapter? = null

        // 0x63 combines state 0x1, quote 0x2, view model 0x20 and full 0x40. For example, flags
        // 0x2 enter here and skip the state block (0x2 & 0x61 = 0), so only the quote visibility
        // is recomputed.
        if ((dirtyFlags and 0x63L) != 0L) {
            // 0x61 selects state changes, a new view model, or a full pass. All three need the
            // state fields read again.
            val stateDirty = dirtyFlags and 0x61L
            if (stateDirty != 0L) {
                val container = viewModel?.container
                val stateFlow = container?.stateFlow
                // Registering under local id 0 makes later emissions of the flow call
                // onFieldChange(0, ...). Passing null when there is no view model or container
                // clears the old registration, so a previous model's flow stops marking this
                // binding dirty.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow)
                // Only the flow's current value is read. While it is null every field below keeps
                // its default: texts null, flags false, historyCount 0 and typedTest null.
                val value = stateFlow?.value
                var status: Status? = null
                var historyCount = 0
                var typedTestSubmit: TypedTestSubmit? = null
                var affirmation1: SentenceState? = null
                var affirmation2: SentenceState? = null
                var affirmation3: SentenceState? = null
                var lifeQuote1: SentenceState? = null
                var lifeQuote2: SentenceState? = null
                var lifeQuote3: SentenceState? = null
                // The fields are copied out in one place so that the view writes further down all
                // use this single snapshot.
                if (value != null) {
                    isLoadingRelevantQuestion = value.isRelevantQuestionLoading
                    status = value.resultStatus
                    previousContent = value.lastResult
                    relevantQuestion1 = value.relevantQuestion1
                    affirmation3 = value.affirmation3
                    lifeQuote1 = value.quote1
                    isLoadingAffirmation = value.isAffirmationLoading
                    isLoadingLife = value.isContent1Loading
                    descriptionText = value.content1
                    result = value.currentResult
                    relevantQuestion2 = value.relevantQuestion2
                    typedStyle = value.selectedTypedStyle
                    lifeQuote2 = value.quote2
                    lifeQuote3 = value.quote3
                    isLoadingLifeQuote = value.isQuoteLoading
                    relevantQuestion3 = value.relevantQuestion3
                    historyCount = value.historyCount
                    affirmation1 = value.affirmation1
                    isReceiveCustomResponse = value.receiveCustomResponse
                    titleText = value.titleLabel
                    typedTestSubmit = value.typedTestSubmit
                    question = value.question
                    affirmation2 = value.affirmation2
                }
                // A null status is not LOADING, so a missing state counts as not loading.
                val isLoading = status == Status.LOADING
                // The count is formatted into a string resource using the TextView's resources.
                // With no state the count is 0 and is still formatted.
                historyCountText = mboundView39.resources.getString(R.string.ai_history_count, historyCount)
                if (stateDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (isLoading) 4096L else 2048L
                }
                affirmation3Sentence = affirmation3?.text
                lifeQuote1Sentence = lifeQuote1?.text
                lifeQuote2Sentence = lifeQuote2?.text
                lifeQuote3Sentence = lifeQuote3?.text
                affirmation1Sentence = affirmation1?.text
                typedTest = typedTestSubmit?.typedTest
                affirmation2Sentence = affirmation2?.text
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the continue field is hidden
                // only while status is LOADING.
                continueVisibility = if (isLoading) 8 else 0
                // typedTest is a sealed type tested with is. When it is null both checks are
                // false, so both the multiple-choice and the open-ended containers become GONE.
                val isOpenEnded = typedTest is TypedTest.OpenEnded
                val isMultipleChoice = typedTest is TypedTest.MultipleChoice
                if ((dirtyFlags and 0x61L) != 0L) {
                    dirtyFlags = dirtyFlags or if (isOpenEnded) 256L else 128L
                }
                if ((dirtyFlags and 0x61L) != 0L) {
                    dirtyFlags = dirtyFlags or if (isMultipleChoice) 1024L else 512L
                }
                // At most one of the two answer containers is visible. For a MultipleChoice test,
                // mboundView51 is 0 and mboundView52 is 8.
                multipleChoiceVisibility = if (isMultipleChoice) 0 else 8
                openEndedVisibility = if (isOpenEnded) 0 else 8
            }
            // Adapters are read only when the model changes or on a full pass. A plain state
            // emission (0x1) does not replace them, so RecyclerView scroll and item state survive
            // state updates.
            if ((dirtyFlags and 0x60L) != 0L && viewModel != null) {
                popularQuestionAdapter = viewModel.popularQuestionAdapter
                adapter = viewModel.adapter
            }
            // 0x62 selects changes to the showQuoteAndAffirmation flow, a new view model, or a
            // full pass.
            val quoteDirty = dirtyFlags and 0x62L
            if (quoteDirty != 0L) {
                val showQuoteAndAffirmation = viewModel?.showQuoteAndAffirmation
                // Registering under local id 1 makes emissions call onFieldChange(1, ...), which
                // sets bit 0x2. A null flow clears the registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, showQuoteAndAffirmation)
                // safeUnbox turns a missing flow or a null Boolean into false, so the quote and
                // affirmation container stays hidden until the flow says true.
                val showQuote = ViewDataBinding.safeUnbox(showQuoteAndAffirmation?.value)
                if (quoteDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (showQuote) 16384L else 8192L
                }
                // This visibility is written to mboundView8 at the end of the pass, under the same
                // mask.
                quoteAndAffirmationVisibility = if (showQuote) 0 else 8
            }
        }

        // Every view fed from the state snapshot is written under this one mask. When it is set,
        // all of these views are overwritten together, including with nulls if the state value was
        // null.
        if ((dirtyFlags and 0x61L) != 0L) {
            TextViewBindingAdapter.setText(affirmation1Text, affirmation1Sentence)
            TextViewBindingAdapter.setText(affirmation2Text, affirmation2Sentence)
            TextViewBindingAdapter.setText(affirmation3Text, affirmation3Sentence)
            fieldContinue.visibility = continueVisibility
            // setChecked from the library adapter skips the write when the box already has this
            // value. A state echo after a user tap therefore does not fire the checked-change
            // listener a second time.
            CompoundButtonBindingAdapter.setChecked(imageView14, isReceiveCustomResponse)
            TextViewBindingAdapter.setText(lifeQuote1Text, lifeQuote1Sentence)
            TextViewBindingAdapter.setText(lifeQuote2Text, lifeQuote2Sentence)
            TextViewBindingAdapter.setText(lifeQuote3Text, lifeQuote3Sentence)
            // Each Lottie view follows one loading flag: life, affirmation and life quote in that
            // order.
            lottieLoadingLife.setAnimationPlaying(isLoadingLife)
            mboundView15.setAnimationPlaying(isLoadingAffirmation)
            mboundView22.setAnimationPlaying(isLoadingLifeQuote)
            // The visibility of mboundView36 changes only when test, result and previous content
            // are all present. Otherwise it keeps its last value. When it applies, a
            // MultipleChoice test shows it and an OpenEnded test hides it.
            if (typedTest != null && result != null && previousContent != null) {
                mboundView36.visibility = when (typedTest) {
                    is TypedTest.MultipleChoice -> 0
                    is TypedTest.OpenEnded -> 8
                }
            }
            TextViewBindingAdapter.setText(mboundView39, historyCountText)
            // A null state value or a null question is read as an empty string here.
            val questionText: String = question ?: ""
            // The container for the question row follows the test type. MultipleChoice shows it
            // only when the question is not blank, so "  " hides it. OpenEnded always shows it,
            // and no test hides it.
            when (typedTest) {
                is TypedTest.MultipleChoice -> {
                    CLog.d("DEV_0224 :: " + questionText)
                    // The debug log prints the question each time this branch binds.
                    mboundView4.visibility = if (!questionText.isBlank()) 0 else 8
                }
                is TypedTest.OpenEnded -> mboundView4.visibility = 0
                null -> mboundView4.visibility = 8
            }
            TextViewBindingAdapter.setText(mboundView41, relevantQuestion1)
            TextViewBindingAdapter.setText(mboundView42, relevantQuestion2)
            TextViewBindingAdapter.setText(mboundView43, relevantQuestion3)
            mboundView44.setAnimationPlaying(isLoadingRelevantQuestion)
            mboundView51.visibility = multipleChoiceVisibility
            mboundView52.visibility = openEndedVisibility
            // The button background for mboundView52 is re-applied from the current typedStyle on
            // every state pass, and typedStyle may be null.
            mboundView52.applyButtonBackground(true, typedStyle, ViewType.RequestCounsel)
            TextViewBindingAdapter.setText(mboundView7, descriptionText)
            // textQuestion is touched only when a test exists. A non-empty question sets the text
            // and leaves visibility alone. An empty one makes the view visible and, for OpenEnded,
            // shows typedTest.query in its place.
            if (typedTest != null) {
                // An empty question with a MultipleChoice test makes textQuestion visible but
                // leaves its old text in place.
                if (questionText.length > 0) {
                    textQuestion.text = questionText
                } else {
                    when (typedTest) {
                        is TypedTest.MultipleChoice -> textQuestion.visibility = 0
                        is TypedTest.OpenEnded -> {
                            textQuestion.visibility = 0
                            textQuestion.text = typedTest.query
                        }
                    }
                }
            }
            TextViewBindingAdapter.setText(textView2, titleText)
            // The change line needs both the current result and the previous content. Without them
            // textView28 keeps its old text.
            if (result != null && previousContent != null) {
                val resultName = result.name
                val previousResultId = previousContent.personalityTestResultId
                // Same-result detection compares ids, not names. A null previous resultId always
                // takes the "changed" branch. For example, ids 3 and 3 give the result name plus a
                // fixed suffix, and ids 2 and 3 give "previousName -> currentName" plus a
                // different fixed suffix.
                val changeText = if (previousResultId != null && result.id == previousResultId) {
                    "$resultName\uc0c1\ud0dc\uac00 \uc720\uc9c0 \uc911 \uc785\ub2c8\ub2e4."
                } else {
                    // A null previous result name is written as "null", as StringBuilder.append does.
                    "${previousContent.personalityTestResultName} -> $resultName\uc73c\ub85c \ubcc0\uacbd\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
                }
                textView28.text = changeText
            }
            // The score line is written only when both scores exist. If either is null, textView29
            // keeps its last text.
            if (result != null && previousContent != null) {
                val score = result.currentTotalPoint
                if (score != null) {
                    val previousScore = previousContent.testTotalPoint
                    if (previousScore != null) {
                        // Each case picks an emoji, a label and a non-negative difference. For
                        // example, score 40 against previous 55 takes the first branch with a
                        // difference of 15. Score 60 against 55 takes the second branch with 5.
                        // Equal scores take the third branch with 0.
                        val triple = if (score < previousScore) {
                            Triple("\ud83d\ude00", "\uac10\uc18c", previousScore - score)
                        } else if (score > previousScore) {
                            Triple("\ud83d\ude14", "\uc99d\uac00", score - previousScore)
                        } else {
                            Triple("\ud83d\ude10", "\uc720\uc9c0", 0)
                        }
                        val (emoji, changeLabel, difference) = triple
                        // A non-zero difference builds emoji, fixed prefix, the number, then the
                        // label in parentheses. The difference is 0 only in the equal-scores
                        // branch, which uses the shorter form with no number.
                        textView29.text = if (difference != 0) {
                            emoji + "\uc9c1\uc804 \uacb0\uacfc \ub300\ube44 " + difference + "\uc810(" + changeLabel + ")"
                        } else {
                            emoji + "\uc9c1\uc804 \uacb0\uacfc \ub300\ube44 \uc720\uc9c0"
                        }
                    }
                }
            }
        }
        // Only a full pass (0x40) reaches here. That happens once after construction through
        // invalidateAll, and again on any later invalidateAll. Listeners, text styles and text
        // sizes are never touched by ordinary state changes.
        if ((dirtyFlags and 0x40L) != 0L) {
            affirmation1Text.bindTextStyle()
            affirmation2Text.bindTextStyle()
            affirmation3Text.bindTextStyle()
            // The callback passed to each view decides which numbered branch in
            // _internalCallbackOnClick runs. For example, btnBack gets id 1, which is onClickBack.
            btnBack.setOnClickListener(mCallback19)
            btnClose.setOnClickListener(mCallback20)
            btnPrayCopy.setOnClickListener(mCallback30)
            btnPrayDownload.setOnClickListener(mCallback31)
            btnPrayShare.setOnClickListener(mCallback32)
            btnUserOpinion.setOnClickListener(mCallback38)
            constraintLayout4.setOnClickListener(mCallback21)
            constraintLayout5.setOnClickListener(mCallback22)
            constraintLayout6.setOnClickListener(mCallback23)
            constraintLayout7.setOnClickListener(mCallback24)
            constraintLayout8.setOnClickListener(mCallback25)
            constraintLayout9.setOnClickListener(mCallback26)
            editOpinion.setOnClickListener(mCallback37)
            fieldBest.setOnClickListener(mCallback36)
            fieldContinue.setOnClickListener(mCallback47)
            fieldGood.setOnClickListener(mCallback35)
            fieldReport.setOnClickListener(mCallback33)
            fieldSoso.setOnClickListener(mCallback34)
            // The checked-change listener is attached through the library adapter, with null as
            // the attribute-change listener. Tapping imageView14 goes to
            // _internalCallbackOnCheckedChanged.
            CompoundButtonBindingAdapter.setListeners(imageView14, mCallback28, null)
            imageView6.setOnClickListener(mCallback45)
            lifeQuote1Text.bindTextStyle()
            lifeQuote2Text.bindTextStyle()
            lifeQuote3Text.bindTextStyle()
            // setTextSizeDp is given fixed sizes: 12 for the bound rows and labels and 14 for
            // mboundView40. It runs only on the full pass.
            setTextSizeDp(mboundView23, 12.0f)
            mboundView24.setOnClickListener(mCallback27)
            mboundView26.setOnClickListener(mCallback29)
            mboundView36.setOnClickListener(mCallback39)
            setTextSizeDp(mboundView36, 12.0f)
            mboundView39.setOnClickListener(mCallback40)
            setTextSizeDp(mboundView39, 12.0f)
            setTextSizeDp(mboundView40, 14.0f)
            mboundView41.setOnClickListener(mCallback41)
            mboundView42.setOnClickListener(mCallback42)
            mboundView43.setOnClickListener(mCallback43)
            mboundView45.setOnClickListener(mCallback44)
            setTextSizeDp(mboundView45, 12.0f)
            mboundView49.setOnClickListener(mCallback46)
            textQuestion.bindTextStyle()
        }
        // The adapter fields are assigned only when they were read in the 0x60 block above.
        // Otherwise the locals would still be null and would detach the lists.
        if ((dirtyFlags and 0x60L) != 0L) {
            mboundView47.adapter = popularQuestionAdapter
            recyclerView.adapter = adapter
        }
        // This uses the same mask as the quote block. A state-only change (0x1) leaves
        // mboundView8's visibility as it is.
        if ((dirtyFlags and 0x62L) != 0L) {
            mboundView8.visibility = quoteAndAffirmationVisibility
        }
    }

    // Forwards the new checked value to the view model. With no model the tap is ignored. The
    // box's own checked state is then bound again from isReceiveCustomResponse when the state
    // emits.
    override fun _internalCallbackOnCheckedChanged(sourceId: Int, callbackArg_0: CompoundButton?, callbackArg_1: Boolean) {
        var viewModel = mViewModel
        if (viewModel != null) {
            viewModel.onCheckBoxChanged(callbackArg_1)
        }
    }

    // Each branch reads mViewModel at click time and does nothing if it is null. Branches that
    // pass state read the flow's current value, not the values last bound, so they act on the
    // latest state even when a rebind is still pending.
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when(sourceId) {
            1 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickBack()
                }
            }
            2 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickFinish()
                }
            }
            // Ids 3 to 5 pass affirmation 1 to 3, in that order, to the same handler. Ids 6 to 8
            // do the same for life quotes 1 to 3.
            3 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    val value = viewModel.container?.stateFlow?.value
                    if (value != null) {
                        viewModel.onClickMyContent(value.affirmation1)
                    }
                }
            }
            4 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    val value = viewModel.container?.stateFlow?.value
                    if (value != null) {
                        viewModel.onClickMyContent(value.affirmation2)
                    }
                }
            }
            5 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    val value = viewModel.container?.stateFlow?.value
                    if (value != null) {
                        viewModel.onClickMyContent(value.affirmation3)
                    }
                }
            }
            // These are the life-quote rows; a null state value or container skips the call.
            6 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    val value = viewModel.container?.stateFlow?.value
                    if (value != null) {
                        viewModel.onClickMyContent(value.quote1)
                    }
                }
            }
            7 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    val value = viewModel.container?.stateFlow?.value
                    if (value != null) {
                        viewModel.onClickMyContent(value.quote2)
                    }
                }
            }
            8 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    val value = viewModel.container?.stateFlow?.value
                    if (value != null) {
                        viewModel.onClickMyContent(value.quote3)
                    }
                }
            }
            // This toggle goes through a click callback on mboundView24. The checkbox itself is
            // handled separately by the checked-change callback.
            9 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickToggleReceiveCustomResponse()
                }
            }
            11 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickCustomSetting()
                }
            }
            // The whole current state value is handed over for copying. A missing container or
            // flow skips the call.
            12 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    var viewModelContainerStateFlowCurrentTotalPoint = viewModel.container?.stateFlow
                    if (viewModelContainerStateFlowCurrentTotalPoint != null) {
                        viewModel.onClickTextCopy(viewModelContainerStateFlowCurrentTotalPoint.value)
                    }
                }
            }
            13 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickDownloadImage()
                }
            }
            14 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickShareImage()
                }
            }
            15 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickReport()
                }
            }
            // Ids 16 to 18 map the three evaluation fields to EvaluateMode.SoSo, Good and Best.
            16 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickEvaluate(EvaluateMode.SoSo)
                }
            }
            17 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickEvaluate(EvaluateMode.Good)
                }
            }
            18 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickEvaluate(EvaluateMode.Best)
                }
            }
            19 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickEditOpinion()
                }
            }
            20 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickSubmitOpinion()
                }
            }
            21 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickDelta()
                }
            }
            22 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickShowHistoryPerTest()
                }
            }
            // Ids 23 to 25 pass the matching relevant-question text along with its position (1, 2
            // or 3), so the handler receives both the text and which row was tapped.
            23 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    var viewModelAffirmationModel = viewModel.container?.stateFlow
                    if (viewModelAffirmationModel != null) {
                        val value = viewModelAffirmationModel.value
                        if (value != null) {
                            viewModel.onClickRelevantQuestion(value.relevantQuestion1, 1)
                        }
                    }
                }
            }
            24 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    var viewModelAffirmationModel = viewModel.container?.stateFlow
                    if (viewModelAffirmationModel != null) {
                        val value = viewModelAffirmationModel.value
                        if (value != null) {
                            viewModel.onClickRelevantQuestion(value.relevantQuestion2, 2)
                        }
                    }
                }
            }
            25 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    var viewModelAffirmationModel = viewModel.container?.stateFlow
                    if (viewModelAffirmationModel != null) {
                        val value = viewModelAffirmationModel.value
                        if (value != null) {
                            viewModel.onClickRelevantQuestion(value.relevantQuestion3, 3)
                        }
                    }
                }
            }
            26 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickShowHistory()
                }
            }
            // Refresh needs the submitted test's id. If the state, the submission or the typed
            // test is missing, the click does nothing.
            27 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    var viewModelAffirmationModel = viewModel.container?.stateFlow
                    if (viewModelAffirmationModel != null) {
                        val value = viewModelAffirmationModel.value
                        if (value != null) {
                            var viewModelLifeQuote3 = value.typedTestSubmit
                            if (viewModelLifeQuote3 != null) {
                                var viewModelLifeQuote3TypedTest = viewModelLifeQuote3.typedTest
                                if (viewModelLifeQuote3TypedTest != null) {
                                    viewModel.onClickRefresh(viewModelLifeQuote3TypedTest.id)
                                }
                            }
                        }
                    }
                }
            }
            // Ids 28 and 29 call their handlers with no arguments, and no state is read.
            28 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickGoToTop()
                }
            }
            29 -> {
                var viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickEnterFollowUpQuestion()
                }
            }
        }
    }

    // The static tables are shared by every instance and are read by mapBindings when the
    // secondary constructor runs.
    companion object {
        /**
         * A null table means this layout has no included layouts to bind.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps layout ids of views that have ids but no binding expressions to their fixed slots
         * 53 to 90. These slot numbers must match the indices cast in the primary constructor.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.scroll, 53)
            put(R.id.constraintLayout3, 54)
            put(R.id.container, 55)
            put(R.id.field_share_download, 56)
            put(R.id.materialDivider, 57)
            put(R.id.materialDivider2, 58)
            put(R.id.affirmation_1_imageView, 59)
            put(R.id.affirmation_2_image, 60)
            put(R.id.affirmation_3_image, 61)
            put(R.id.materialDivider3, 62)
            put(R.id.constraintLayout16, 63)
            put(R.id.life_quote_1_image, 64)
            put(R.id.life_quote_2_image, 65)
            put(R.id.life_quote_3_image, 66)
            put(R.id.textView27, 67)
            put(R.id.relevant_question_3_text, 68)
            put(R.id.field_btn_layout, 69)
            put(R.id.header_evaluate, 70)
            put(R.id.field_evaluate, 71)
            put(R.id.field_evalutate_btn, 72)
            put(R.id.img_report, 73)
            put(R.id.txt_report, 74)
            put(R.id.img_soso, 75)
            put(R.id.textView7, 76)
            put(R.id.lottie_soso, 77)
            put(R.id.img_good, 78)
            put(R.id.textView8, 79)
            put(R.id.lottie_good, 80)
            put(R.id.img_best, 81)
            put(R.id.textView9, 82)
            put(R.id.lottie_best, 83)
            put(R.id.field_evalutate_opinon, 84)
            put(R.id.field_evalutate_done, 85)
            put(R.id.linearLayout8, 86)
            put(R.id.next, 87)
            put(R.id.linearLayout2, 88)
            put(R.id.dummy_image, 89)
            put(R.id.textView4, 90)
        }
    }
}
