/*
 * Binds one ChooseTestItem to a header row that holds an icon and a title. Setting the item
 * records a dirty bit and asks for a rebind. executeBindings later takes and clears the bits under
 * the lock. When the item bit or the full-rebind bit is set, it picks the icon from the category
 * id and writes the category title. The click callback is only stored here, and no binding step in
 * this file reads it.
 */
package lib.weather.databinding

import android.view.View
import lib.weather.R
import lib.weather.personalitytest.data.ChooseTestItem

class ItemTestHeaderBindingImpl : ItemTestHeaderBinding {

    /**
     * Bit 0x1 marks the item as changed and 0x4 marks a full rebind. Starting at -1 sets every
     * bit, so the first pass binds everything.
     */
    private var mDirtyFlags: Long = -1
    private var mboundView0: androidx.constraintlayout.widget.ConstraintLayout? = null
    private var mboundView2: android.widget.TextView? = null

    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View) : this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))
    private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0
            , bindings[1] as android.widget.ImageView
        ) {
        this.imgIcon.setTag(null)
        this.mboundView0 = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
        this.mboundView0!!.setTag(null)
        this.mboundView2 = bindings[2] as android.widget.TextView
        this.mboundView2!!.setTag(null)
        this.setRootTag(root)
        // Schedules the first bind, so the views are filled even if setItem is never called.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Any id other than 12 or 17 returns false, which tells the caller this binding has no
        // such variable.
        if (12 == variableId) {
            setItem(variable as lib.weather.personalitytest.data.ChooseTestItem?)
        }
        else if (17 == variableId) {
            setOnClickItem(variable as ((ChooseTestItem)->Unit)?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setItem(Item: lib.weather.personalitytest.data.ChooseTestItem?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * The callback is stored without setting a dirty bit or requesting a rebind, so changing it
     * alone never triggers executeBindings.
     */
    override fun setOnClickItem(onClickItem: ((ChooseTestItem) -> Unit)?) {
        this.mOnClickItem = onClickItem
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var item: lib.weather.personalitytest.data.ChooseTestItem?
        // dirty flag
        var currentDirtyFlags : Long = 0
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // binding leaves its bit for the next pass.
            currentDirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var Item_category_title : java.lang.String? = null
        item = mItem

        val dirtyFlags = currentDirtyFlags
        // Mask 0x5 joins the item bit and the full-rebind bit. After only setItem the flags are
        // 0x1, and 0x1 and 0x5 is 1, so the icon and title are rebound.
        if ((dirtyFlags and 0x5L) != 0L) {
            // read item != null ? item.category : null
            val Item_category = if (item != null) item.category else null

            if ((dirtyFlags and 0x5L) != 0L) {
                // read item.category.title
                Item_category_title = if (Item_category != null) Item_category.title as java.lang.String else null
            }
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            val imgIcon = this.imgIcon
            val id = item?.category?.id?.toInt()
            imgIcon.setImageResource(
                when(id){
                    1->R.drawable.icon_destiny
                    2->R.drawable.icon_dream
                    3->R.drawable.icon_mental_care
                    else->R.drawable.icon_destiny
                }
            )
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Item_category_title)
        }
    }
    companion object {
        private val sIncludes : androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds : android.util.SparseIntArray? = null
    }
}
