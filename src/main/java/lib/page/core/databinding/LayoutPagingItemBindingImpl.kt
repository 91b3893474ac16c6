/*
 * Binds one page of a photo pager. A PhotoView shows the item's url with rounded corners through
 * Glide, a text shows its counter, a top bar's visibility follows the item, and a radio image
 * reflects a checked value that may be null. Two click callbacks share _internalCallbackOnClick:
 * source 1 on mboundView2 calls onBackClick, and source 2 on imgRadio passes the current item to
 * onRadioClick. Dirty bits are 0x1 for vm, 0x2 for data and 0x4 from invalidateAll, and
 * executeBindings copies and clears them under a lock. sViewsWithIds is null, so no view is looked
 * up by id.
 */
package lib.page.core.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.github.chrisbanes.photoview.PhotoView
import lib.page.core.gallery.PagingViewModel
import lib.page.core.generated.callback.OnClickListener
import lib.page.core.util.CLog

/**
 * Acts as the target of both generated click callbacks; their source ids tell the two clicks
 * apart.
 */
class LayoutPagingItemBindingImpl : LayoutPagingItemBinding,
    OnClickListener.Listener {
    
    // region Non-View Fields ====================================================================================================================
    
    @Nullable
    private val mCallback7: View.OnClickListener?
    
    @Nullable
    private val mCallback6: View.OnClickListener?
    private var mDirtyFlags: Long = -1
    
    // endregion Non-View Fields =================================================================================================================
    
    // region View Fields ========================================================================================================================
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
    )
    
    /**
     * Passes slot 1 (fieldTop), slot 4 (imgRadio) and slot 3 (textCounter) to the superclass;
     * slots 0, 2 and 5 are stored in this class's own fields.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any>
    ) : super(bindingComponent, root, 0, bindings.get(1) as ConstraintLayout, bindings.get(
        4
    ) as ImageView, bindings.get(3) as TextView) {
        this.fieldTop.setTag(null)
        this.imgRadio.setTag(null)
        this.mboundView0 = bindings.get(0) as ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView2 = bindings.get(2) as ImageView
        this.mboundView2.setTag(null)
        this.mboundView5 = bindings.get(5) as PhotoView
        this.mboundView5.setTag(null)
        this.textCounter.setTag(null)
        setRootTag(root)
        // listeners
        mCallback7 = OnClickListener(this, 2)
        mCallback6 = OnClickListener(this, 1)
        // Sets flags to 0x4, which matches both masks, so the first pass fills every view and
        // attaches both listeners.
        invalidateAll()
    }
    
    // endregion View Fields =====================================================================================================================
    
    // region Getter/Setter ======================================================================================================================
    override fun setVm(@Nullable vm: PagingViewModel?) {
        this.mVm = vm
        synchronized(this) {
            // Bit 0x1 alone matches no mask in executeBindings, so a new view model redraws
            // nothing; it is read only when a click happens.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }
    
    override fun setData(@Nullable data: PagingViewModel.PagingItem?) {
        this.mData = data
        synchronized(this) {
            // Bit 0x2 makes the next pass redraw the top bar, radio, photo and counter.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }
    
    // endregion Getter/Setter ===================================================================================================================
    
    // region Override ===========================================================================================================================
    public override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        // Returns false for ids other than 30 and 4; a value of the wrong type fails at the cast.
        var variableSet = true
        if (30 == variableId) {
            setVm(variable as PagingViewModel?)
        } else if (4 == variableId) {
            setData(variable as PagingViewModel.PagingItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }
    
    /**
     * Reports pending work while any dirty bit is set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }
    
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }
    
    /**
     * No observable fields are registered, so field changes are never handled.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    
    /**
     * For example, an item with visible true, counter 3 and checked false shows the top bar, shows
     * the radio unselected and sets the text "3". A null item leaves visible false and checked
     * null, so the top bar and radio are hidden, the text is "0" and Glide gets a null url.
     */
    public override fun executeBindings() {
        var dataUrl: String? = null
        var visible: Boolean = false
        var dataCounter: Int = 0
        var checked: Boolean? = null
        var roidVisibility: Int = 0
        var dirtyFlags: Long = 0
        var textCounterJavaLangStringDataCounter: String? = null
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val data: PagingViewModel.PagingItem? = mData
        if (dirtyFlags and 0x6L != 0L) {
            if (data != null) {
                dataUrl = data.url
                visible = data.visible
                dataCounter = data.counter
                checked = data.checked
            }
            if (dirtyFlags and 0x6L != 0L) {
                if (visible) {
                    dirtyFlags = dirtyFlags or 0x10L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }
            // Hidden uses GONE rather than INVISIBLE, so the top bar takes no space in the layout.
            val roidVisibilityRoot: Int = if (visible) View.VISIBLE else View.GONE
            roidVisibility = roidVisibilityRoot
            textCounterJavaLangStringDataCounter = dataCounter.toString()
        }
        if (dirtyFlags and 0x6L != 0L) {
            fieldTop.setVisibility(roidVisibility)
            // A null checked value hides the radio; otherwise the radio is shown and is selected
            // only when checked is true.
            val checkedJavaLangObjectNull: Boolean = checked == null
            imgRadio.setVisibility(if (checkedJavaLangObjectNull) View.GONE else View.VISIBLE)
            CLog.d("bindRadio : $checked")
            imgRadio.setSelected(checked == true)
            // RoundedCorners(8) rounds the loaded image with a radius of 8 pixels before it goes
            // into the PhotoView.
            Glide.with(mboundView5.getContext())
                .load(dataUrl)
                .apply(
                    RequestOptions().transform(RoundedCorners(8))
                )
                .into(mboundView5)
            TextViewBindingAdapter.setText(textCounter, textCounterJavaLangStringDataCounter)
        }
        // Both listeners are attached only on passes with bit 0x4.
        if (dirtyFlags and 0x4L != 0L) {
            imgRadio.setOnClickListener(mCallback7)
            mboundView2.setOnClickListener(mCallback6)
        }
    }
    // endregion Override ========================================================================================================================
    
    // region Listener ===========================================================================================================================
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        if (sourceId == 1) {
            // Source 1 is the back image; the click does nothing without a view model.
            val vm1: PagingViewModel? = mVm
            if (vm1 != null) {
                vm1.onBackClick()
            }
        } else if (sourceId == 2) {
            val vm: PagingViewModel? = mVm
            // The item is read at click time, so the radio reports the item bound at that moment,
            // which may be null.
            val data: PagingViewModel.PagingItem? = mData
            if (vm != null) {
                vm.onRadioClick(data)
            }
        }
    }
    
    // endregion Listener ========================================================================================================================
    
    companion object {
        
        // region for DataBinding ====================================================================================================================
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Null means mapBindings gets no id-to-slot entries for this layout.
         */
        private val sViewsWithIds: SparseIntArray? = null

    }

    /**
     * Root layout of the page, slot 0.
     */
    @NonNull
    private val mboundView0: ConstraintLayout

    /**
     * Back image, slot 2; its clicks become onBackClick.
     */
    @NonNull
    private val mboundView2: ImageView

    /**
     * Zoomable image, slot 5, that Glide fills with the item's url.
     */
    @NonNull
    private val mboundView5: PhotoView
}
