/*
 * Binds one test-choice card from a ChooseTestItem: name and description come from item.test,
 * while time, icon, count, image and category go through the bindTime, bindTestIcon,
 * bindTestCount, bindTestImage and bindCategory helpers. setItem ORs 0x1 and setOnClickItem ORs
 * 0x2 into mDirtyFlags before requesting a rebind, and invalidateAll sets 0x4. executeBindings
 * fills the content views for 0x1 or 0x4. Only for 0x4 does it install the press-dimming touch
 * listener, the click callback and the rounded clip. _internalCallbackOnClick hands the current
 * item to the current lambda.
 */
package lib.weather.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.MotionEvent
import lib.weather.generated.callback.OnClickListener
import lib.weather.personalitytest.data.ChooseTestItem
import lib.weather.personalitytest.data.Test
import lib.weather.personalitytest.ui.applyClipRadius
import lib.weather.personalitytest.ui.bindCategory
import lib.weather.personalitytest.ui.bindTestCount
import lib.weather.personalitytest.ui.bindTestIcon
import lib.weather.personalitytest.ui.bindTestImage
import lib.weather.personalitytest.ui.bindTime

class ItemTestChooseBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any>?
) : ItemTestChooseBinding(
        bindingComponent, root, 0, bindings!![3] as TextView, bindings[4] as LinearLayout,
        bindings[1] as ImageView, bindings[2] as TextView
), OnClickListener.Listener {
    /**
     * Every bit starts set; init's invalidateAll then leaves exactly 0x4, which matches both masks
     * in executeBindings.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: ConstraintLayout
    private val mboundView5: TextView
    private val mboundView6: ImageView
    private val mboundView7: TextView
    /**
     * Created with this binding as its listener and source id 1; executeBindings attaches it to
     * the root card.
     */
    private val mCallback79: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
    )

    init {
        description.tag = null
        fieldTime.tag = null
        imageView12.tag = null
        // Slots 1 to 4 went to the base constructor as its named views; slot 0 and slots 5 to 7
        // are held here.
        mboundView0 = bindings!![0] as ConstraintLayout
        mboundView0.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        mboundView6 = bindings[6] as ImageView
        mboundView6.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        name.tag = null
        setRootTag(root)
        mCallback79 = OnClickListener(this, 1)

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
        if (12 == variableId) {
            setItem(variable as ChooseTestItem?)
        } else if (17 == variableId) {
            setOnClickItem(variable as ((ChooseTestItem) -> Unit)?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun setItem(item: ChooseTestItem?) {
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }

        notifyPropertyChanged(12)
        super.requestRebind()

    }

    public override fun setOnClickItem(onClickItem: ((ChooseTestItem) -> Unit)?) {
        mOnClickItem = onClickItem
        synchronized(this) {
            // 0x2 matches neither mask below, so replacing the lambda redraws nothing; the click
            // handler picks up the new one when a tap arrives.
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
            mDirtyFlags = 0
        }
        val testName: String?
        val item = mItem
        var testId = 0
        var itemTest1: String? = null
        var itemTest3: String? = null
        var itemTest5: Int = 0
        var itemTest: Test? = null

        // 0x5 is the item bit or the full refresh; with flags 0x1 from setItem, 0x1 and 0x5 is 1,
        // so the content is rebound.
        if (dirtyFlags and 0x5L != 0L) {


                if (item != null) {
                    // read item.test
                    itemTest = item.test
                }
                // Without an item or a test, the name stays null and the id falls back to 0.
                if (itemTest != null) {
                    // read item.test.shortDescription
                    itemTest1 = itemTest.shortDescription
                    // read item.test.name
                    testName = itemTest.name
                    // read item.test.id
                    itemTest5 = itemTest.id
                } else {
                    testName = null
                    itemTest5 = 0
                }
                // This runs even when test is null, so a null description shows "null\n", as
                // string concatenation gives.
                itemTest1 = itemTest1 + "\n"
                itemTest3 = itemTest1
                // bindTestIcon and bindTestImage get this id, which is 0 when there is no test,
                // while the other helpers get the item itself, which may be null.
                testId = itemTest5

        } else {
            testName = null
        }
        if (dirtyFlags and 0x5L != 0L) {


            TextViewBindingAdapter.setText(description, itemTest3)


            bindTime(fieldTime, item)
            bindTestIcon(imageView12, testId)
            bindTestCount(mboundView5, item)
            bindTestImage(mboundView6, testId)
            bindCategory(mboundView7, item)


            TextViewBindingAdapter.setText(name, testName)
        }
        // Runs on the first pass and after each invalidateAll; setItem alone never reinstalls the
        // listeners or the clip.
        if (dirtyFlags and 0x4L != 0L) {

            mboundView0.setOnTouchListener { view, event ->
                // Dims the card while pressed; the touch is not consumed, so the click still fires.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> view.alpha = 0.6f
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.alpha = 1f
                }
                false
            }
            mboundView0.setOnClickListener(mCallback79)
            mboundView0.setClipToOutline(true)
            applyClipRadius(mboundView0, 18f)
        }
    }


    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        val item = mItem
        val onClickItem = mOnClickItem

                    // The clicked view and sourceId are not used; a null item or lambda makes the
                    // click do nothing.
                    if (item != null) onClickItem?.invoke(item)

    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * No views are looked up by id and no layouts are included.
         */
        private val sViewsWithIds: SparseIntArray? = null
    }


}
