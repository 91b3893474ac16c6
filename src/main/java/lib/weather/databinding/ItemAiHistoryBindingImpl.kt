/*
 * Binds one AI chat history row from a ChatViewmodel, a QuestionUserContent and an edit flag. Each
 * setter stores its value, ORs a dirty bit and requests a rebind. executeBindings later swaps the
 * bits out under the lock and updates only the views whose inputs changed. The row shows the
 * content's date and shows or hides a delete button by edit mode. Tapping that button goes through
 * the shared click listener to the view model's deleteHistoryContent with the current content.
 */
package lib.weather.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lib.weather.R
import lib.weather.aichat.ChatViewmodel
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.generated.callback.OnClickListener

open class ItemAiHistoryBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, binds: Array<Any?>) : ItemAiHistoryBinding(bindingComponent, root, 0, binds[1] as ImageButton, binds[5] as View, binds[6] as View, binds[3] as CardView, binds[0] as ConstraintLayout, binds[2] as TextView, binds[4] as TextView), OnClickListener.Listener {
    /**
     * Bit 0x1 is vm, 0x2 data, 0x4 isEdit and 0x8 a full rebind. Every setter and executeBindings
     * read and write these bits only inside synchronized(this).
     */
    private var mDirtyFlags: Long = -1

    private val mCallback1: View.OnClickListener

    /**
     * Maps the layout's seven views into binds; the ids listed in sViewsWithIds fill slots 3 to 6.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit 0x8, which every mask in executeBindings includes, so
            // the next pass sets the date, the delete button visibility and the click listener.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Each id matches the one its setter passes to notifyPropertyChanged; any other id
            // returns false, so the variable is reported as not belonging to this layout.
            30 -> setVm(variable as ChatViewmodel?)

            4 -> setData(variable as QuestionUserContent?)

            11 -> setIsEdit(variable as kotlin.Boolean?)

            else -> return false
        }
        return true
    }

    override fun setVm(vm: ChatViewmodel?) {
        this.mVm = vm
        synchronized(this) {
            // No view reads vm in executeBindings; it is fetched only when the delete button is
            // clicked.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    override fun setData(data: QuestionUserContent?) {
        this.mData = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun setIsEdit(isEdit: kotlin.Boolean?) {
        this.mIsEdit = isEdit
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: kotlin.Long
        var stringDate: kotlin.String? = null
        val buttonDelete_visibility: Int
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass marks a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val data = this.mData
        val isEdit = this.mIsEdit
        // 0xa is data (0x2) or full rebind (0x8). Example: a date of 0 gives an empty string,
        // while a null data leaves stringDate null, and that null is what setText receives.
        if ((dirtyFlags and 0xaL) != 0L) {
            if (data != null) {
                if (data.date > 0) {
                    val format = SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH)
                    stringDate = format.format(Date(data.date))
                } else {
                    stringDate = ""
                }
            }
        }
        // 0xc is isEdit (0x4) or full rebind; a null isEdit unboxes to false, so the button is
        // GONE unless edit mode is on.
        if ((dirtyFlags and 0xcL) != 0L) {
            // 수정이다
            val isEditCompatibilityVal: Boolean = ViewDataBinding.safeUnbox(isEdit)
            if ((dirtyFlags and 0xcL) != 0L) {
                if (isEditCompatibilityVal) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            buttonDelete_visibility = (if (isEditCompatibilityVal) View.VISIBLE else View.GONE)
        } else {
            buttonDelete_visibility = 0
        }
        // The listener is attached only on full rebind because it reads vm and data at click time
        // rather than capturing them.
        if ((dirtyFlags and 0x8L) != 0L) {
            this@ItemAiHistoryBindingImpl.buttonDelete.setOnClickListener(mCallback1)
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            this@ItemAiHistoryBindingImpl.buttonDelete.setVisibility(buttonDelete_visibility)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this@ItemAiHistoryBindingImpl.textDate, stringDate)
        }
    }

    // Listener
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val vm = this.mVm
        val data = this.mData
        // A null vm makes the tap do nothing; data is passed as it stands, even when null.
        if (vm != null) vm.deleteHistoryContent(data)
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views with ids listed here are mapped to these fixed slots in binds.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.field_content, 3)
            sViewsWithIds.put(R.id.text_question, 4)
            sViewsWithIds.put(R.id.dot_1, 5)
            sViewsWithIds.put(R.id.dot_2, 6)
        }
    }

    init {
        this@ItemAiHistoryBindingImpl.buttonDelete.tag = null
        this@ItemAiHistoryBindingImpl.fieldMain.tag = null
        this@ItemAiHistoryBindingImpl.textDate.tag = null
        setRootTag(root)
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; invalidateAll must
        // follow so the first executeBindings attaches this listener.
        mCallback1 = OnClickListener(this, 1)
        invalidateAll()
    }
}
