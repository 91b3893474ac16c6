/*
 * Binds a personality-test category chip that consists of a single TextView. setCategory and
 * setOnClickPersonalityTestCategory store their values and mark dirty bits. executeBindings
 * applies the category's title, its selected state, and an icon and background chosen by category
 * id. The click handler is read only when the chip is tapped, so changing it triggers no view
 * update. A tap forwards the chip's current category to that handler.
 */
package lib.weather.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import lib.weather.R
import lib.weather.generated.callback.OnClickListener
import lib.weather.personalitytest.data.PersonalityCategory

open class ItemAiPersonalityTestCategoryChipBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, binds: Array<Any?>) : ItemAiPersonalityTestCategoryChipBinding(bindingComponent, root, 0), OnClickListener.Listener {
    private val mboundView0: TextView
    /**
     * Bit 0x1 is category, 0x2 the click handler and 0x4 a full rebind, always changed inside
     * synchronized(this).
     */
    private var mDirtyFlags: Long = -1

    private val mCallback9: View.OnClickListener

    /**
     * The layout holds one view, the root TextView, which mapBindings puts at index 0 of binds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit 0x4, which both masks in executeBindings contain, so
            // the first pass also attaches the click listener.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Returns false for any id other than 1 or 18, the ids the setters pass to
     * notifyPropertyChanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            1 -> setCategory(variable as PersonalityCategory?)

            18 -> setOnClickPersonalityTestCategory(variable as ((PersonalityCategory) -> Unit)?)

            else -> return false
        }
        return true
    }

    override fun setCategory(category: PersonalityCategory?) {
        this.mCategory = category
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setOnClickPersonalityTestCategory(onClickPersonalityTestCategory: ((PersonalityCategory) -> Unit)?) {
        this.mOnClickPersonalityTestCategory = onClickPersonalityTestCategory
        synchronized(this) {
            // No view depends on the handler, so bit 0x2 appears in no mask in executeBindings;
            // the tap reads the field directly.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: kotlin.Long
        var isSelected = false
        val category_title: kotlin.String?
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val category = this.mCategory
        // 0x5 is category (0x1) or full rebind (0x4); with a null category the title stays null
        // and isSelected stays false.
        if ((dirtyFlags and 0x5L) != 0L) {
            if (category != null) {
                // read category.selected
                isSelected = category.selected
                category_title = category.title
            } else {
                category_title = null
            }
        } else {
            category_title = null
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            // Attached only on full rebind, since the callback reads the handler and the category
            // at click time.
            this@ItemAiPersonalityTestCategoryChipBindingImpl.mboundView0.setOnClickListener(mCallback9)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this@ItemAiPersonalityTestCategoryChipBindingImpl.mboundView0, category_title)
            // With a null category the earlier icon and background stay on the view; only the text
            // and the selection are reset.
            if (category != null) {
                // Ids 1, 2 and 3 each pick their own icon, and any other id falls back to the
                // destiny icon. Example: id 2 gives icon_dream.
                val imageResId = when (category.id) {
                    1 -> {
                        R.drawable.icon_destiny
                    }
                    2 -> {
                        R.drawable.icon_dream
                    }
                    3 -> {
                        R.drawable.icon_mental_care
                    }
                    else -> R.drawable.icon_destiny
                }
                // The icon goes into the start slot at its intrinsic size, so it follows the
                // layout direction.
                mboundView0.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(mboundView0.resources, imageResId, mboundView0.context.theme), null, null, null)
                // The same id switch picks the background: id 3 gives the mental care background,
                // and unknown ids get the destiny one.
                mboundView0.setBackgroundResource(when (category.id) {
                    1 -> {
                        R.drawable.ai_category_chip_destiny_background
                    }
                    2 -> {
                        R.drawable.ai_category_chip_dream_analysis_background
                    }
                    3 -> {
                        R.drawable.ai_category_chip_mental_care_background
                    }
                    else -> R.drawable.ai_category_chip_destiny_background
                })
            }
            // Also set for a null category, so a chip without data reads as unselected.
            mboundView0.isSelected = isSelected
        }
    }

    // Listener
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val category = this.mCategory
        val onClickPersonalityTestCategory = this.mOnClickPersonalityTestCategory
        // With no handler set, the tap is ignored.
        if (onClickPersonalityTestCategory != null) {
            onClickPersonalityTestCategory(category)
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    init {
        mboundView0 = binds[0] as TextView
        this@ItemAiPersonalityTestCategoryChipBindingImpl.mboundView0.tag = null
        setRootTag(root)
        // Source id 1 comes back to _internalCallbackOnClick; invalidateAll then schedules the
        // first full binding.
        mCallback9 = OnClickListener(this, 1)
        invalidateAll()
    }
}
