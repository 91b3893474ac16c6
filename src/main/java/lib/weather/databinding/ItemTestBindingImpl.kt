/*
 * Binds one test row: the name and description TextViews show a TestType's texts when it is a
 * BasicTest, and the ConstraintLayout root becomes a rounded, clickable card. setTestType and
 * setOnClickItem store their value, OR 0x1 or 0x2 into mDirtyFlags and request a rebind, while
 * invalidateAll sets 0x4. executeBindings rewrites the texts for 0x1 or 0x4 and sets up the card
 * only for 0x4.
 */
package lib.weather.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import lib.weather.R
import lib.weather.generated.callback.OnClickListener
import lib.weather.personalitytest.data.BasicTest
import lib.weather.personalitytest.data.TestType
import lib.weather.personalitytest.ui.applyClipRadius

class ItemTestBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any>?
) : ItemTestBinding(bindingComponent, root, 0, bindings!![2] as TextView, bindings[3] as ImageView, bindings[1] as TextView), OnClickListener.Listener {

    // view holders for the bindings
    private val mboundView0: ConstraintLayout
    /**
     * Built in init with this binding as its listener and source id 1, and attached to the root on
     * each full refresh.
     */
    private val mCallback72: OnClickListener?
    private var mDirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    init {
        description.tag = null
        mboundView0 = bindings!![0] as ConstraintLayout
        mboundView0.tag = null
        name.tag = null
        setRootTag(root)
        mCallback72 = OnClickListener(this, 1)

        invalidateAll()
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (28 == variableId) {
            setTestType(variable as TestType?)
        } else if (17 == variableId) {
            setOnClickItem(variable as ((TestType) -> Unit)?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setTestType(testType: TestType?) {
        mTestType = testType
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(28)
        super.requestRebind()
    }

    override fun setOnClickItem(onClickItem: ((TestType) -> Unit)?) {
        mOnClickItem = onClickItem
        synchronized(this) {
            // No mask in executeBindings matches 0x2 alone, so a new lambda changes no view;
            // _internalCallbackOnClick reads it at click time.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }


    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Taking and clearing the flags together keeps bits set by a concurrent setter for the
            // following pass.
            mDirtyFlags = 0
        }
        val testTypeName: String?
        val testTypeDescription: String?
        val testType = mTestType as? BasicTest
        var testTypeName2: String? = null

        // 0x5 is the type bit or the full refresh; flags of 0x2 from setOnClickItem alone give 0,
        // so the texts stay as they were.
        if (dirtyFlags and 0x5L != 0L) {
            if (testType != null) {
                // read testType.name
                testTypeName2 = testType.name
                // read testType.description
                testTypeDescription = testType.description
            } else {
                testTypeDescription = null
            }
            testTypeName = testTypeName2
        } else {
            testTypeDescription = null
            testTypeName = null
        }
        if (dirtyFlags and 0x5L != 0L) {
            TextViewBindingAdapter.setText(description, testTypeDescription)
            TextViewBindingAdapter.setText(name, testTypeName)
        }
        // Only invalidateAll's 0x4 reaches this block, and init's call guarantees it on the first
        // pass.
        if (dirtyFlags and 0x4L != 0L) {
            mboundView0.setOnClickListener(mCallback72)
            mboundView0.setClipToOutline(true)
            applyClipRadius(mboundView0, 24f)
        }
    }


    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        val testType = mTestType
        val onClickItem = mOnClickItem

                    // The view and sourceId are ignored, and nothing happens while either field is
                    // null. The whole TestType is passed, so a type that is not a BasicTest still
                    // reaches the lambda even though its texts were bound as null.
                    if (testType != null) onClickItem?.invoke(testType)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray()
            // imageView12 is looked up by id into slot 3, which the base constructor receives as
            // its ImageView.
            sViewsWithIds.put(R.id.imageView12, 3)
        }
    }
}
