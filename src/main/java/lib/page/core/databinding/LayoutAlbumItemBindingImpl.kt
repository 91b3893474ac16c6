/*
 * Binds one album entry to a card row: the album's cover image goes into an image view through
 * Glide, its count and name go into two text views, and a click on the root passes the album to
 * the gallery view model. The vm and data setters set bits in mDirtyFlags under a lock and request
 * a rebind. executeBindings later copies and clears those bits in one locked step and updates only
 * the views the bits cover. Bit 0x1 marks vm, 0x2 marks data, and 0x4 comes from invalidateAll.
 * setVariable sends ids 30 and 4 to the vm and data setters.
 */
package lib.page.core.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.Glide
import lib.page.core.R
import lib.page.core.gallery.AlbumItem
import lib.page.core.gallery.GalleryViewModel
import lib.page.core.gallery.SelectedPhoto
import lib.page.core.generated.callback.OnClickListener

/**
 * The constructor creates a generated OnClickListener with this class as its target and source id
 * 1, so clicks on the root arrive in _internalCallbackOnClick.
 */
class LayoutAlbumItemBindingImpl : LayoutAlbumItemBinding,
    OnClickListener.Listener {
    
    // region Non-View Fields ====================================================================================================================
    
    @Nullable
    private val mCallback10: View.OnClickListener?
    private var mDirtyFlags: Long = -1
    
    // endregion Non-View Fields =================================================================================================================
    
    // region View Fields ========================================================================================================================
    @NonNull
    private val mboundView0: ConstraintLayout
    
    /**
     * Shows the album's cover, which is reloaded from representUrl whenever bit 0x2 or 0x4 is
     * dirty.
     */
    @NonNull
    private val mboundView1: ImageView
    
    /**
     * Shows the album's count as text, filled from photoUrl, which here holds the count and not a
     * URL.
     */
    @NonNull
    private val mboundView4: TextView
    
    /**
     * Collects the layout's six bound views into an array indexed by binding slot; sViewsWithIds
     * places card_view in slot 5.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
    )
    
    /**
     * Passes slots 5, 2 and 3 (card, image, text) to the superclass and keeps slots 0, 1 and 4
     * here; the argument 0 means no observable fields are registered.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any>
    ) : super(bindingComponent, root, 0, bindings.get(5) as CardView, bindings.get(
        2
    ) as ImageView, bindings.get(3) as TextView) {
        // Each bound view's tag is reset to null once the view has been located in the bindings
        // array.
        this.itemSelect.setTag(null)
        this.mboundView0 = bindings.get(0) as ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings.get(1) as ImageView
        this.mboundView1.setTag(null)
        this.mboundView4 = bindings.get(4) as TextView
        this.mboundView4.setTag(null)
        this.textName.setTag(null)
        setRootTag(root)
        // listeners
        mCallback10 = OnClickListener(this, 1)
        // Replaces the initial all-ones flags with 0x4 and requests the first bind, which attaches
        // the click listener and fills every view.
        invalidateAll()
    }
    
    // endregion View Fields =====================================================================================================================
    
    // region Getter/Setter ======================================================================================================================
    override fun setVm(@Nullable vm: GalleryViewModel?) {
        // Setting only bit 0x1 reruns the selection lookup but changes no view, because every view
        // update needs bit 0x2 or 0x4.
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // Id 30 is the same id that setVariable maps to vm; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(30)
        super.requestRebind()
    }
    
    override fun setData(@Nullable data: AlbumItem?) {
        // Bit 0x2 makes the next executeBindings reload the cover and both texts.
        this.mData = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }
    
    // endregion Getter/Setter ===================================================================================================================
    
    // region Override ===========================================================================================================================
    public override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        // Returns false for any id other than 30 or 4, so the caller can tell the variable is not
        // part of this layout; a value of the wrong type fails at the cast.
        if (30 == variableId) {
            setVm(variable as GalleryViewModel?)
        } else if (4 == variableId) {
            setData(variable as AlbumItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }
    
    /**
     * Reports pending work while any dirty bit is set; executeBindings clears all of them at once.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }
    
    /**
     * Overwriting the flags with 0x4 still refreshes every view, because 0x4 falls inside the 0x6
     * and 0x7 masks used in executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }
    
    /**
     * No observable fields are registered, so there is never a field change to handle.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    
    /**
     * Copies and clears the flags in one locked step, so a setter called during the pass sets a
     * fresh bit for the next pass. For example, after setData alone the flags are 0x2: both 0x2 &
     * 0x7 and 0x2 & 0x6 are non-zero, so a count of 12 becomes the text "12" and the cover is
     * reloaded, while 0x2 & 0x4 is zero and the listener is left as it is.
     */
    public override fun executeBindings() {
        var dataCount: Int = 0
        var dataName: String? = null
        var photoUrl: String? = null
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm: GalleryViewModel? = mVm
        val data: AlbumItem? = mData
        
        val photo: SelectedPhoto?
        if (dirtyFlags and 0x7L != 0L) {
            if (dirtyFlags and 0x6L != 0L) {
                if (data != null) {
                    dataCount = data.count
                    dataName = data.name
                }
                // With null data the count stays 0, so the text shows "0" and the name is cleared
                // to null.
                photoUrl = dataCount.toString()
            }

            // the selection lookup result is not used further
            val list = vm?.selectedGalleries?.value
            photo = list?.find {
                it.url == data?.representUrl
            }
        } else {
            photo = null
        }
        // Only invalidateAll sets bit 0x4, so the listener is attached on the first pass and again
        // after any later invalidateAll.
        if (dirtyFlags and 0x4L != 0L) {
            mboundView0.setOnClickListener(mCallback10)
        }

        if (dirtyFlags and 0x6L != 0L) {
            val url = data?.representUrl
            // Glide is tied to the image view's context; a null album passes a null url to load.
            Glide.with(mboundView1.getContext())
                .load(url)
                .into(mboundView1)
            TextViewBindingAdapter.setText(mboundView4, photoUrl)
            TextViewBindingAdapter.setText(textName, dataName)
        }
    }
    // endregion Override ========================================================================================================================
    
    // region Listener ===========================================================================================================================
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        val vm: GalleryViewModel? = mVm
        // Reads vm and data when the click happens, not at bind time; without a vm the click does
        // nothing, while a null album is still passed on.
        val data: AlbumItem? = mData
        if (vm != null) {
            vm.onClickItem(data)
        }
    }
    
    // endregion Listener ========================================================================================================================
    
    companion object {
        
        // region for DataBinding ====================================================================================================================
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // card_view is the only view found by id; it lands in slot 5 and becomes itemSelect.
            sViewsWithIds.put(R.id.card_view, 5)
        }
    }
}
