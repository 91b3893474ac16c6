/*
 * Binds one photo cell of the gallery grid. It loads the photo url into imgPhoto and marks the
 * root selected when the view model's selectedGalleries value holds an entry with the same url.
 * Clicks on the root (source 1) pass the url to onClickItem, and clicks on mboundView2 (source 2)
 * pass it to clickExpand. Dirty bits are 0x1 for vm, 0x2 for data and 0x4 from invalidateAll, and
 * executeBindings copies and clears them under a lock. The selection is read from the current
 * value only while a bind runs; this binding registers no observer on it.
 */
package lib.page.core.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import lib.page.core.R
import lib.page.core.gallery.GalleryViewModel
import lib.page.core.gallery.SelectedPhoto
import lib.page.core.generated.callback.OnClickListener

/**
 * Acts as the target of both click callbacks, which are told apart by source id.
 */
class LayoutPhotoItemBindingImpl : LayoutPhotoItemBinding,
    OnClickListener.Listener {
    
    // region Non-View Fields ====================================================================================================================
    
    @Nullable
    private val mCallback8: View.OnClickListener?
    
    @Nullable
    private val mCallback9: View.OnClickListener?
    private var mDirtyFlags: Long = -1
    
    // endregion Non-View Fields =================================================================================================================
    
    // region View Fields ========================================================================================================================
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )
    
    /**
     * Slots 1, 4 and 3 go to the superclass; slots 3 and 4 are the views found by id
     * (selected_frame and item_select), and slots 0 and 2 stay in this class.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any>
    ) : super(bindingComponent, root, 0, bindings.get(1) as ImageView, bindings.get(
        4
    ) as ImageView, bindings.get(3) as View) {
        this.imgPhoto.setTag(null)
        this.mboundView0 = bindings.get(0) as ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView2 = bindings.get(2) as ImageView
        this.mboundView2.setTag(null)
        setRootTag(root)
        // listeners
        mCallback8 = OnClickListener(this, 1)
        mCallback9 = OnClickListener(this, 2)
        // Flags 0x4 match all three masks, so the first pass loads the photo, attaches both
        // listeners and sets the selected state.
        invalidateAll()
    }
    
    // endregion View Fields =====================================================================================================================
    
    // region Getter/Setter ======================================================================================================================
    override fun setVm(@Nullable vm: GalleryViewModel?) {
        this.mVm = vm
        synchronized(this) {
            // Bit 0x1 matches only the 0x7 mask, so a new view model recomputes the selected state
            // without reloading the photo.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    override fun setData(@Nullable data: String?) {
        this.mData = data
        synchronized(this) {
            // Bit 0x2 makes the next pass reload the photo and recompute the selection.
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
            setVm(variable as GalleryViewModel?)
        } else if (4 == variableId) {
            setData(variable as String?)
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
     * No observable fields are registered, so there is nothing to handle.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    
    /**
     * For example, flags 0x1 skip the photo (0x1 & 0x6 = 0) and the listeners (0x1 & 0x4 = 0) but
     * recompute the selection (0x1 & 0x7 = 1), while flags 0x2 reload the photo and recompute the
     * selection.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm: GalleryViewModel? = mVm
        val data: String? = mData

        if (dirtyFlags and 0x6L != 0L) {
            // A null url is passed to Glide unchanged.
            Glide.with(imgPhoto.getContext())
                .load(data)
                .into(imgPhoto)
        }
        // Both listeners are attached only on passes with bit 0x4.
        if (dirtyFlags and 0x4L != 0L) {
            mboundView0.setOnClickListener(mCallback8)
            mboundView2.setOnClickListener(mCallback9)
        }
        if (dirtyFlags and 0x7L != 0L) {

            val flow = vm?.selectedGalleries
            val list = flow?.value

            // The match compares url strings for equality; for example, a list holding an entry
            // with url "a" and data "a" selects the cell, while a null view model, a null list or
            // no match leaves it unselected.
            val selectedPhoto: SelectedPhoto? = list?.find {
                it.url == data
            }

            // This local shadows the field but refers to the same root view.
            val mboundView0: View = this.mboundView0
            val mboundView0JavaLangObjectNull: Boolean = selectedPhoto != null
            mboundView0.setSelected(mboundView0JavaLangObjectNull)
        }
    }

    // endregion Override ========================================================================================================================
    
    // region Listener ===========================================================================================================================
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        if (sourceId == 1) {
            // Source 1 passes the url held at click time to onClickItem; without a view model
            // nothing happens.
            val vm1: GalleryViewModel? = mVm
            val data1: String? = mData
            if (vm1 != null) {
                vm1.onClickItem(data1)
            }
        } else if (sourceId == 2) {
            // Source 2 passes the same url to clickExpand, again only when a view model is set.
            val vm: GalleryViewModel? = mVm
            val data1: String? = mData
            if (vm != null) {
                vm.clickExpand(data1)
            }
        }
    }
    
    // endregion Listener ========================================================================================================================
    
    companion object {
        
        // region for DataBinding ====================================================================================================================
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // selected_frame fills slot 3 and item_select fills slot 4.
            sViewsWithIds.put(R.id.selected_frame, 3)
            sViewsWithIds.put(R.id.item_select, 4)
        }
    }

    /**
     * Root layout, slot 0; its selected state shows whether this url is among the selected photos.
     */
    @NonNull
    private val mboundView0: ConstraintLayout

    /**
     * Image in slot 2 whose clicks become clickExpand.
     */
    @NonNull
    private val mboundView2: ImageView
}
