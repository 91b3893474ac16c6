/*
 * Binds one question row: a TextView shows the question as a numbered label, and a RecyclerView
 * receives the choice adapter and a recycled view pool. Each setter stores its value, ORs its bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes the flags and updates only
 * the views whose mask matches. Bit 0x1 is the question, 0x2 the adapter and 0x4 the pool, while
 * 0x8, set by invalidateAll, refreshes everything.
 */
package lib.weather.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.weather.personalitytest.data.Question
import lib.weather.personalitytest.data.QuestionWithChoices

class ItemQuestionWithChoicesBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any>?
) : ItemQuestionWithChoicesBinding(bindingComponent, root, 0) {

    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView2: RecyclerView
    /**
     * Starts with every bit set; init then calls invalidateAll, which replaces it with exactly
     * 0x8.
     */
    private var mDirtyFlags = -1L

    /**
     * mapBindings fills a 3-slot array with the views that init casts at indexes 0 to 2.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0 = bindings!![0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as RecyclerView
        mboundView2.setTag(null)
        setRootTag(root)
        // The first executeBindings therefore sets the label, adapter and pool together, since 0x8
        // matches all three masks.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (23 == variableId) {
            setQuestionWithChoices(variable as QuestionWithChoices?)
        } else if (3 == variableId) {
            setChoiceAdapter(variable as RecyclerView.Adapter<*>?)
        } else if (24 == variableId) {
            setRecycledViewPool(variable as RecyclerView.RecycledViewPool?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setQuestionWithChoices(QuestionWithChoices: QuestionWithChoices?) {
        mQuestionWithChoices = QuestionWithChoices
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }

        // Uses the same id that setVariable routes to this setter; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(23)
        super.requestRebind()

    }

    override fun setChoiceAdapter(ChoiceAdapter: RecyclerView.Adapter<*>?) {
        mChoiceAdapter = ChoiceAdapter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }

        notifyPropertyChanged(3)
        super.requestRebind()

    }

    override fun setRecycledViewPool(RecycledViewPool: RecyclerView.RecycledViewPool?) {
        mRecycledViewPool = RecycledViewPool
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }

        notifyPropertyChanged(24)
        super.requestRebind()

    }


    /**
     * The base constructor is given 0 observable fields, so nothing here can trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Copying and clearing in one locked step means a setter that runs during binding sets
            // its bit again for the next pass.
            mDirtyFlags = 0
        }
        val pos: Int
        val text: String?
        var temp_string: String? = null
        var questionWithChoicesQuestion: Question? = null
        val questionWithChoices = mQuestionWithChoices
        val choiceAdapter = mChoiceAdapter
        val recycledViewPool = mRecycledViewPool
        val questionWithChoicesQuestionPos: Int
        var questionWithChoicesQuestionText: String? = null

        // 0x9 is the question bit or the full refresh. After setChoiceAdapter alone the flags are
        // 0x2, and 0x2 and 0x9 is 0, so the label keeps its text.
        if (dirtyFlags and 0x9L != 0L) {


            if (questionWithChoices != null) {
                // read questionWithChoices.question
                questionWithChoicesQuestion = questionWithChoices.question
            }
            if (questionWithChoicesQuestion != null) {
                // read questionWithChoices.question.text
                questionWithChoicesQuestionText = questionWithChoicesQuestion.text
                // read questionWithChoices.question.pos
                questionWithChoicesQuestionPos = questionWithChoicesQuestion.pos
            } else {
                questionWithChoicesQuestionText = null
                questionWithChoicesQuestionPos = 0
            }

            pos = questionWithChoicesQuestionPos
            text = questionWithChoicesQuestionText

            // the numbered question text is only shown when the question has a text
            if (text != null) {
                // Example: pos 3 with text "Pick one" gives "Q3." and "Pick one" on two lines,
                // because trimIndent drops the blank first and last lines and the shared indent.
                temp_string = """
        Q${pos}.
        ${text}
    """.trimIndent()
            }
        } else {
            pos = 0
            text = null
        }
        if (dirtyFlags and 0xaL != 0L) {
            mboundView2.adapter = choiceAdapter
        }
        // 0xa above and 0xc here each pair the adapter or pool bit with the full refresh.
        if (dirtyFlags and 0xcL != 0L) {
            mboundView2.setRecycledViewPool(recycledViewPool)
        }
        if (dirtyFlags and 0x9L != 0L) {
            // A null text clears the view; when the numbered form was built, the next line
            // overwrites the raw text with it.
            TextViewBindingAdapter.setText(mboundView1,  text)
            temp_string?.let { mboundView1.text = it }
        }


    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
